/*
 * Arguments set by with() carry the record id, pupil id and status. initView reads them and shows
 * the matching buttons, and initData opens a dialog and calls the subclass's load(), whose result
 * handler is expected to call loaded() first. Saving goes through the presenter with the
 * subclass's recordType() and its form() serialized by Gson. The presenter answers on
 * reqLifeRecordCoreSaveResult. The static helpers map between a 1-based number and a group of
 * check boxes.
 */
package com.fenlelia.icenterteacher.view.liferecord.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean1;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean3;
import com.fenlelia.icenterteacher.presenter.liferecord.LifeRecordFormPresenter;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.liferecord.impl.ILifeRecordFormView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * The part the three forms of one pupil's life record share: the record and pupil it is for, its
 * loading (also on pull), and saving it ("保存") or sending it to the parents ("发送"; once sent,
 * "保存修改" keeps it sent). A save posts "LifeRecordCoreSaveSuccess".
 */
public abstract class LifeRecordFormBaseFragment extends BaseFragment<ILifeRecordFormView, LifeRecordFormPresenter> implements ILifeRecordFormView {

    /**
     * These views must be assigned before initView runs: it uses refreshLayout, and showStatus
     * uses the other two.
     */
    RefreshLayout refreshLayout;
    LinearLayout ll_save_send_container;
    TextView tv_save_modify;

    /**
     * One Gson per fragment, reused for every save.
     */
    final Gson gson = new Gson();
    String record_id, student_id;

    /**
     * Stores the values as fragment arguments, which Android keeps when it recreates the fragment.
     * Returns the same fragment so getInstance can return it directly.
     */
    static <F extends LifeRecordFormBaseFragment> F with(F fragment, String record_id, String student_id, int status) {
        Bundle args = new Bundle();
        args.putString("record_id", record_id);
        args.putString("student_id", student_id);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LifeRecordFormPresenter initPresenter() {
        return new LifeRecordFormPresenter(this);
    }

    /** "1" arrival, "2" daily, "3" leaving. */
    abstract String recordType();

    abstract void load();

    /** The filled form, sent as life_record. */
    abstract Object form();

    /** Taps on the form's own views. */
    abstract void onFormClicked(View view);

    /**
     * Forms without water or milk fields inherit these, so the save request carries null for both.
     * A subclass overrides them to send its values.
     */
    String drinkWater() {
        return null;
    }

    String drinkMilk() {
        return null;
    }

    @Override
    protected void initView() {
        record_id = getArguments().getString("record_id");
        student_id = getArguments().getString("student_id");
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh calls only load(), without the dialog; loaded() later finishes the
        // refresh indicator.
        refreshLayout.setOnRefreshListener(r -> load());
        showStatus(getArguments().getInt("status"));
    }

    @Override
    protected void initData() {
        // The dialog opens before the first request. loaded() is where it closes.
        startDialog();
        load();
    }

    @Override
    protected void lazyLoad() {
    }

    String account() {
        // The member id is turned into a string by concatenating it with "".
        return UserManager.getInstance().getMember_id() + "";
    }

    /** 0 not made, 1 saved, 2 sent. */
    void showStatus(int status) {
        // Status 2 hides save and send and shows "保存修改". Status 0 or 1, or any other value, shows
        // save and send and hides "保存修改".
        ll_save_send_container.setVisibility(status == 2 ? View.GONE : View.VISIBLE);
        tv_save_modify.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
    }

    /** Ends a load: true when the answer can be shown, otherwise its failure is told. */
    boolean loaded(BaseBean bean, String result) {
        // Both indicators are stopped whatever the result, since either the dialog or the pull
        // refresh may be running.
        stopDialog();
        refreshLayout.finishRefresh();
        if ("NET_SUCCESS".equals(result)) return true;
        // "NET_ERROR" shows a fixed network hint. Any other non-success result shows the server
        // message from the bean.
        ToastUtil.getInstance().showToast("NET_ERROR".equals(result) ? "请检查网络重试" : bean.getMessage());
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Save sends lifeStatus "1". Send and save-modify both send "2", so a sent record
            // stays sent after editing. Every other id goes to the form.
            case R.id.tv_save:
                save("1");
                break;
            case R.id.tv_send:
            case R.id.tv_save_modify:
                save("2");
                break;
            default:
                onFormClicked(view);
                break;
        }
    }

    private void save(String lifeStatus) {
        startDialog();
        // form() is turned into a JSON string. recordType and the two drink values come from the
        // subclass hooks.
        presenter.reqLifeRecordCoreSave(account(), record_id, recordType(), student_id, lifeStatus, gson.toJson(form()), drinkWater(), drinkMilk());
    }

    @Override
    public void reqLifeRecordCoreSaveResult(BaseBean bean, String result) {
        stopDialog();
        // The success event is posted only on "NET_SUCCESS", but a toast is shown in every case,
        // with the bean's message on success. The shown status is not changed here.
        if ("NET_SUCCESS".equals(result)) EventBus.getDefault().post("LifeRecordCoreSaveSuccess");
        ToastUtil.getInstance().showToast("NET_ERROR".equals(result) ? "请检查网络重试" : bean.getMessage());
    }

    /**
     * Empty defaults, so each form overrides only the result callback for its own record type.
     */
    @Override
    public void reqLifeRecordCoreInfo1Result(LifeRecordInfoBean1 data, String status) {
    }

    @Override
    public void reqLifeRecordCoreInfo2Result(LifeRecordInfoBean2 data, String status) {
    }

    @Override
    public void reqLifeRecordCoreInfo3Result(LifeRecordInfoBean3 data, String status) {
    }

    /** Checks the chosen box (1-based) of a group of choices and clears the others. */
    static void choose(int chosen, CheckBox... group) {
        // For example, choosing 2 in a group of three sets the boxes to false, true, false. A
        // value of 0, or one beyond the group size, clears every box.
        for (int i = 0; i < group.length; i++) group[i].setChecked(i + 1 == chosen);
    }

    /** The checked box of a group, 1-based; 0 when none is. */
    static int chosen(CheckBox... group) {
        // If several boxes are checked, the first one wins.
        for (int i = 0; i < group.length; i++) if (group[i].isChecked()) return i + 1;
        return 0;
    }

    static String text(TextView view) {
        // Surrounding whitespace is dropped before a value is saved.
        return view.getText().toString().trim();
    }

    void pickTime(TextView target) {
        // The type flags turn on only the hour and minute columns. The chosen time is written into
        // target as text.
        new TimePickerBuilder(getActivity(), (date, v) -> target.setText(TimeUtil.getStringByFormat(date, TimeUtil.dateFormatHM)))
                .setType(new boolean[]{false, false, false, true, true, false})
                .build().show();
    }

    void pickPerson(TextView target) {
        // The picker's first index o1 selects from this same fixed list of seven choices.
        List<String> people = Arrays.asList("爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "其他");
        OptionsPickerView<String> picker = new OptionsPickerBuilder(getActivity(), (o1, o2, o3, v) -> target.setText(people.get(o1)))
                .setTitleText("接送人").build();
        picker.setPicker(people);
        picker.show();
    }
}
