/*
 * Shows a roster of children for sign-in, each with an avatar, a name and a selection marker, plus
 * an optional header and empty row. Selection is kept in the object from
 * SelectSignNameItemsBean.getInstant(), not in the adapter. Binding reads it to pick the selected
 * or normal style, and a row click toggles the child's id in it and redraws every row. A row also
 * looks selected when its state is 2, whatever the selection holds. Clicks are only handled once
 * setOnItemClick has supplied a listener.
 */
package com.fenlelia.icenterteacher.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.home.SelectSignNameItemsBean;
import com.fenlelia.icenterteacher.bean.home.SignNameItemsBean;
import com.fenlelia.icenterteacher.bean.home.SignNameListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.PicassoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SignNameListChildRcAdapter extends RecyclerView.Adapter<SignNameListChildRcAdapter.ItemViewHolder> {
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;

    private View mHeaderView;
    private View mEmptyView;
    private Context mContext;
    private List<SignNameListBean.DataBean.ListBean> list;
    private OnItemClickListener itemListener;
    private ItemChildClickListener itemChildClickListener;
    /**
     * Captured when the adapter is built; every bind and click reads and changes this same object,
     * so the selection is kept across setData calls.
     */
    SelectSignNameItemsBean selectItemsBean = SelectSignNameItemsBean.getInstant();
    private int selectItemPosition = 0;

    public SignNameListChildRcAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClick(ItemChildClickListener itemClick){
        this.itemChildClickListener = itemClick;
    }

    public void getSelectChildPosition(int position) {
        this.selectItemPosition = position;
        notifyDataSetChanged();
    }

    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setData(List<SignNameListBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and empty holders are made from the supplied views, so their child lookups may
        // return null, and binding skips them.
        if (viewType == ITEM_TYPE_HEADER)
            return new ItemViewHolder(mHeaderView);

        if (viewType == ITEM_TYPE_EMPTY)
            return new ItemViewHolder(mEmptyView);

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sign_name_child, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER) return;
        if (viewType == ITEM_TYPE_EMPTY) return;

        int realItemPosition = getRealItemPosition(position);

        int id = list.get(realItemPosition).getId();
        String name = list.get(realItemPosition).getName();
        String headImg = list.get(realItemPosition).getImg_url();
        int status = list.get(realItemPosition).getState();
        LogUtils.e("onBindViewHolder--name", name + "--position--" + position);

        // Each branch sets the avatar, so a recycled holder never keeps another child's picture;
        // an empty or null URL calls the overload that takes no URL, with default_head as its
        // image.
        if (!TextUtils.isEmpty(headImg)) {
            PicassoUtils.showBaseImage(mContext, R.mipmap.default_head, headImg, holder.iv_head);
        } else {
            PicassoUtils.showBaseImage(mContext, R.mipmap.default_head, holder.iv_head);
        }

        // A null or empty name is written as an empty string, for the same recycling reason.
        if (!TextUtils.isEmpty(name)) {
            holder.tv_name.setText(name);
        } else {
            holder.tv_name.setText("");
        }

        // 已选中或已签到（状态 2）的条目显示选中样式
        if (selectItemsBean.isContents(id)) {
            holder.im_select_status.setImageResource(R.mipmap.sign_name_select);
            holder.head_border.setBackgroundResource(R.mipmap.sign_name_circle_select);
        } else if (status == 2) {
            LogUtils.e("签到列表-status--", status + "---name" + name+"---"+id);
            holder.im_select_status.setImageResource(R.mipmap.sign_name_select);
            holder.head_border.setBackgroundResource(R.mipmap.sign_name_circle_select);
        } else {
            holder.im_select_status.setImageResource(R.mipmap.sign_name_nomal);
            holder.head_border.setBackgroundResource(R.mipmap.sign_name_circle);
        }

        // A new listener is set on every bind and captures this row's list index, id, name and
        // avatar URL, so it acts on the child currently shown.
        holder.child_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemChildClickListener != null) {
                    // The callback runs before the toggle, so it sees the selection as it was
                    // before this click; it gets the header-adjusted list index.
                    itemChildClickListener.onItemChildClick(v,realItemPosition);

                    // Toggle by id: an unselected child is added as a new SignNameItemsBean
                    // carrying id, name and avatar URL, and a selected one is removed. A child in
                    // state 2 still draws as selected after removal, because binding falls through
                    // to the state check.
                    if (!selectItemsBean.isContents(id)) {
                        SignNameItemsBean itemsBean = new SignNameItemsBean();
                        itemsBean.setId(id);
                        itemsBean.setName(name);
                        itemsBean.setHeadImg(headImg);
                        selectItemsBean.addSelectedItemBean(itemsBean);
                    } else {
                        selectItemsBean.removeSelectedItemBean(id);
                    }

                    LogUtils.e("--点名签到选中数量--", selectItemsBean.getCount() + "");
                    // Redraws all rows so the changed selection is reflected.
                    notifyDataSetChanged();

                }
            }
        });

    }

    private int getRealItemPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // Data size, plus 1 for a header, plus 1 for the empty row only when an empty view is set
        // and the list is empty.
        int begin = mHeaderView == null ? 0 : 1;
        int empty = (mEmptyView != null && list.size() == 0) ? 1 : 0;
        return list.size() + begin + empty;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (mEmptyView != null && list.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    /**
     * Holds the row's views only; clicks are wired on child_view in onBindViewHolder rather than
     * here.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView im_select_status;
        private CircleImageView iv_head;
        private LinearLayout child_view;
        private RelativeLayout head_border;
        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            im_select_status = (ImageView) itemView.findViewById(R.id.im_select_status);
            iv_head = (CircleImageView) itemView.findViewById(R.id.iv_head);
            child_view = (LinearLayout)itemView.findViewById(R.id.child_view);
            head_border = (RelativeLayout)itemView.findViewById(R.id.head_border);
        }


    }

    /**
     * Receives the clicked child_view and the list index, which already excludes the header.
     */
    public interface ItemChildClickListener {
        void onItemChildClick(View v, int position);
    }

}
