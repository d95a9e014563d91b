/*
 * Adapter that shows one row per entry of a person list: name, account, job type, qualification
 * status and learning route, each after a fixed label. Taps on a row are reported to the listener
 * given to the holder when it was created.
 */
package com.fenlelia.icenterteacher.view.cloudTrain.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.CloudXiaoFenZiBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class CloudXiaoFenZiRcAdapter extends RecyclerView.Adapter<CloudXiaoFenZiRcAdapter.ItemViewHolder> {

    private Context mContext;
    private OnItemClickListener itemListener;
    /**
     * Null until setData is called; getItemCount then reports 0 rows.
     */
    private List<CloudXiaoFenZiBean.DataBean.ListBean> list;

    public CloudXiaoFenZiRcAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setData(List<CloudXiaoFenZiBean.DataBean.ListBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CloudXiaoFenZiRcAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud_xiaofenzi, parent, false);
        return new CloudXiaoFenZiRcAdapter.ItemViewHolder(view, itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CloudXiaoFenZiRcAdapter.ItemViewHolder holder, int position) {
        // All five values are strings from the bean; the phone value fills the account row and the
        // route value fills the learning-route row.
        String name=list.get(position).getName();
        String job=list.get(position).getTeacher_type_name();
        String account=list.get(position).getPhone();
        String status=list.get(position).getIs_qualified();
        String info=list.get(position).getRoute();

        // Java string concatenation turns a null field into the text "null", so a missing value
        // shows as the label followed by "null".
        holder.tv_name.setText("姓名："+name);
        holder.tv_account.setText("账号："+account);
        holder.tv_job.setText("职位："+job);
        holder.tv_status.setText("状态："+status);
        holder.tv_info.setText("学习路线："+info);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private OnItemClickListener itemListener;
        private TextView tv_name,tv_account,tv_job,
                tv_status,tv_info;

        /**
         * Views are looked up once per holder, and the holder registers itself as the row's click
         * handler.
         */
        public ItemViewHolder(@NonNull View itemView, OnItemClickListener itemListener) {
            super(itemView);

            this.itemListener = itemListener;
            itemView.setOnClickListener(this);

            tv_name=itemView.findViewById(R.id.tv_name);
            tv_account=itemView.findViewById(R.id.tv_account);
            tv_job=itemView.findViewById(R.id.tv_job);
            tv_status=itemView.findViewById(R.id.tv_status);
            tv_info=itemView.findViewById(R.id.tv_info);
            
        }

        @Override
        public void onClick(View v) {
            // Forwards the tapped view and the holder's current adapter position.
            itemListener.onItemClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
