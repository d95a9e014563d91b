/*
 * Lists students with a head image, name, report status text and a check icon that is shown only
 * for status 1. selectAllItem and cancelSelectAllItem change the select flag only on status-1
 * items and then redraw every row. getSelectItemData collects every flagged item in list order.
 * The flag is stored on the data items, so it survives scrolling and rebinding. No per-row
 * toggling happens here: taps on the two clickable regions of a row go to the host's child-click
 * listener.
 */
package com.fenlelia.icenterteacher.view.growreport.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentList;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.weight.CustomRoundImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GrowReportStudentAdapter extends BaseQuickAdapter<GrowReportStudentList.DataBean.StudentListBean, BaseViewHolder> {


    public GrowReportStudentAdapter(Context context, int layoutResId, List<GrowReportStudentList.DataBean.StudentListBean> data) {
        super(layoutResId, data);
    }


    /**
     * Flags every selectable item; items with any other status keep their current flag, and
     * notifyDataSetChanged redraws all the check icons.
     */
    public void selectAllItem() {
        final List<GrowReportStudentList.DataBean.StudentListBean> data = getData();
        for (GrowReportStudentList.DataBean.StudentListBean item : data) {
            if (isCanSelectItem(item.getGrowre_status())) {
                item.setSelect(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the flag only on status-1 items, so a flag set on an item with another status stays
     * set and would still be returned by getSelectItemData.
     */
    public void cancelSelectAllItem() {
        final List<GrowReportStudentList.DataBean.StudentListBean> data = getData();
        for (GrowReportStudentList.DataBean.StudentListBean item : data) {
            if (isCanSelectItem(item.getGrowre_status())) {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list in data order, filtered by the flag alone and not by status; empty data
     * gives an empty list, never null.
     */
    public List<GrowReportStudentList.DataBean.StudentListBean> getSelectItemData() {
        final List<GrowReportStudentList.DataBean.StudentListBean> data = getData();
        List<GrowReportStudentList.DataBean.StudentListBean> selectList = new ArrayList<>();
        for (GrowReportStudentList.DataBean.StudentListBean item : data) {
            if (item.isSelect()) {
                selectList.add(item);
            }
        }
        return selectList;
    }

    @Override
    protected void convert(BaseViewHolder helper, GrowReportStudentList.DataBean.StudentListBean item) {
        CustomRoundImageView mIvStudentHead = helper.getView(R.id.iv_student_head);
        Glide.with(Global.getInstance())
                .load(item.getImg_url())
                .placeholder(R.mipmap.icon_head_default)   //列表头像加载中图标
                .error(R.mipmap.icon_head_default)   //列表头像失败图标
                .into(mIvStudentHead);

        int growreStatus = item.getGrowre_status();
        // A status outside 0 to 3 matches no case and leaves the recycled view's previous status
        // text in place.
        switch (growreStatus) {
            case 0: //未生成
                helper.setText(R.id.tv_report_status, "未生成");
                break;
            case 1: //未发送
                helper.setText(R.id.tv_report_status, "未发送");
                break;
            case 2:  //已发送
                helper.setText(R.id.tv_report_status, "已发送");
                break;
            case 3: //未生成
                helper.setText(R.id.tv_report_status, "未生成");
                break;
        }
        final ImageView icon_check = helper.getView(R.id.icon_check);
        // Both branches set the image so that a recycled row never keeps the check state of its
        // earlier item.
        if (item.isSelect()) {
            icon_check.setImageResource(R.mipmap.icon_radio_button_check_red);
        } else {
            icon_check.setImageResource(R.mipmap.icon_radio_button_check_normal);
        }
        // Visibility uses the same status-1 rule as isCanSelectItem; status 2, for example, hides
        // the icon even when the item's flag is true.
        helper.setVisible(R.id.icon_check, item.getGrowre_status() == 1);
        helper.setText(R.id.tv_student_name, item.getName());

        helper.addOnClickListener(R.id.rl_click_view);
        helper.addOnClickListener(R.id.ll_content_view);

    }


    /**
     * Single rule used by both bulk select methods: only status 1 is selectable.
     */
    private boolean isCanSelectItem(int growreStatus) {
        return growreStatus == 1;
    }

}
