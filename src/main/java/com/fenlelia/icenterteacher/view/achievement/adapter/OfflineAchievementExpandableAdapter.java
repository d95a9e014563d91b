/*
 * Backs an expandable list whose groups are the entries of itemBeanList and whose children are
 * each entry's detail list; every child row shows the detail name, a score label and a nested
 * RecyclerView of that detail's sub-items. Scores passed to setScoreData are cached by detail id
 * in map, so a bound row shows its cached score or else the fixed placeholder text. Clicks on the
 * score label and on nested entries are passed on, with group and child positions, to the
 * listeners set through the two setters. dataList must match itemBeanList in shape, because child
 * rows index both with the same group and child positions.
 */
package com.fenlelia.icenterteacher.view.achievement.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.AllSheetsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineAchievementExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * itemBeanList drives the counts, names and ids; dataList only supplies the second list handed
     * to the nested adapter at the same positions.
     */
    private List<AllSheetsBean.DataBean.SheetListBean.ItemsDetailsBean.ItemBean> itemBeanList,dataList = new ArrayList<>();
    private Context mContext;
    /**
     * These holders are reassigned at the start of every getGroupView/getChildView call, so they
     * only ever refer to the row bound last.
     */
    GroupViewHolder groupViewHolder;
    ChildViewHolder childViewHolder;
    private ItemBtnClickListener itemBtnClickListener;
    private ItemChild2ListClickListener itemChild2ListClickListener;
    private String score;
    /**
     * Keys are detail ids and values are scores; a later setScoreData call for the same id
     * replaces the earlier score.
     */
    Map<Integer, Object> map = new HashMap<>();

    public OfflineAchievementExpandableAdapter(Context context, List<AllSheetsBean.DataBean.SheetListBean.ItemsDetailsBean.ItemBean> itemBeanList, List<AllSheetsBean.DataBean.SheetListBean.ItemsDetailsBean.ItemBean> dataList) {

        this.mContext = context;
        this.itemBeanList = itemBeanList;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemBtnClick(ItemBtnClickListener listener) {
        this.itemBtnClickListener = listener;
    }

    public void setOnItemChild2ListClick(ItemChild2ListClickListener listener) {
        this.itemChild2ListClickListener = listener;
    }

    /**
     * Caches the score under detail_id and refreshes, so the visible child with that id rebinds
     * with it; e.g. setScoreData("8", 12) makes the row whose detail_id is 12 show "8".
     */
    public void setScoreData(String score, int detail_id) {
        this.score=score;
        map.put(detail_id,score);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return itemBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child count is the size of the group entry's detail list, the same list that getChild
        // and getChildView index into.
        return itemBeanList.get(groupPosition).getDetail().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return itemBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return itemBeanList.get(groupPosition).getDetail().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child ids repeat from one group to the next.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Inflation and view lookup happen only for new views; recycled views get their holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_achievement_expandablelist_group, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvGroupName = (TextView) convertView.findViewById(R.id.tv_groupName);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        groupViewHolder.tvGroupName.setText(itemBeanList.get(groupPosition).getItem_name().toString().trim());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {

        // Each newly inflated child view gets its own nested adapter, stored in the holder so a
        // recycled view keeps reusing it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_achievement_expandablelist_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvChildName = (TextView) convertView.findViewById(R.id.tv_childName);
            childViewHolder.click_score = (TextView) convertView.findViewById(R.id.click_score);
            childViewHolder.childRc = (RecyclerView) convertView.findViewById(R.id.rc_child2);
            childViewHolder.childRcAdapter = new OfflineAchievementChildRcAdapter(mContext);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        String tvChildName = itemBeanList.get(groupPosition).getDetail().get(childPosition).getDetail_name();
        childViewHolder.tvChildName.setText(tvChildName);
        int detail_id=itemBeanList.get(groupPosition).getDetail().get(childPosition).getDetail_id();
        // The else branch matters for recycled views: without it a row with no cached score would
        // keep showing the previous row's score.
        if (map.containsKey(detail_id)){
            childViewHolder.click_score.setText(map.get(detail_id).toString());
        }else{
            childViewHolder.click_score.setText("评分");
        }

        // The layout manager and adapter are set again on every bind, including binds of recycled
        // views.
        childViewHolder.childRc.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        childViewHolder.childRc.setAdapter(childViewHolder.childRcAdapter);
        // Gives the nested adapter the ditem lists from both outer lists at this group and child
        // position.
        childViewHolder.childRcAdapter.setData(itemBeanList.get(groupPosition).getDetail().get(childPosition).getDitem(),
                dataList.get(groupPosition).getDetail().get(childPosition).getDitem());
        // A new listener is set on each bind so the captured groupPosition and childPosition
        // belong to the row now shown, not to the recycled view's earlier row.
        childViewHolder.click_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemBtnClickListener != null) {
                    itemBtnClickListener.onItemBtnClick(v, groupPosition, childPosition);
                }
            }
        });

        final OfflineAchievementChildRcAdapter childRcAdapter = childViewHolder.childRcAdapter;
        // Replaced on each bind for the same reason, so a nested click reports the current row's
        // positions plus the clicked entry's position.
        childRcAdapter.setOnItemClick(new OfflineAchievementChildRcAdapter.ItemChild2ClickListener() {
            @Override
            public void onItemChild2Click(View v, int posititon) {
                if (itemChild2ListClickListener != null) {
                    itemChild2ListClickListener.onItemChild2ListClick(v, groupPosition, childPosition, posititon);
                     // Runs only when a listener is set. childRcAdapter is this row's nested
                     // adapter, taken when the row was bound.
                     childRcAdapter.getSelectChildPosition(posititon);
                }

            }
        });

        return convertView;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as a whole; interaction goes through the score label and
        // the nested list listeners.
        return false;
    }

    static class GroupViewHolder {
        TextView tvGroupName;
    }

    /**
     * Receives the clicked score label view and the group and child positions of its row.
     */
    public interface ItemBtnClickListener {
        void onItemBtnClick(View v, int groupPosition, int childPosition);
    }


    static class ChildViewHolder {
        TextView tvChildName, click_score;
        RecyclerView childRc;
        OfflineAchievementChildRcAdapter childRcAdapter;
    }

    /**
     * listPosition is the clicked entry's position within the nested list of that child row.
     */
    public interface ItemChild2ListClickListener {
        void onItemChild2ListClick(View v, int groupPosition, int childPosition, int listPosition);
    }

}
