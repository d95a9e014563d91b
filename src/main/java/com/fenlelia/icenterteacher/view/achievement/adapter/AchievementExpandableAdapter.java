/*
 * Builds a two-level list in which each group is an ItemBean showing its item_name, and each child
 * is one of its detail entries with a score label and a nested list of ditems. Scores passed to
 * setScoreData are kept in a map keyed by detail_id, so a label follows its detail and not the
 * recycled row view. Two lists come in through the constructor. itemBeanList drives counts and
 * display text, and dataList is read at the same group and child positions to supply the lists
 * that receive selection flags, so both need the same shape. Taps on the score label and on nested
 * rows go to the outer listeners along with their positions.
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
import com.fenlelia.icenterteacher.bean.AchievementDetialsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchievementExpandableAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * getGroupCount and getChildrenCount read this list directly, so it must be non-null and every
     * item's detail list must be non-null.
     */
    private List<AchievementDetialsBean.DataBean.ItemBean> itemBeanList;   //父列表数据和子列表数据

    private ItemBtnClickListener itemBtnClickListener;
    private ItemChild2ListClickListener itemChild2ListClickListener;

    /**
     * Reassigned on each getGroupView or getChildView call; each row view keeps its own holder in
     * its tag.
     */
    GroupViewHolder groupViewHolder;
    ChildViewHolder childViewHolder;
    /**
     * Latest score passed in; the label text itself comes from map.
     */
    private String score;

    /**
     * Replaced by the constructor argument; it must mirror itemBeanList group by group and child
     * by child.
     */
    private List<AchievementDetialsBean.DataBean.ItemBean> dataList = new ArrayList<>();

    /**
     * detail_id to score string; a later setScoreData with the same id overwrites the earlier
     * score.
     */
    Map<Integer, Object> map = new HashMap<>();

    public AchievementExpandableAdapter(Context context, List<AchievementDetialsBean.DataBean.ItemBean> items, List<AchievementDetialsBean.DataBean.ItemBean> data) {
        this.mContext = context;
        this.itemBeanList = items;
        this.dataList = data;
        notifyDataSetChanged();
    }

    public void setOnItemBtnClick(ItemBtnClickListener itemBtnClickListener) {
        this.itemBtnClickListener = itemBtnClickListener;
    }

    public void setOnItemChild2ListClick(ItemChild2ListClickListener itemChild2ListClickListener) {
        this.itemChild2ListClickListener = itemChild2ListClickListener;
    }

    /**
     * Example: setScoreData("85", 12) makes every child whose detail_id is 12 show "85", while the
     * other children keep the placeholder.
     */
    public void setScoreData(String score, int detail_id) {
        this.score = score;
        map.put(detail_id, score);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return itemBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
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
        // Ids are plain positions although hasStableIds reports true.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates only when there is no view to recycle and stores the holder in the tag so later
        // calls skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_achievement_expandablelist_group, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvGroupName = convertView.findViewById(R.id.tv_groupName);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvGroupName.setText(itemBeanList.get(groupPosition).getItem_name());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_achievement_expandablelist_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvChildName = convertView.findViewById(R.id.tv_childName);
            childViewHolder.click_score = convertView.findViewById(R.id.click_score);
            childViewHolder.childRc = convertView.findViewById(R.id.rc_child2);
            // One nested adapter per inflated child view, reused when that view is recycled;
            // setData below swaps in the lists of the child being bound.
            childViewHolder.childRcAdapter = new AchievementChildRcAdapter(mContext);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        String detail_name = itemBeanList.get(groupPosition).getDetail().get(childPosition).getDetail_name();
        childViewHolder.tvChildName.setText(detail_name);


        int detail_id = itemBeanList.get(groupPosition).getDetail().get(childPosition).getDetail_id();
        // The else branch resets a recycled label to the placeholder text so it does not show
        // another detail's score.
        if (map.containsKey(detail_id)) {
            childViewHolder.click_score.setText(map.get(detail_id).toString());
        } else {
            childViewHolder.click_score.setText("评分");
        }

        childViewHolder.childRc.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        childViewHolder.childRc.setAdapter(childViewHolder.childRcAdapter);
        // Display list from itemBeanList, flag list from dataList at the same group and child
        // positions.
        childViewHolder.childRcAdapter.setData(itemBeanList.get(groupPosition).getDetail().get(childPosition).getDitem(), dataList.get(groupPosition).getDetail().get(childPosition).getDitem());

        // Listeners are attached again on each bind so the captured positions match the child now
        // shown.
        childViewHolder.click_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemBtnClickListener != null) {
                    itemBtnClickListener.onItemBtnClick(v, groupPosition, childPosition);
                }
            }
        });

        // This inner listener is always set here, so the nested adapter toggles selection on every
        // tap. Forwarding to the outer listener and the nested redraw happen only when an outer
        // listener is registered.
        childViewHolder.childRcAdapter.setOnItemClick(new AchievementChildRcAdapter.ItemChild2ClickListener() {
            @Override
            public void onItemChild2Click(View v, int position) {
                if (itemChild2ListClickListener != null) {
                    itemChild2ListClickListener.onItemChild2ListClick(v, groupPosition, childPosition, position);
                    childViewHolder.childRcAdapter.getSelectChildPosition(position);
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report not selectable; taps are handled by the label's and nested rows' own
        // click listeners.
        return false;
    }

    static class GroupViewHolder {
        TextView tvGroupName;
    }

    static class ChildViewHolder {
        TextView tvChildName;
        TextView click_score;
        RecyclerView childRc;
        AchievementChildRcAdapter childRcAdapter;
    }

    public interface ItemBtnClickListener {
        void onItemBtnClick(View v, int groupPosition, int childPosition);
    }

    public interface ItemChild2ListClickListener {
        void onItemChild2ListClick(View v, int groupPosition, int childPosition, int child2Position);
    }
}
