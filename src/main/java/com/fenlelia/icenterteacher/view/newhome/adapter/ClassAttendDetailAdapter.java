/*
 * Fills one table row per class with the yd, sd, bj and sj counts plus the attendance rate.
 */
package com.fenlelia.icenterteacher.view.newhome.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.ClassAttendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ClassAttendDetailAdapter extends BaseQuickAdapter<ClassAttendBean, BaseViewHolder> {
    private DecimalFormat df;

    public ClassAttendDetailAdapter(int layoutResId, List<ClassAttendBean> list) {
        super(layoutResId, list);
        df = new DecimalFormat("0.00");
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassAttendBean item) {
        String likv = "0.00";
        int ydNum = item.getYd();
        int sdNum = item.getSd();
        // The rate stays "0.00" when yd is 0; otherwise it is sd over yd as a percentage with two
        // decimals, so sd 2 and yd 3 give "66.67".
        if (ydNum != 0){
            likv = df.format(sdNum * 100 / (double) ydNum);
        }
        helper.setText(R.id.tv_class_name,item.getName());
        // Appending an empty string turns each int into text for setText.
        helper.setText(R.id.tv_yd,item.getYd()+"");
        helper.setText(R.id.tv_sd,item.getSd()+"");
        helper.setText(R.id.tv_bj,item.getBj()+"");
        helper.setText(R.id.tv_sj,item.getSj()+"");
        helper.setText(R.id.tv_attend_rate,likv+"%");
    }
}
