/*
 * Adapter that shows one row per training activity from a list of beans. Each row shows the title
 * and a study count, and is styled as in progress or ended depending on the status string. The
 * list is held by reference, so items the caller appends appear after the next notify. Taps are
 * forwarded to the listener captured when each holder is created.
 */
package com.fenlelia.icenterteacher.view.cloudTrain.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.XiaoFenZiActivityBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class CloudXiaoFenZiActivityRcAdapter extends RecyclerView.Adapter<CloudXiaoFenZiActivityRcAdapter.ItemViewHolder> {

    private Context mContext;
    private OnItemClickListener itemListener;
    /**
     * Null until setData is called; getItemCount treats null as no rows.
     */
    private List<XiaoFenZiActivityBean.DataBean.ListBean> list;

    public CloudXiaoFenZiActivityRcAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws every row.
     */
    public void setData(List<XiaoFenZiActivityBean.DataBean.ListBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CloudXiaoFenZiActivityRcAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud_xiaofenzi_activity, parent, false);
        return new CloudXiaoFenZiActivityRcAdapter.ItemViewHolder(view, itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CloudXiaoFenZiActivityRcAdapter.ItemViewHolder holder, int position) {
        String status=list.get(position).getStatus();
        String title =list.get(position).getTitle();
        // count is an int placed between a fixed prefix and suffix, e.g. 12 appears between them.
        int count=list.get(position).getCount();

        holder.tv_activity_name.setText(title);
        holder.tv_study_num.setText("学习人数："+count+"人");
        // A null or empty status skips all styling, so a recycled holder keeps the colours, dashed
        // line, background and icon of the row it showed before.
        if (!TextUtils.isEmpty(status)){
            // Only the exact string "1" selects the red in-progress style; any other non-empty
            // value, such as "0" or "2", gets the grey ended style.
            if ("1".equals(status)){
                holder.tv_status.setText("正在学习");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.red_study_ing));
                holder.view_line_status.setBackgroundResource(R.drawable.shape_dash_line_red);
                holder.view_status.setBackgroundResource(R.drawable.bg_radius_left_red);
                holder.im_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.red));

            }else {
                holder.tv_status.setText("已结束");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.grey_study_end));
                holder.view_line_status.setBackgroundResource(R.drawable.shape_dash_line_grey);
                holder.view_status.setBackgroundResource(R.drawable.bg_radius_left_grey);
                holder.im_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.gray));

            }
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private OnItemClickListener itemListener;
        private TextView tv_name,tv_activity_name,tv_study_num,tv_status;
        private ImageView im_status;
        private RelativeLayout view_status;
        private View view_line_status;

        /**
         * Looks up every view once per holder so that binding only sets values; the listener comes
         * from the adapter at creation time.
         */
        public ItemViewHolder(@NonNull View itemView, OnItemClickListener itemListener) {
            super(itemView);

            this.itemListener = itemListener;
            itemView.setOnClickListener(this);

            tv_name=itemView.findViewById(R.id.tv_name);
            tv_activity_name=itemView.findViewById(R.id.tv_activity_name);
            tv_study_num=itemView.findViewById(R.id.tv_study_num);
            tv_status=itemView.findViewById(R.id.tv_status);
            im_status=itemView.findViewById(R.id.im_status);
            view_status=itemView.findViewById(R.id.view_status);
            view_line_status=itemView.findViewById(R.id.view_line_status);

        }

        @Override
        public void onClick(View v) {
            // Passes the tapped row view and its current adapter position.
            itemListener.onItemClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
