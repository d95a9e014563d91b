/*
 * Binds a list of students, each with an avatar, a name, three status lines for entering, daily
 * and leaving records, and a check icon. Each status code 0, 1 or 2 picks its own text and colour.
 * A student is selectable only if at least one status equals 1. Only selectable rows show the
 * check icon, and only those rows are changed by the select-all and cancel-all methods. The
 * selection lives in each bean's select flag, which getSelectItemData reads back.
 */
package com.fenlelia.icenterteacher.view.liferecord.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordStudentList;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.weight.CustomRoundImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LifeRecordStudentAdapter extends BaseQuickAdapter<LifeRecordStudentList.Data.StudentList, BaseViewHolder> {

    public LifeRecordStudentAdapter(Context context, int layoutResId, List<LifeRecordStudentList.Data.StudentList> data) {
        super(layoutResId, data);
    }

    /**
     * Marks every selectable student and rebinds all rows; for example, statuses enter 2, daily 1,
     * leave 0 get selected, while enter 2, daily 2, leave 0 are skipped and keep their flag.
     */
    public void selectAllItem() {
        List<LifeRecordStudentList.Data.StudentList> list = getData();
        for (LifeRecordStudentList.Data.StudentList studentList : list) {
            int item_select_status = 0;
            if (studentList.getDaily_status() == 1 || studentList.getEnter_status() == 1
                    || studentList.getLeave_status() == 1) {
                item_select_status = 1;
            }
            if (isCanSelectItem(item_select_status)) {
                studentList.setSelect(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the flag only on selectable students, so the flag of a non-selectable bean is left as
     * it is.
     */
    public void cancelSelectAllItem() {
        List<LifeRecordStudentList.Data.StudentList> list = getData();
        for (LifeRecordStudentList.Data.StudentList studentList : list) {
            int item_select_status = 0;
            if (studentList.getDaily_status() == 1 || studentList.getEnter_status() == 1
                    || studentList.getLeave_status() == 1) {
                item_select_status = 1;
            }
            if (isCanSelectItem(item_select_status)) {
                studentList.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the flagged beans in adapter order, holding the adapter's own bean
     * objects; it is empty when nothing is flagged.
     */
    public List<LifeRecordStudentList.Data.StudentList> getSelectItemData() {
        List<LifeRecordStudentList.Data.StudentList> list = getData();
        List<LifeRecordStudentList.Data.StudentList> selectList = new ArrayList<>();
        for (LifeRecordStudentList.Data.StudentList studentList : list) {
            if (studentList.isSelect()) {
                selectList.add(studentList);
            }
        }
        return selectList;
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeRecordStudentList.Data.StudentList item) {
        CustomRoundImageView headImage = helper.getView(R.id.iv_student_head);
        Glide.with(Global.getInstance()).load(item.getImg_url())
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into(headImage);

        // A status outside 0 to 2 matches no case, so that line keeps the text and colour the
        // reused view last had.
        switch (item.getEnter_status()) {
            case 0: {
                helper.setText(R.id.tv_enter_status, "宝宝入园未生成").setTextColor(R.id.tv_enter_status, mContext.getColor(R.color.color_D0031C));
                break;
            }
            case 1: {
                helper.setText(R.id.tv_enter_status, "宝宝入园未发送").setTextColor(R.id.tv_enter_status, mContext.getColor(R.color.color_4B4E5E));
                break;
            }
            case 2: {
                helper.setText(R.id.tv_enter_status, "宝宝入园已发送").setTextColor(R.id.tv_enter_status, mContext.getColor(R.color.color_E8AC07));
                break;
            }
        }

        switch (item.getDaily_status()) {
            case 0: {
                helper.setText(R.id.tv_daily_status, "宝宝日常未生成").setTextColor(R.id.tv_daily_status, mContext.getColor(R.color.color_D0031C));
                break;
            }
            case 1: {
                helper.setText(R.id.tv_daily_status, "宝宝日常未发送").setTextColor(R.id.tv_daily_status, mContext.getColor(R.color.color_4B4E5E));
                break;
            }
            case 2: {
                helper.setText(R.id.tv_daily_status, "宝宝日常已发送").setTextColor(R.id.tv_daily_status, mContext.getColor(R.color.color_E8AC07));
                break;
            }
        }

        switch (item.getLeave_status()) {
            case 0: {
                helper.setText(R.id.tv_leave_status, "宝宝离园未生成").setTextColor(R.id.tv_leave_status, mContext.getColor(R.color.color_D0031C));
                break;
            }
            case 1: {
                helper.setText(R.id.tv_leave_status, "宝宝离园未发送").setTextColor(R.id.tv_leave_status, mContext.getColor(R.color.color_4B4E5E));
                break;
            }
            case 2: {
                helper.setText(R.id.tv_leave_status, "宝宝离园已发送").setTextColor(R.id.tv_leave_status, mContext.getColor(R.color.color_E8AC07));
                break;
            }
        }

        ImageView checkIcon = helper.getView(R.id.icon_check);
        // The icon image follows the flag, but its visibility below depends only on the statuses,
        // so a flagged bean that is not selectable shows no icon.
        if (item.isSelect()) {
            checkIcon.setImageResource(R.mipmap.icon_radio_button_check_red);
        } else {
            checkIcon.setImageResource(R.mipmap.icon_radio_button_check_normal);
        }
        int item_select_status = 0;
        if (item.getDaily_status() == 1 || item.getEnter_status() == 1
                || item.getLeave_status() == 1) {
            item_select_status = 1;
        }
        if (isCanSelectItem(item_select_status)) {
            helper.setVisible(R.id.icon_check, true);
        } else {
            helper.setVisible(R.id.icon_check, false);
        }

        helper.setText(R.id.tv_student_name, item.getName());
        // Taps on the row container and its content area reach the adapter's child-click listener,
        // which identifies them by view id.
        helper.addOnClickListener(R.id.rl_click_view);
        helper.addOnClickListener(R.id.ll_content_view);
    }

    /**
     * Returns true only for 1; callers pass 1 when any of the three statuses equals 1, and 0
     * otherwise.
     */
    private boolean isCanSelectItem(int item_select_status) {
        if (item_select_status == 1) {
            return true;
        } else {
            return false;
        }
    }
}
