/*
 * Binds each UserBean to a row of a BaseQuickAdapter list, showing the name, the job title and an
 * avatar loaded with Glide that falls back to default_head. Taps on click_view are registered with
 * the base adapter, so they reach the owner's item-child click listener instead of being handled
 * here.
 */
package com.fenlelia.icenterteacher.view.newmessage.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newmessage.UserBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.weight.CustomRoundImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TeacherAddressBookAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    /**
     * Points to the same list that is handed to the base adapter.
     */
    private List<UserBean> list = new ArrayList<>();

    public TeacherAddressBookAdapter(int layoutResId, List<UserBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_child_name, item.getName());
        helper.setText(R.id.tv_job, item.getJob_name());
        CustomRoundImageView iv_head = (CustomRoundImageView) helper.getView(R.id.iv_head);
        // The placeholder and the error image are both default_head, so an empty or failing URL
        // still shows a head.
        Glide.with(Global.getInstance()).load(item.getImg_url())
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .into(iv_head);
        // Only click_view is registered. Other views in the row do not report child clicks.
        helper.addOnClickListener(R.id.click_view);
    }
}
