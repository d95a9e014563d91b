/*
 * Loads, shows and collects the leaving record. reqLifeRecordCoreInfo3Result copies an InfoBean3
 * into the views, form() builds a new InfoBean3 from them, and onFormClicked handles the two
 * pickers and the three two-way choices. Each choice is a pair of check boxes: choose() sets the
 * pair from a value of 1 or 2, and chosen() reads it back, so loading, tapping and saving all use
 * one encoding.
 */
package com.fenlelia.icenterteacher.view.liferecord.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.liferecord.InfoBean3;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean3;

/**
 * The leaving form (宝宝离园): time, who fetched the pupil, the reason, water, bottle, clothes,
 * diapers, medicine and a comment.
 */
public class LifeRecordFormFragment3 extends LifeRecordFormBaseFragment {

    /**
     * These are filled by the time and person pickers rather than typed; form() reads them back
     * with text().
     */
    TextView tv_leave_time, tv_pick_up;
    /**
     * Three pairs of check boxes, each pair acting as one choice between option 1 and option 2.
     */
    CheckBox cb_leave_reason1, cb_leave_reason2, cb_bottle_1, cb_bottle_2, cb_has_water_1, cb_has_water_2;
    EditText edt_clothes, edt_diapers, edt_medicine, edt_comment;

    public static LifeRecordFormFragment3 getInstance(String record_id, String student_id, int status) {
        return with(new LifeRecordFormFragment3(), record_id, student_id, status);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_record_form3;
    }

    @Override
    String recordType() {
        return "3";
    }

    @Override
    void load() {
        // The type argument matches the value returned by recordType().
        presenter.reqLifeRecordCoreInfo3(account(), record_id, "3", student_id);
    }

    @Override
    public void reqLifeRecordCoreInfo3Result(LifeRecordInfoBean3 bean, String result) {
        if (!loaded(bean, result)) return;
        // The status is shown before the info check, so a record without info still shows its
        // status.
        showStatus(bean.getData().getStatus());
        InfoBean3 info = bean.getData().getInfo();
        // Without info, the views keep whatever they already held.
        if (info == null) return;
        tv_leave_time.setText(info.getLeave_time());
        tv_pick_up.setText(info.getPick_up());
        choose(info.getLeave_reason(), cb_leave_reason1, cb_leave_reason2);
        choose(info.getHas_water(), cb_has_water_1, cb_has_water_2);
        choose(info.getBottle(), cb_bottle_1, cb_bottle_2);
        edt_clothes.setText(info.getClothes());
        edt_diapers.setText(info.getDiapers());
        edt_medicine.setText(info.getMedicine());
        edt_comment.setText(info.getComment());
    }

    @Override
    Object form() {
        InfoBean3 info = new InfoBean3();
        info.setLeave_time(text(tv_leave_time));
        info.setPick_up(text(tv_pick_up));
        info.setLeave_reason(chosen(cb_leave_reason1, cb_leave_reason2));
        info.setHas_water(chosen(cb_has_water_1, cb_has_water_2));
        info.setBottle(chosen(cb_bottle_1, cb_bottle_2));
        info.setClothes(text(edt_clothes));
        info.setDiapers(text(edt_diapers));
        info.setMedicine(text(edt_medicine));
        info.setComment(text(edt_comment));
        return info;
    }

    @Override
    void onFormClicked(View view) {
        // Ids not listed below are ignored.
        switch (view.getId()) {
            case R.id.tv_leave_time:
                pickTime(tv_leave_time);
                break;
            case R.id.tv_pick_up:
                pickPerson(tv_pick_up);
                break;
            case R.id.ll_leave_reason1:
            case R.id.ll_leave_reason2:
                // A tap anywhere on either row picks that row's option: reason1 gives 1 and
                // reason2 gives 2. The water and bottle rows work the same way.
                choose(view.getId() == R.id.ll_leave_reason1 ? 1 : 2, cb_leave_reason1, cb_leave_reason2);
                break;
            case R.id.ll_has_water_1:
            case R.id.ll_has_water_2:
                choose(view.getId() == R.id.ll_has_water_1 ? 1 : 2, cb_has_water_1, cb_has_water_2);
                break;
            case R.id.ll_bottle_1:
            case R.id.ll_bottle_2:
                choose(view.getId() == R.id.ll_bottle_1 ? 1 : 2, cb_bottle_1, cb_bottle_2);
                break;
        }
    }
}
