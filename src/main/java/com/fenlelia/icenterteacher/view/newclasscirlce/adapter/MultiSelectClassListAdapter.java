/*
 * Lists selectable classes with a check icon. The icon's state comes from the shared
 * MultiSelectClassBean instance, not from the row items, so a selection made elsewhere shows here
 * once the rows are bound again. Taps on the row's click area are forwarded as child clicks.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newclasscircle.MultiSelectClassBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SelectClassListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultiSelectClassListAdapter extends BaseQuickAdapter<SelectClassListBean.DataBean.ListBean, BaseViewHolder> {

    List<SelectClassListBean.DataBean.ListBean> classBean;
    private int checkPosition = -1;
    MultiSelectClassBean multiSelectClassBean = MultiSelectClassBean.getInstance();
    public MultiSelectClassListAdapter(int layoutResId, List<SelectClassListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        classBean = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectClassListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_classname,item.getName());
        ImageView view = helper.getView(R.id.iv_check);
        // The red icon is shown only when isContents accepts the item's id. Every other row gets
        // the normal icon, which also clears a check left on a recycled row.
        if (multiSelectClassBean.isContents(item.getId())){
            view.setImageResource(R.mipmap.icon_radio_button_check_red);
        }else {
            view.setImageResource(R.mipmap.icon_radio_button_check_normal);
        }

        helper.addOnClickListener(R.id.click_view);
    }
}
