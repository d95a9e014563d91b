/*
 * Binds semester titles and highlights the row whose layout position equals the index held by the
 * shared CheckSemesterItemBean instance. A negative index leaves every row white. Taps on a row
 * are forwarded as child clicks, and a changed index only shows once the rows are rebound.
 */
package com.fenlelia.icenterteacher.view.liferecord.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growreport.CheckSemesterItemBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordIndexBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LifeRecordSemesterListAdapter extends BaseQuickAdapter<LifeRecordIndexBean.DataBean.SemesterArrBean, BaseViewHolder> {

    public LifeRecordSemesterListAdapter(Context context, int layoutResId, @Nullable List<LifeRecordIndexBean.DataBean.SemesterArrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeRecordIndexBean.DataBean.SemesterArrBean item) {
        // This position is compared with the shared index; with index 2, the third row gets the
        // highlight drawable and all other rows turn white.
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_semester_title, item.getValue());
        RelativeLayout mCheckView = helper.getView(R.id.click_view);
        if (CheckSemesterItemBean.getInstance().getCheckIndex() < 0) {
            mCheckView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            if (CheckSemesterItemBean.getInstance().getCheckIndex() == position) {
                mCheckView.setBackground(mContext.getDrawable(R.drawable.bg_semester_item_view));
            } else {
                mCheckView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
        helper.addOnClickListener(R.id.click_view);
    }
}
