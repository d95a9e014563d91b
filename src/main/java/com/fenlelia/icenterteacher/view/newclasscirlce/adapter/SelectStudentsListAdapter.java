/*
 * Lists students with check marks whose state comes from the shared MultiSelectStudentsBean
 * singleton, so several students can be marked at once. The selection is shared with any other
 * code that reads that singleton. This adapter only reads the selection. Changing it is left to
 * whoever handles the click_view child click, followed by a refresh.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newclasscircle.MultiSelectStudentsBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SelectStudentsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectStudentsListAdapter extends BaseQuickAdapter<SelectStudentsListBean.DataBean.ListBean.StudentListBean, BaseViewHolder> {
    MultiSelectStudentsBean selectBean=MultiSelectStudentsBean.getInstance();
    public SelectStudentsListAdapter(int layoutResId, @Nullable List<SelectStudentsListBean.DataBean.ListBean.StudentListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectStudentsListBean.DataBean.ListBean.StudentListBean item) {
        helper.setText(R.id.tv_classname,item.getName());
        ImageView iv_check= helper.getView(R.id.iv_check);
        // isContents is asked with the student id, and a match draws the red check.
        if(selectBean.isContents(item.getId())){
            iv_check.setImageResource(R.mipmap.icon_radio_button_check_red);
        }else{
            iv_check.setImageResource(R.mipmap.icon_radio_button_check_normal);
        }
        helper.addOnClickListener(R.id.click_view);

    }
}
