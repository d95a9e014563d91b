/*
 * Timeline adapter for evaluation records. Every row is an EvaluationViewHolder. A date/age header
 * is shown only on the first row of each run of equal date_nd values, the creation time is written
 * relative to the current clock, and a tap opens the topic detail screen for the item's id. Rows
 * are read from datas held by BaseRecycleViewAdapter, so rows sharing a date get a single header
 * only when they sit next to each other.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growthtime.GroupDataItemBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.view.classcircle.adapter.BaseRecycleViewAdapter;
import com.fenlelia.icenterteacher.view.growthtime.activity.EvaluationTopicInfoActivity;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EvaluationRecordAdapter extends BaseRecycleViewAdapter<GroupDataItemBean> {

    private Context context;
    public EvaluationRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_growth_time, parent, false);
        // Only EvaluationViewHolder is ever created here, which is what makes the casts in
        // onBindViewHolder hold.
        return new EvaluationViewHolder(v, 4);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Valid because onCreateViewHolder builds EvaluationViewHolder, a subclass of
        // GrowthTimeViewHolder.
        GrowthTimeViewHolder viewHolder = (GrowthTimeViewHolder) holder;
        GroupDataItemBean itemBefore = null;
        if (position > 0) {
            itemBefore = datas.get(position - 1);
        }
        final GroupDataItemBean item = datas.get(position);
        // The axis segment above the first row is white, and grey on all later rows.
        if (position == 0) {
            viewHolder.view_axis.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.view_axis.setBackgroundColor(context.getResources().getColor(R.color.color_d8d8d8));
        }

        // For example, rows dated A, A, B show a header on rows 0 and 2 and hide it on row 1. Both
        // branches set visibility, because recycled views keep the last state.
        if (null == itemBefore || !itemBefore.getDate_nd().equals(item.getDate_nd())) {
            viewHolder.ll_date_age_container.setVisibility(View.VISIBLE);
            viewHolder.img_time_node.setVisibility(View.VISIBLE);
            viewHolder.tv_date.setText(item.getDate_nd());
            viewHolder.tv_age.setText(item.getAge());
        } else {
            viewHolder.ll_date_age_container.setVisibility(View.GONE);
            viewHolder.img_time_node.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getTitle())) {
            viewHolder.tv_content.setVisibility(View.GONE);
        } else {
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            viewHolder.tv_content.setText(item.getTitle());
        }
        viewHolder.img_tag.setVisibility(View.VISIBLE);
        Glide.with(Global.getInstance()).load(R.mipmap.icon_tag_evaluation).into(viewHolder.img_tag);
        viewHolder.tv_account.setText(item.getAccount_name());
        // created_at is epoch seconds in string form. A non-numeric value throws
        // NumberFormatException here.
        long created_at = Long.parseLong(item.getCreated_at());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Start of today in seconds. Milliseconds are not cleared on the calendar, but the
        // division by 1000 drops them.
        long today_zero = calendar.getTimeInMillis() / 1000;

        // before_now is the age of the record in seconds. before_zero is the gap from its creation
        // to today's midnight, which is zero or negative for records made today.
        int before_now = (int) (System.currentTimeMillis() / 1000 - created_at);
        int before_zero = (int) (today_zero - created_at);

        // Worked cases: 2 minutes old gives "刚刚", 45 minutes gives "45分钟前", 3 hours gives "3小时前",
        // and 8 hours but still today gives "今天" plus HH:mm. Created 10 hours before midnight
        // gives before_zero 36000, which is "昨天" plus HH:mm. Anything older, or any future time,
        // gives the full date.
        if (before_now >= 0) {
            if (before_zero <= 0) {
                if (Math.abs(before_zero) < 24 * 60 * 60) {
                    if (before_now < 60 * 3) {
                        viewHolder.tv_create_time.setText("刚刚");
                    } else if (before_now < 60 * 60) {
                        viewHolder.tv_create_time.setText(before_now / 60 + "分钟前");
                    } else if (before_now < 60 * 60 * 6) {
                        viewHolder.tv_create_time.setText(before_now / (60 * 60) + "小时前");
                    } else {
                        viewHolder.tv_create_time.setText("今天" + new SimpleDateFormat("HH:mm").format(created_at * 1000));
                    }
                } else {
                    viewHolder.tv_create_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(created_at * 1000));
                }
            } else {
                if (Math.abs(before_zero) < 24 * 60 * 60) {
                    viewHolder.tv_create_time.setText("昨天" + new SimpleDateFormat("HH:mm").format(created_at * 1000));
                } else {
                    viewHolder.tv_create_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(created_at * 1000));
                }
            }
        } else {
            viewHolder.tv_create_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(created_at * 1000));
        }

        // Always true for holders from onCreateViewHolder. The check keeps the base holder type
        // usable.
        if (viewHolder instanceof EvaluationViewHolder) {
            ((EvaluationViewHolder) viewHolder).tv_evaluation.setText(item.getSecondary_title());
        }

        viewHolder.ll_growth_time_item_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's item, so each recycled view opens the record it
                // is currently bound to.
                EvaluationTopicInfoActivity.startEvaluationTopicInfoActivity(context, 0, 0, item.getId());
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts rows straight from datas, the list shared with the base adapter.
        return datas.size();
    }
}
