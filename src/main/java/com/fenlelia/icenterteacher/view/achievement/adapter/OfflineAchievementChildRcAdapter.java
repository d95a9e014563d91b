/*
 * Shows the ditem entries of one offline sheet detail as a vertical list, marking a row selected
 * when the SelectItemsBean store from getInstant() contains its ditem id. When a row is tapped,
 * the registered ItemChild2ClickListener is called. The ditem id is then added to or removed from
 * the store, ditem_select is set to 1 or 0 in a second list at the same index, and every row is
 * redrawn. Because ids come from childItemDataList and flags are written to childItemDataList2,
 * the two lists passed to setData must match by index.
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
import com.fenlelia.icenterteacher.bean.AllSheetsBean;
import com.fenlelia.icenterteacher.bean.ItemsBean;
import com.fenlelia.icenterteacher.bean.SelectItemsBean;

import java.util.List;

public class OfflineAchievementChildRcAdapter extends RecyclerView.Adapter<OfflineAchievementChildRcAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * Supplies each row's content and id; null yields zero rows.
     */
    private List<AllSheetsBean.DataBean.SheetListBean.ItemsDetailsBean.ItemBean.DetailBean.DitemBean> childItemDataList;

    /**
     * Flag target written at the tapped position; it must be at least as long as
     * childItemDataList.
     */
    private List<AllSheetsBean.DataBean.SheetListBean.ItemsDetailsBean.ItemBean.DetailBean.DitemBean> childItemDataList2;
    private ItemChild2ClickListener itemChildClickListener;
    private int selectItemPosition = 0;
    private int checkItemPosition = 0;
    /**
     * Marks are read from this store by id on every bind, so they survive recycling and full
     * redraws.
     */
    SelectItemsBean selectBean = SelectItemsBean.getInstant();

    public OfflineAchievementChildRcAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClick(ItemChild2ClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    /**
     * Records the position and redraws all rows so every mark is refreshed from the store.
     */
    public void getSelectChildPosition(int position) {
        this.selectItemPosition = position;
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    /**
     * Swaps both lists at once and redraws; the two should describe the same ditems in the same
     * order.
     */
    public void setData(List<AllSheetsBean.DataBean.SheetListBean.ItemsDetailsBean.ItemBean.DetailBean.DitemBean> childItemDataList, List<AllSheetsBean.DataBean.SheetListBean.ItemsDetailsBean.ItemBean.DetailBean.DitemBean> childItemDataList2) {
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
        // Setting visibility in both branches clears a mark left on a recycled holder; INVISIBLE
        // keeps the row's layout size.
        if (selectBean.isContents(item_id)) {
            holder.select_view.setVisibility(View.VISIBLE);
        } else {
            holder.select_view.setVisibility(View.INVISIBLE);
        }

        holder.child_score_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener means no toggle: the store and flags change only when a listener has
                // been registered.
                if (itemChildClickListener != null) {
                    // Called before the toggle, so the listener observes the pre-tap selection.
                    itemChildClickListener.onItemChild2Click(v, position);

                    // Example: an unselected id 3 is added to the store and flagged 1; a second
                    // tap removes id 3 and flags 0.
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

                    // Redraws so the tapped row's mark matches the store.
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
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

    /**
     * Receives the tapped row's adapter position, as captured when the row was bound.
     */
    public interface ItemChild2ClickListener {
        void onItemChild2Click(View v, int position);
    }

}
