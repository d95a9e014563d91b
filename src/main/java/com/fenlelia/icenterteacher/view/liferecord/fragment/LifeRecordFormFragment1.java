/*
 * Arrival form, record type "1". load asks the presenter for type 1 info. The result handler calls
 * loaded(), shows the status from the answer and copies InfoBean1 into the views, while form()
 * reads the views back into a new InfoBean1 for saving. It keeps the default drinkWater and
 * drinkMilk hooks.
 */
package com.fenlelia.icenterteacher.view.liferecord.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.liferecord.InfoBean1;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean1;

/**
 * The arrival form (宝宝入园): time, who brought the pupil, mood, water, bottle, milk, clothes,
 * diapers, medicine, food and a comment.
 */
public class LifeRecordFormFragment1 extends LifeRecordFormBaseFragment {

    TextView tv_enter_time, tv_pick_up;
    CheckBox cb_enter_emotion_1, cb_enter_emotion_2, cb_enter_emotion_3, cb_bottle_1, cb_bottle_2, cb_has_water_1, cb_has_water_2;
    EditText edt_milk_powder, edt_breast_milk, edt_clothes, edt_diapers, edt_medicine, edt_food, edt_comment;

    public static LifeRecordFormFragment1 getInstance(String record_id, String student_id, int status) {
        return with(new LifeRecordFormFragment1(), record_id, student_id, status);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_record_form1;
    }

    @Override
    String recordType() {
        return "1";
    }

    @Override
    void load() {
        // The literal "1" here matches recordType().
        presenter.reqLifeRecordCoreInfo1(account(), record_id, "1", student_id);
    }

    @Override
    public void reqLifeRecordCoreInfo1Result(LifeRecordInfoBean1 bean, String result) {
        // loaded() has already closed the dialog and refresh indicator and shown any failure
        // message.
        if (!loaded(bean, result)) return;
        // The status from the server replaces the one passed in the arguments, so after a send the
        // buttons switch to "保存修改".
        showStatus(bean.getData().getStatus());
        InfoBean1 info = bean.getData().getInfo();
        // With no info yet (a record not made), the views keep whatever they held: empty on the
        // first load.
        if (info == null) return;
        tv_enter_time.setText(info.getEnter_time());
        tv_pick_up.setText(info.getPick_up());
        // The server stores each choice as a 1-based position; 0 leaves the whole group unchecked.
        choose(info.getEnter_emotion(), cb_enter_emotion_1, cb_enter_emotion_2, cb_enter_emotion_3);
        choose(info.getHas_water(), cb_has_water_1, cb_has_water_2);
        choose(info.getBottle(), cb_bottle_1, cb_bottle_2);
        edt_milk_powder.setText(info.getMilk_powder());
        edt_breast_milk.setText(info.getBreast_milk());
        edt_clothes.setText(info.getClothes());
        edt_diapers.setText(info.getDiapers());
        edt_medicine.setText(info.getMedicine());
        edt_food.setText(info.getFood());
        edt_comment.setText(info.getComment());
    }

    @Override
    Object form() {
        // A new bean on every save. chosen() gives 0 for any group left unanswered.
        InfoBean1 info = new InfoBean1();
        info.setEnter_time(text(tv_enter_time));
        info.setPick_up(text(tv_pick_up));
        info.setEnter_emotion(chosen(cb_enter_emotion_1, cb_enter_emotion_2, cb_enter_emotion_3));
        info.setHas_water(chosen(cb_has_water_1, cb_has_water_2));
        info.setBottle(chosen(cb_bottle_1, cb_bottle_2));
        info.setMilk_powder(text(edt_milk_powder));
        info.setBreast_milk(text(edt_breast_milk));
        info.setClothes(text(edt_clothes));
        info.setDiapers(text(edt_diapers));
        info.setMedicine(text(edt_medicine));
        info.setFood(text(edt_food));
        info.setComment(text(edt_comment));
        return info;
    }

    @Override
    void onFormClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_enter_time:
                pickTime(tv_enter_time);
                break;
            case R.id.tv_pick_up:
                pickPerson(tv_pick_up);
                break;
            case R.id.ll_enter_emotion_1:
            case R.id.ll_enter_emotion_2:
            case R.id.ll_enter_emotion_3:
                // Tapping the row ll_enter_emotion_2 gives 2, which checks only the second box, so
                // each row group behaves like radio buttons.
                choose(view.getId() == R.id.ll_enter_emotion_1 ? 1 : view.getId() == R.id.ll_enter_emotion_2 ? 2 : 3,
                        cb_enter_emotion_1, cb_enter_emotion_2, cb_enter_emotion_3);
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
