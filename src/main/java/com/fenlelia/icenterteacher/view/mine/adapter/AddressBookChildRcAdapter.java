/*
 * Shows a list of address-book user entries by name, one row each, and reports row taps to the
 * listener given through setOnItemClick. setData stores the caller's list reference and reads it
 * in place. Edits the caller later makes to that list appear only after notifyData or another
 * refresh. With no data set, the count is zero and no rows are bound.
 */
package com.fenlelia.icenterteacher.view.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.mine.AddressBookBean;

import java.util.List;

public class AddressBookChildRcAdapter extends RecyclerView.Adapter<AddressBookChildRcAdapter.ItemViewHolder> {

    private Context mContext;
    private ItemChild2ClickListener itemChildClickListener;
    private List<AddressBookBean.DataBean.ListBean.UserListBean> childItemDataList;
    private int selectItemPosition=0;
    private int checkItemPosition = 0;

    public AddressBookChildRcAdapter(Context activity) {
        mContext = activity;

    }

    /**
     * The click handler reads this field at tap time, so a listener set later still applies to
     * rows already on screen.
     */
    public void setOnItemClick(ItemChild2ClickListener onItemclick) {
        this.itemChildClickListener = onItemclick;
    }

    public void getSelectChildPosition(int i) {
        this.selectItemPosition=i;
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    public void setData(List<AddressBookBean.DataBean.ListBean.UserListBean> data) {
        childItemDataList = data;
        notifyDataSetChanged();

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_child, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Bind only runs when getItemCount is above zero, which requires a non-null list from
        // setData.
        AddressBookBean.DataBean.ListBean.UserListBean infor= childItemDataList.get(position);
        holder.tv_child2Name.setText(infor.getName());

        // The reported position is the one captured when the row was bound. The full refresh after
        // each reported tap rebinds every row and renews that captured value. A tap while no
        // listener is set does nothing, not even a refresh.
        holder.child_score_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemChildClickListener != null) {
                    itemChildClickListener.onItemChild2Click(view, position);
                    notifyDataSetChanged();
                }
            }
        });

    }



    @Override
    public int getItemCount() {
        if (childItemDataList != null) {
            return childItemDataList.size();
        }
        return 0;
    }

    /**
     * 数据适配
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout child_score_view;
        private LinearLayout select_view;
        private TextView tv_child2Name;


        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_child2Name = itemView.findViewById(R.id.tv_child2Name);
            child_score_view = itemView.findViewById(R.id.child_score_view);
            select_view = itemView.findViewById(R.id.select_view);


        }
    }

    public interface ItemChild2ClickListener {
        void onItemChild2Click(View v, int position);
    }

}
