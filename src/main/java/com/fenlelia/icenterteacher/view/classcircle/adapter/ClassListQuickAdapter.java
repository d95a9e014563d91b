/*
 * Shows a list of classes, each row holding only the class name, by binding each ListBean item to
 * the row layout the caller passes in.
 */
package com.fenlelia.icenterteacher.view.classcircle.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.classcircle.ClassListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The classes to switch to in the old class circle, one name a row.
 */
public class ClassListQuickAdapter extends BaseQuickAdapter<ClassListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The layout passed as layoutResId must contain a view with id tv_class_name, because convert
     * fills it. The list becomes the base adapter's data.
     */
    public ClassListQuickAdapter(int layoutResId, List<ClassListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_class_name, item.getClass_name());
    }
}
