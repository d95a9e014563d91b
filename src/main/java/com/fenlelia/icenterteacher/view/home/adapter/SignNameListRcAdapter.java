/*
 * Shows sign-name data as a vertical list of rows, and each row holds its own horizontal
 * RecyclerView fed by one inner list of the nested data. An optional header view takes adapter
 * position 0. An optional empty view stands in when the data list has no entries. getItemCount,
 * getItemViewType and getRealItemPosition apply the same header offset, so adapter positions map
 * back to list indices. Child taps inside a row go to the registered ItemChildListClickListener
 * together with that row's index.
 */
package com.fenlelia.icenterteacher.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.home.SignNameListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class SignNameListRcAdapter extends RecyclerView.Adapter<SignNameListRcAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * Each element holds one row's entries and is handed whole to that row's child adapter; the
     * field stays null until setData, and getItemCount reads its size, so setData comes first.
     */
    private List<List<SignNameListBean.DataBean.ListBean>>list;
    private View mHeaderView;
    private View mEmptyView;
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;
    private OnItemClickListener itemListener;
    private ItemBtnClickListener itemBtnClickListener;
    private ItemChildListClickListener itemChildClickListener;

    public SignNameListRcAdapter(Context context) {
        this.mContext = context;
    }

    public interface ItemBtnClickListener {
        void onItemBtnClick(View view, int position);
    }

    public void setOnItemBtnClick(ItemBtnClickListener listener) {
        this.itemBtnClickListener = listener;
    }

    public interface ItemChildListClickListener {
        /**
         * position is the row's index in the data list, with the header excluded, and
         * childPosition is the index inside that row.
         */
        void onItemChildListClick(View view, int position,int childPosition);
    }

    public void setOnItemChildListClick(ItemChildListClickListener listener) {
        this.itemChildClickListener = listener;
    }


    /**
     * 添加头布局
     */
    public void addHeaderView(View view) {
        mHeaderView = view;
        // Reports one row inserted at the top, because the header pushes every data row down by
        // one position.
        notifyItemInserted(0);
    }

    /**
     * 设置暂无数据
     */
    public void setEmptyView(View view) {
        mEmptyView = view;
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public void setData(List<List<SignNameListBean.DataBean.ListBean>> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            // Header and empty rows reuse the views passed in instead of inflating a layout.
            return new ItemViewHolder(mHeaderView);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new ItemViewHolder(mEmptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sign_name, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        // Header and empty rows carry no data, so nothing is bound for them.
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_EMPTY) {

        } else {
            final int realPosition = getRealItemPosition(position);

            // A fresh child adapter and horizontal layout manager are built on every bind, so a
            // recycled holder never keeps the previous row's items or click listener.
            holder.childRcAdapter = new SignNameListChildRcAdapter(mContext);
            holder.childRc.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            holder.childRc.setAdapter(holder.childRcAdapter);

            holder.childRcAdapter.setData(list.get(realPosition));



            // Backgrounds alternate by data index, not adapter position, so a header does not
            // shift the pattern: index 0 gets item_sign_name1 and index 1 gets item_sign_name2.
            if(realPosition%2==0){
                holder.item_view.setBackground(mContext.getDrawable(R.drawable.item_sign_name1));
            }else{
                holder.item_view.setBackground(mContext.getDrawable(R.drawable.item_sign_name2));
            }


            holder.childRcAdapter.setOnItemClick(new SignNameListChildRcAdapter.ItemChildClickListener() {
                    @Override
                public void onItemChildClick(View view, int childPosition) {
                        // The child adapter is told of the selection only when an outer listener
                        // exists; realPosition is captured at bind time, so it names the row as it
                        // was then.
                        if(itemChildClickListener!=null){
                                itemChildClickListener.onItemChildListClick(view,realPosition,childPosition);
                                holder.childRcAdapter.getSelectChildPosition(childPosition);
                            }
                    }
                });

        }


    }

    private int getRealItemPosition(int position) {
        // With a header, adapter position 3 maps to list index 2; without one, positions equal
        // indices.
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // Example: with a header and an empty view set and an empty list, the count goes from 0 to
        // 1 for the empty row, then to 2 for the header.
        int itemCount = list.size();
        if (mEmptyView != null && itemCount == 0) {
            itemCount++;
        }
        return mHeaderView == null ? itemCount : itemCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first, so position 0 stays the header even when the list is
        // empty; otherwise every position gets the empty type while the list is empty and an empty
        // view exists.
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (mEmptyView != null && list.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item_view;
        private ImageView iv_head1;
        private TextView tv_name1;
        private ImageView im_select_status1;
        private RelativeLayout click_view1;
        private ImageView iv_head2;
        private TextView tv_name2;
        private ImageView im_select_status2;
        private RelativeLayout click_view2;
        private ImageView iv_head3;
        private TextView tv_name3;
        private ImageView im_select_status3;
        private RelativeLayout click_view3;

        private RecyclerView childRc;

        private SignNameListChildRcAdapter childRcAdapter;

        public ItemViewHolder(View itemView) {
            super(itemView);
            childRc = (RecyclerView) itemView.findViewById(R.id.childRc);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
        }
    }
}
