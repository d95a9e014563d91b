/*
 * Lists classes with their attendance count, expected count and an attendance percentage in a
 * RecyclerView, with an optional header at position 0 and a placeholder row shown only while the
 * list is empty. getItemCount and getItemViewType decide the rows and their kinds,
 * onCreateViewHolder returns the given header or placeholder view or inflates a class row, and
 * onBindViewHolder computes and shows the figures for class rows after removing the header offset.
 */
package com.fenlelia.icenterteacher.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.home.ClassAttendanceListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.LogUtils;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class ClassAttendanceListAdapter extends RecyclerView.Adapter<ClassAttendanceListAdapter.ItemViewHolder> {

    private Context mContext;
    private List<ClassAttendanceListBean.DataBean.ListBean> list;

    private View mHeaderView;
    private View mEmptyView;

    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;
    private OnItemClickListener itemListener;

    public ClassAttendanceListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addHeaderView(View headerView) {
        this.mHeaderView = headerView;
        // Rows shift down one, matching the offset getRealItemPosition subtracts.
        notifyItemInserted(0);
    }

    public void setEmptyView(View view) {
        this.mEmptyView = view;
        notifyDataSetChanged();
    }

    public void setData(List<ClassAttendanceListBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new ItemViewHolder(mHeaderView, itemListener);
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return new ItemViewHolder(mEmptyView, itemListener);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_attendance, parent, false);
            return new ItemViewHolder(view, itemListener);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_EMPTY) {
            return;
        } else {
            // Turns the adapter position into a list index.
            position = getRealItemPosition(position);
            String name = list.get(position).getName();
            int cq = list.get(position).getCq();
            int ycq = list.get(position).getYcq();

            // With no expected attendance the rate is shown as 0%, which also avoids dividing by
            // zero.
            if (ycq > 0) {
                //创建一个数值格式化对象
                NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
                //设置精确到小数点后2位
                numberFormat.setMaximumFractionDigits(2);
                // The ratio becomes a percentage string with at most 2 decimals, e.g. cq 3 and ycq
                // 7 give 42.857... formatted as 42.86.
                String result = numberFormat.format((float) cq / (float) ycq * 100);
                LogUtils.e("chuqinlv---", result);
                float result2 = Float.parseFloat(result);
                // The integer part is cut at the dot, not rounded: 42.86 gives 42. A whole value
                // like 100 has no dot and is kept whole.
                int result3 = Integer.valueOf(StringUtils.substringBefore(result, "."));
                // Nonzero rates under 1% would truncate to 0, so they show as 1%; e.g. cq 1 and
                // ycq 200 give 0.5, shown as 1%.
                if (result2 > 0 && result2 < 1) {//返回的float值大于0小于1.按1%显示
                    holder.tv_chuqinLv.setText("1%");
                } else if (result2 == 0) {
                    holder.tv_chuqinLv.setText("0%");
                } else {
                    holder.tv_chuqinLv.setText(result3 + "%");
                }

            } else {
                holder.tv_chuqinLv.setText("0%");
            }


            holder.tv_chuqinNum.setText(cq + "");
            holder.tv_yingchuqinNum.setText(ycq + "");

            holder.tv_class_name.setText(name);


        }


    }

    private int getRealItemPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // Requires setData beforehand, as list has no null check. With 4 classes and a header this
        // returns 5.
        int itemCount = list.size();
        if (mEmptyView != null && itemCount == 0) {
            itemCount++;
        }
        return mHeaderView != null ? itemCount + 1 : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }

        // Checked only after the header, so an empty list makes every remaining position the
        // placeholder.
        if (mEmptyView != null && list.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemListener;
        private TextView tv_chuqinLv, tv_chuqinNum, tv_yingchuqinNum, tv_class_name;

        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.itemListener = listener;
            // The listener current at creation is kept, so register it before the first layout.
            itemView.setOnClickListener(this);

            tv_chuqinLv = itemView.findViewById(R.id.tv_chuqinLv);
            tv_chuqinNum = itemView.findViewById(R.id.tv_chuqinNum);
            tv_yingchuqinNum = itemView.findViewById(R.id.tv_yingchuqinNum);
            tv_class_name = itemView.findViewById(R.id.tv_class_name);


        }

        @Override
        public void onClick(View v) {
            // The position counts the header row when one is set.
            itemListener.onItemClick(v, getPosition());
        }
    }
}
