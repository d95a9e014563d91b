/*
 * Binds each parent's read entry to the given layout. Glide loads the avatar with default_head as
 * both placeholder and error image, the parent name is set, and the status text depends on the
 * type string given at construction.
 */
package com.fenlelia.icenterteacher.view.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.home.NoticeStatisticsBean;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;

/**
 * 功能说明：公告查看状态列表
 */

public class NoticeStatisticsReadAdapter extends BaseQuickAdapter<NoticeStatisticsBean.DataBean.ReadUnreadArrBean, BaseViewHolder> {

    private String type;
    private Context context;

    public NoticeStatisticsReadAdapter(Context context, String type, int layoutResId) {
        super(layoutResId);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeStatisticsBean.DataBean.ReadUnreadArrBean item) {
        Glide.with(Global.getInstance()).load(item.getP_img()).placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into((ImageView) helper.getView(R.id.headIv));
        helper.setText(R.id.tv_parent_name, item.getP_name());
        // For the unread type the item's own text is shown; for the read type the read time is
        // multiplied by 1000L and formatted as yyyy-MM-dd HH:mm inside a sentence. Any other type
        // leaves the status view as it was.
        switch (type) {
            case "未读":
                helper.setText(R.id.tv_read_status, item.getText());
                break;
            case "已读":
                helper.setText(R.id.tv_read_status, "TA于 " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(item.getRead_time() * 1000L) + " 已读");
                break;
        }

    }
}
