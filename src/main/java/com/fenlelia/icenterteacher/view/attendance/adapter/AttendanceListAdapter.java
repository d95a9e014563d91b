/*
 * Binds a list of per-child attendance records to cards in a RecyclerView, choosing each card's
 * layout and text from the record's numeric state. Callers construct it with a Context used for
 * colour lookups, register a click listener, then hand it a list through setData; getItemCount
 * reports zero until then. onCreateViewHolder inflates the same layout for every row and gives
 * each holder the current listener, and onBindViewHolder fills either the placeholder block or the
 * detail block depending on state.
 */
package com.fenlelia.icenterteacher.view.attendance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.attendance.AttendanceListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;

import java.util.List;

public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ItemViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied: edits the caller makes to this list appear only after
     * notifyData or setData, and a null list means no rows.
     */
    List<AttendanceListBean.DataBean.ListBean> dataList;
    private String data;
    private int dayType;
    private OnItemClickListener itemListener;


    public AttendanceListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<AttendanceListBean.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * For callers that changed the list passed to setData in place; it redraws every row from that
     * same list.
     */
    public void notifyData() {
        this.notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_list, parent, false);
        // The listener is captured here, so setOnItemClickListener must be called before rows are
        // created; holders built earlier keep the reference they were given.
        return new ItemViewHolder(itemView, itemListener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        int status = dataList.get(position).getState();
        String date = dataList.get(position).getDate();
        String back_time = dataList.get(position).getBack_time();
        String name = dataList.get(position).getName();
        String leaveReason = dataList.get(position).getReason();
        LogUtils.e("dayType ==", "---" + dayType);

        // Every branch sets the visibility of both type_view and status_view because holders are
        // reused across rows, so a card left showing one block must be switched back. State 0
        // shows only the placeholder with a not-yet-time message, and states 1 to 4 show the
        // detail block. A state outside 0 to 4 matches no branch, so the holder keeps whatever an
        // earlier bind put in it.
        if (status == 0) {
            //未考勤
            holder.type_view.setVisibility(View.VISIBLE);
            holder.status_view.setVisibility(View.GONE);
            holder.tv_title2.setText("未考勤");
            holder.tv_title2.setBackgroundColor(mContext.getResources().getColor(R.color.xiuxiColor));
            holder.tv_type_title.setText("亲爱的老师， 还没有到这个时间哦~");
        } else if (status == 1) {
            holder.type_view.setVisibility(View.GONE);
            holder.status_view.setVisibility(View.VISIBLE);
            holder.tv_title.setText("缺勤");
            holder.tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.queqinColor));
            holder.tv1.setText("幼儿姓名：" + name);
            holder.tv2.setText("幼儿今天缺勤！");
            // tv3 and tv4 are blanked for absence and attendance so leave text from a reused
            // holder does not linger.
            holder.tv3.setText("");
            holder.tv4.setText("");
        } else if (status == 2) {
            holder.type_view.setVisibility(View.GONE);
            holder.status_view.setVisibility(View.VISIBLE);
            String czr = dataList.get(position).getCzr();
            // For this state, date must be a numeric string of seconds, or Long.valueOf throws
            // NumberFormatException; it is multiplied by 1000 to give milliseconds, so 60 becomes
            // 60000 before formatting.
            Long timeStamp = Long.valueOf(dataList.get(position).getDate());


            String time = TimeUtil.formatData(TimeUtil.dateFormatYMD, timeStamp * 1000L);
            holder.tv_title.setText("已出勤");
            holder.tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.calendar_theme_red));
            holder.tv1.setText("签到时间：" + time);
            holder.tv2.setText("签到老师：" + czr);
            holder.tv3.setText("");
            holder.tv4.setText("");
        } else if (status == 3) {
            LogUtils.e("status == 3", "---" + status);
            holder.type_view.setVisibility(View.GONE);
            holder.status_view.setVisibility(View.VISIBLE);
            holder.tv_title.setText("已请假");
            holder.tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.qingjiaColor));
            holder.tv1.setText("请假人：" + name);
            // States 3 and 4 use the raw date and back_time strings and differ only in the leave
            // type label: sick leave for 3, personal leave for 4.
            holder.tv2.setText("请假时间：" + date + "至" + back_time);
            holder.tv3.setText("请假类型：病假");
            holder.tv4.setText("请假理由：" + leaveReason);
        } else if (status == 4) {
            holder.type_view.setVisibility(View.GONE);
            holder.status_view.setVisibility(View.VISIBLE);
            holder.tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.qingjiaColor));
            holder.tv_title.setText("已请假");
            holder.tv1.setText("请假人：" + name);
            holder.tv2.setText("请假时间：" + date + "至" + back_time);
            holder.tv3.setText("请假类型：事假");
            holder.tv4.setText("请假理由：" + leaveReason);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached before setData.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Appends three tabs after every element, including the last, so [a, b] gives a, three tabs,
     * b, three tabs; an empty list gives an empty string.
     */
    private static String listToStringLeave(List<String> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String string : list) {
            stringBuffer.append(string);
            stringBuffer.append("\t\t\t");
        }
        return stringBuffer.toString();
    }

    /**
     * Looks up the card's views once per holder and forwards clicks on the whole card to the
     * listener with the holder's position.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_title;
        private TextView tv_title2;
        private TextView tv_type_text;
        private TextView tv_type_title;
        private LinearLayout type_view;
        private LinearLayout status_view;

        private TextView tv1;
        private TextView tv2;
        private TextView tv3;
        private TextView tv4;

        private OnItemClickListener itemListener;

        public ItemViewHolder(View itemView, OnItemClickListener itemListener) {
            super(itemView);
            this.itemListener = itemListener;
            itemView.setOnClickListener(this);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_title2 = (TextView) itemView.findViewById(R.id.tv_title2);
            tv_type_text = (TextView) itemView.findViewById(R.id.tv_type_text);
            tv_type_title = (TextView) itemView.findViewById(R.id.tv_type_title);
            type_view = (LinearLayout) itemView.findViewById(R.id.type_view);
            status_view = (LinearLayout) itemView.findViewById(R.id.status_view);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            tv3 = (TextView) itemView.findViewById(R.id.tv3);
            tv4 = (TextView) itemView.findViewById(R.id.tv4);
        }

        @Override
        public void onClick(View v) {
            itemListener.onItemClick(v, getPosition());
        }

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemListener = itemClickListener;
    }
}
