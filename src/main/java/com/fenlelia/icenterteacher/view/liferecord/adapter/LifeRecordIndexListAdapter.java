/*
 * Binds record summaries, each showing its number, title and sent and read counts, and forwards
 * taps on the row and on its read-count, delete and update-date views as child clicks.
 */
package com.fenlelia.icenterteacher.view.liferecord.adapter;

import android.content.Context;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordIndexBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LifeRecordIndexListAdapter extends BaseQuickAdapter<LifeRecordIndexBean.DataBean.ListBean, BaseViewHolder> {

    public LifeRecordIndexListAdapter(Context context, int layoutResId , List<LifeRecordIndexBean.DataBean.ListBean>data){
        super( layoutResId , data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeRecordIndexBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_num, item.getNum() + "");
        helper.setText(R.id.tv_title, item.getTitle());
        // Both counts share the total as their denominator; for example, send_count 3, read_count
        // 1 and count 20 give "已发送3/20" and "已阅读1/20".
        helper.setText(R.id.tv_send_num, "已发送" + item.getSend_count() + "/" + item.getCount());
        helper.setText(R.id.tv_read_num, "已阅读" + item.getRead_count() + "/" + item.getCount());

        // These views report taps through the adapter's child-click listener, which must tell them
        // apart by view id.
        helper.addOnClickListener(R.id.tv_read_num);
        helper.addOnClickListener(R.id.rl_click_view);
        helper.addOnClickListener(R.id.tv_delete_menu);
        helper.addOnClickListener(R.id.tv_update_date_menu);
    }
}
