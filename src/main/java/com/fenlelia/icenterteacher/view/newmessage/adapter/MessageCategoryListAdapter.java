package com.fenlelia.icenterteacher.view.newmessage.adapter;

import android.view.View;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newmessage.MessageItemBean;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Binds one message row; every branch sets visibility both ways because recycled rows keep the
 * state of the item they last showed.
 */
public class MessageCategoryListAdapter extends BaseQuickAdapter<MessageItemBean, BaseViewHolder> {

    public MessageCategoryListAdapter(int layoutResId, List<MessageItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItemBean item) {
        Glide.with(Global.getInstance()).load(item.getIcon())
                .placeholder(R.mipmap.icon_message_defalut)
                .error(R.mipmap.icon_message_defalut)
                .into((ImageView) helper.getView(R.id.img_message_icon));
        helper.setText(R.id.tv_message_name, item.getTitle());
        helper.setText(R.id.tv_message_content, item.getMessage());
        helper.setText(R.id.tv_message_source, "来源：" + item.getAccount_name());
        helper.setText(R.id.tv_message_date, "时间：" + item.getCreated_at());
        View ll_message_detail_container = (View) helper.getView(R.id.ll_message_detail_container);
        // Only items with is_info 1 show the detail block and report taps on cv_msg_container to
        // the fragment's child-click listener.
        if (item.getIs_info() == 1) {
            ll_message_detail_container.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.cv_msg_container);
            if (item.getIs_count() == 1) {//已读未读人数

                helper.setVisible(R.id.ll_msg_read_container, true);
                helper.setText(R.id.tv_msg_read, "已读：" + item.getRead_count());
                helper.setText(R.id.tv_msg_read, "未读：" + item.getUnread_count());
            } else {
                helper.setVisible(R.id.ll_msg_read_container, false);
            }
        } else {
            ll_message_detail_container.setVisibility(View.GONE);
        }
        // The unread dot shows only for unread messages the user did not send; the fragment
        // applies the same test before marking an item read.
        if (item.getRead_state() == 0 && item.getIs_self() != 1) {
            helper.setVisible(R.id.img_message_unread_flag, true);
        } else {
            helper.setVisible(R.id.img_message_unread_flag, false);
        }
    }
}
