/*
 * Lists the teacher's classes as labels and marks the one flagged with is_major.
 */
package com.fenlelia.icenterteacher.view.newhome.adapter;

import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.ClassListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassListAdapter extends BaseQuickAdapter<ClassListBean, BaseViewHolder> {

    public ClassListAdapter(int layoutResId,List<ClassListBean> data){
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListBean item) {
        TextView className = helper.getView(R.id.tv_class_name);
        // Any nonzero is_major sets the label selected, and 0 clears it, so a recycled label loses
        // an earlier selection.
        if (item.getIs_major() == 0){
            className.setSelected(false);
        }else {
            className.setSelected(true);
        }
        className.setText(item.getName());
        // Taps reach the host through the adapter's child-click listener rather than through an
        // item click.
        helper.addOnClickListener(R.id.tv_class_name);
    }
}
