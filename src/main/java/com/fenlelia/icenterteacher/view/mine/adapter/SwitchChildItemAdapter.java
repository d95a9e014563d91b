/*
 * Lists children with a name and an avatar, marks the one flagged as current, and passes row taps
 * with their adapter position to an OnItemClickListener. Each holder receives the listener when it
 * is created. setOnItemClickListener must therefore run before the RecyclerView creates holders,
 * because holders made earlier keep whatever the field held then. setData stores the caller's list
 * and reads it in place.
 */
package com.fenlelia.icenterteacher.view.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.mine.AllChildBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.PicassoUtils;

import java.util.List;

public class SwitchChildItemAdapter extends RecyclerView.Adapter<SwitchChildItemAdapter.ItemViewHolder> {

    private Context mContext;
    List<AllChildBean.DataBean.StudentsDetailBean> dataList;
    private OnItemClickListener itemListener;
    private int checkItemPosition = 0;

    public SwitchChildItemAdapter(Context activity) {
        mContext = activity;
    }


    public void setData(List<AllChildBean.DataBean.StudentsDetailBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_switch_child, parent, false);
        // Hands over the listener as it is right now. Later changes to itemListener never reach
        // this holder.
        return new ItemViewHolder(view, itemListener);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        String name = dataList.get(position).getName();
        String img_url = dataList.get(position).getImg_url();
        int is_current = dataList.get(position).getIs_current();

        holder.tv_child_name.setText(name);
        // An empty or null img_url loads only the default head image. Otherwise the URL is loaded,
        // with the default head image also passed to the helper.
        if (!TextUtils.isEmpty(img_url)) {
            PicassoUtils.showBaseImage(mContext, R.mipmap.switch_child_default_head, img_url, holder.child_head);
        } else {
            PicassoUtils.showBaseImage(mContext, R.mipmap.switch_child_default_head, holder.child_head);
        }
//        is_current  当前的孩子.
        if (is_current == 1) {
            holder.im_selected.setVisibility(View.VISIBLE);
            holder.tv_child_name.setBackground(mContext.getResources().getDrawable(R.drawable.child_name_selected));
        } else {
            holder.im_selected.setVisibility(View.GONE);
            holder.tv_child_name.setBackground(mContext.getResources().getDrawable(R.drawable.child_name_nomal));
        }

    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * Affects only holders created after this call, because onCreateViewHolder copies the field
     * into each holder.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemListener = listener;

    }

    /**
     * 数据适配
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemListener;
        FrameLayout switch_click;
        TextView tv_child_name;
        ImageView im_selected;
        ImageView child_head;


        /**
         * The holder registers itself as the whole row's click handler, so a tap anywhere on the
         * item reaches onClick. onClick calls the stored listener directly, so that listener has
         * to be non-null by the time the row is tapped.
         */
        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            //接口类
            this.itemListener = listener;
            itemView.setOnClickListener(this);

            switch_click = itemView.findViewById(R.id.switch_click);
            tv_child_name = itemView.findViewById(R.id.tv_child_name);
            im_selected = itemView.findViewById(R.id.im_selected);
            child_head = itemView.findViewById(R.id.child_head);

        }

        /**
         * 这个是点击事件
         *
         * @param v
         */
        @Override
        public void onClick(View v) {
            //把当前的位置回调给监听器
            itemListener.onItemClick(v, getPosition());
        }
    }
}
