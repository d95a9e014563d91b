/*
 * Binds class entries to a name label, marks the major class through the label's selected state,
 * and reports label taps through the base adapter's child-click mechanism.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassListAdapter extends BaseQuickAdapter<ClassBean, BaseViewHolder> {
    public ClassListAdapter(int layoutResId, List<ClassBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ClassBean item) {
        TextView textView = helper.getView(R.id.tv_class_name);
        // Any is_major value other than 0 selects the label; for example, 1 and 2 both highlight
        // it.
        if(item.getIs_major()==0){
            textView.setSelected(false);
        }else {
            textView.setSelected(true);
        }
        textView.setText(item.getName());
        helper.addOnClickListener(R.id.tv_class_name);
    }
}
