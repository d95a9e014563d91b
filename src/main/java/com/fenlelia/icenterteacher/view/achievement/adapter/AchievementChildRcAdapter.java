/*
 * Shows the ditem entries of one detail as a vertical list, with each row's select mark driven by
 * whether the SelectItemsBean store from getInstant() holds that row's ditem id. A tap on a row
 * first calls the registered ItemChild2ClickListener. It then toggles the id in the store and
 * writes ditem_select as 1 or 0 into a second list at the same position, and redraws the list.
 * Text and ids come from childItemDataList, while flags go to childItemDataList2. setData
 * therefore needs two lists aligned by index, with the second at least as long as the first.
 */
package com.fenlelia.icenterteacher.view.achievement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.AchievementDetialsBean;
import com.fenlelia.icenterteacher.bean.ItemsBean;
import com.fenlelia.icenterteacher.bean.SelectItemsBean;

import java.util.List;

public class AchievementChildRcAdapter extends RecyclerView.Adapter<AchievementChildRcAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * Rows to render and the source of each row's text and id; while it is null the adapter
     * reports zero rows.
     */
    private List<AchievementDetialsBean.DataBean.ItemBean.DetailBean.DitemBean> childItemDataList;

    /**
     * Receives the ditem_select flags at the tapped position, so its index i must describe the
     * same ditem as childItemDataList index i.
     */
    private List<AchievementDetialsBean.DataBean.ItemBean.DetailBean.DitemBean> childItemDataList2;
    private ItemChild2ClickListener itemChildClickListener;
    private int selectItemPosition = 0;
    private int checkItemPosition = 0;
    /**
     * Selection is looked up by id on every bind, so a mark follows its ditem through recycling
     * rather than staying with a row view.
     */
    SelectItemsBean selectBean = SelectItemsBean.getInstant();

    public AchievementChildRcAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClick(ItemChild2ClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    /**
     * Records the tapped position and rebinds every row so each select mark is read again from the
     * store.
     */
    public void getSelectChildPosition(int position) {
        this.selectItemPosition = position;
        notifyDataSetChanged();
    }

    public void  notifyData(){
        notifyDataSetChanged();
    }

    /**
     * Both lists are replaced together; passing mismatched lengths shows up only when a row is
     * tapped.
     */
    public void setData(List<AchievementDetialsBean.DataBean.ItemBean.DetailBean.DitemBean> childItemDataList, List<AchievementDetialsBean.DataBean.ItemBean.DetailBean.DitemBean> childItemDataList2) {
        this.childItemDataList = childItemDataList;
        this.childItemDataList2 = childItemDataList2;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_child, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        String item_content = childItemDataList.get(position).getDitem_content();
        holder.tv_child2Name.setText(item_content);

        final int item_id = childItemDataList.get(position).getDitem_id();
        // Both branches are set so a recycled holder never keeps an earlier mark; INVISIBLE keeps
        // the mark's space, so row height does not change.
        if (selectBean.isContents(item_id)) {
            holder.select_view.setVisibility(View.VISIBLE);
        } else {
            holder.select_view.setVisibility(View.INVISIBLE);
        }

        holder.child_score_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle runs only when a listener is registered; without one a tap changes
                // nothing.
                if (itemChildClickListener != null) {
                    // The callback runs before the toggle, so the listener sees the selection as
                    // it was before this tap.
                    itemChildClickListener.onItemChild2Click(v, position);

                    // Example: tapping an unselected row with id 7 adds an ItemsBean with id 7 and
                    // sets flag 1; tapping it again removes id 7 and sets flag 0.
                    if (!selectBean.isContents(item_id)) {
                        ItemsBean item = new ItemsBean();
                        item.setId(item_id);
                        selectBean.addSelectedItemBean(item);
                        childItemDataList2.get(position).setDitem_select(1);
                    } else {
                        selectBean.removeSelectedItemBean(item_id);
                        childItemDataList2.get(position).setDitem_select(0);
                    }
                    Log.e("--子打分列表-选中数量--", "" + selectBean.getCount());
                    Log.e("--子不合项选中--| ", "getDitem_select=" + childItemDataList2.get(position).getDitem_select() + " | getDitem_id=" + childItemDataList2.get(position).getDitem_id() + " | getDitem_content=" + childItemDataList2.get(position).getDitem_content());

                    // Full redraw so the tapped row's select_view shows the new state.
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (childItemDataList != null) {
            return childItemDataList.size();
        } else {
            return 0;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_child2Name;
        private LinearLayout select_view;
        private LinearLayout child_score_view;


        public ItemViewHolder(View view) {
            super(view);
            tv_child2Name = view.findViewById(R.id.tv_child2Name);
            child_score_view = view.findViewById(R.id.child_score_view);
            select_view = view.findViewById(R.id.select_view);

        }
    }

    public interface ItemChild2ClickListener {
        void onItemChild2Click(View v, int position);
    }

}
