/*
 * Shows each class with its attendance rate as a percentage and a progress bar whose drawable
 * switches at 80 percent.
 */
package com.fenlelia.icenterteacher.view.newhome.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.ClassAttendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ClassAttendAdapter extends BaseQuickAdapter<ClassAttendBean, BaseViewHolder> {
    private Context context;
    private DecimalFormat df ;

    public ClassAttendAdapter(Context context,int layoutResId, List<ClassAttendBean> list) {
        super(layoutResId, list);
        this.context = context;
        df = new DecimalFormat("0.00");
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassAttendBean item) {
        helper.setText(R.id.tv_class_name,item.getName());
        double likv = 0;
        int ydNum = item.getYd();
        int sdNum = item.getSd();
        // The rate is sd as a percentage of yd; a yd of 0 keeps the rate at 0 instead of dividing
        // by zero. For example, sd 45 and yd 50 give 90.0, the first drawable, progress 90 and
        // "90.00%".
        if (ydNum != 0){
            likv = sdNum * 100 / (double)ydNum;
        }
        ProgressBar progressBar = helper.getView(R.id.progressbar_attend_rate);
        if (likv >= 80) {
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_drawable));
        } else {
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_drawable1));
        }
        // The cast drops the fraction, so a rate of 33.33 fills the bar to 33.
        progressBar.setProgress((int) likv);
        helper.setText(R.id.tv_class_attend_rate, df.format(likv)+"%");
    }
}
