/*
 * Binds pending leave requests to cards that show the child's name, leave type, reason and period,
 * each with a confirm button. The activity supplies the list through setData and a button callback
 * through setOnItemBtnClick; the callback receives the row index and decides what to do with that
 * request.
 */
package com.fenlelia.icenterteacher.view.attendance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditList;

import java.util.List;

public class LeaveAuditListRcAdapter extends RecyclerView.Adapter<LeaveAuditListRcAdapter.ItemViewHolder> {

    private Context mContext;
    private List<LeaveAuditList.DataBean.ListBean> list;
    private ItemBtnClickListener itemBtnClickListener;

    public void setOnItemBtnClick(ItemBtnClickListener itemBtnClick) {
        this.itemBtnClickListener = itemBtnClick;
    }

    public LeaveAuditListRcAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<LeaveAuditList.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_audit, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        String babyName = list.get(position).getName();
        String reason = list.get(position).getReason();
        int state = list.get(position).getState();
        String dateLeave = list.get(position).getDate();
        String back_time = list.get(position).getBack_time();
        // Only state 3 is labelled sick leave; every other state, including unexpected values, is
        // labelled personal leave.
        if (state == 3) {
            holder.tv_leave_type.setText("请假类型：病假");
        } else {
            holder.tv_leave_type.setText("请假类型：事假");
        }
        holder.tv_name.setText("幼儿姓名：" + babyName);
        holder.tv_leave_reason.setText("请假理由：" + reason);
        // The period is the start and return strings joined by the character meaning "to", with no
        // label prefix.
        holder.tv_leave_time.setText(dateLeave + "至" + back_time);
        // A new listener is set on each bind because holders are reused; the position captured is
        // the one from this bind, and setData's full refresh rebinds rows so it matches the new
        // list.
        holder.btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setOnItemBtnClick can be called before or
                // after rows are shown, and clicks do nothing while it is null.
                if (itemBtnClickListener != null) {
                    itemBtnClickListener.onItemBtnClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows until setData is called.
        return list != null ? list.size() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_leave_reason;
        private TextView tv_leave_type;
        private TextView tv_leave_time;
        private Button btn_sure;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_leave_type = (TextView) itemView.findViewById(R.id.tv_leave_type);
            tv_leave_reason = (TextView) itemView.findViewById(R.id.tv_leave_reason);
            tv_leave_time = (TextView) itemView.findViewById(R.id.tv_leave_time);
            btn_sure = (Button) itemView.findViewById(R.id.btn_sure);
        }
    }

    public interface ItemBtnClickListener {
        void onItemBtnClick(View view, int position);
    }
}
