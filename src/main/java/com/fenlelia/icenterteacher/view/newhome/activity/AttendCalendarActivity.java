/*
 * Shows the students of the current class for a chosen day and submits their attendance states.
 * initView sets the date to today as yyyy-MM-dd and attaches an adapter to student_list, and
 * initData asks the presenter for that day's list. A successful result replaces student_list and
 * records hc_id. Tapping the date opens a picker whose choice reloads the list. Tapping the commit
 * image turns the list into a JSON map from id to state, asks for confirmation when any student
 * has state 0, then sends hc_id with that JSON. A sign result posts an EventBus event, toasts the
 * message and closes the screen after one second.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newhome.AttendCalendarListBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendSignResultBean;
import com.fenlelia.icenterteacher.bean.newhome.StudentDataBean2;
import com.fenlelia.icenterteacher.presenter.newhome.AttendCalendarPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newhome.adapter.AttendListAdapter;
import com.fenlelia.icenterteacher.view.newhome.impl.IAttendCalendarView;
import com.fenlelia.icenterteacher.weight.AttendSignDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AttendCalendarActivity extends BaseActivity<IAttendCalendarView, AttendCalendarPresenter> implements IAttendCalendarView {
    /**
     * These four views are assigned by AttendCalendarActivity_ViewBinding through direct field
     * access, which is why they are not private.
     */
    TextView tv_current_class;
    TextView tv_date;
    RecyclerView rlv_attend_list;
    ImageView img_attend_commit;
    /**
     * The adapter is given this same list object. It is cleared and refilled in place rather than
     * replaced.
     */
    private List<StudentDataBean2> student_list = new ArrayList<>();
    private AttendListAdapter attendListAdapter;
    /**
     * JSON object text built by preReqNetData that maps each student id to its attends_state.
     * reqAttendSign sends it.
     */
    private String student_ids;
    private String select_date;
    /**
     * Taken from the last successful list result and sent with the sign request. It stays 0 if no
     * list has loaded.
     */
    private int hc_id;
    /**
     * Rebuilt on every popDatePicker call. Its custom buttons reach it through this field.
     */
    private TimePickerView pvCustomLunar;

    @Override
    public AttendCalendarPresenter initPresenter() {
        return new AttendCalendarPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_calendar;
    }

    @Override
    protected void initView() {
        setTitleText("点名签到");
        setTitleBack();
        tv_current_class.setText(UserManager.getInstance().getClass_name());
        // select_date starts as today. Both the list request and the date label use it.
        select_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        tv_date.setText(select_date);
        rlv_attend_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        attendListAdapter = new AttendListAdapter(this, R.layout.item_attend_list, student_list);
        rlv_attend_list.setAdapter(attendListAdapter);
    }

    @Override
    protected void initData() {
        reqNetData();
    }

    /**
     * The loading dialog opened here is closed in reqAttendCalendarListResult.
     */
    private void reqNetData() {
        startDialog();
        presenter.reqAttendCalendarList("" + UserManager.getInstance().getMember_id(), select_date);
    }

    @Override
    public void reqAttendCalendarListResult(AttendCalendarListBean attendCalendarListBean, String show_position) {
        stopDialog();
        // Only NET_SUCCESS updates the list. Any other show_position just closes the loading
        // dialog and leaves the previous students on screen.
        switch (show_position) {
            case "NET_SUCCESS":
                refreshAttendList(attendCalendarListBean);
                break;

        }
    }

    @Override
    public void reqAttendSignResult(AttendSignResultBean attendSignResultBean) {
        stopDialog();
        // The event is posted before the null check, so it fires even when the result bean is
        // null.
        EventBus.getDefault().post("EB_ATTEND_SIGN_SUCCESS");
        if (attendSignResultBean != null) {
            ToastUtil.getInstance().showToast(attendSignResultBean.getMessage());
        }
        // finish runs 1000 ms later through the commit view, so the toast appears before the
        // activity closes.
        img_attend_commit.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    private void refreshAttendList(AttendCalendarListBean attendCalendarListBean) {
        // Assumes the bean carries data. hc_id is overwritten on every successful load, for
        // example after another date is picked.
        hc_id = attendCalendarListBean.getData().getHc_id();
        // Calling clear and then addAll keeps the adapter's list object the same while swapping
        // its contents.
        student_list.clear();
        student_list.addAll(attendCalendarListBean.getData().getStudent_data());
        attendListAdapter.setNewData(student_list);
    }

    public void onViewClicked(View view) {
        // Receives clicks that the binding class forwards from tv_date and img_attend_commit. Any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.tv_date:
                popDatePicker();
                break;
            case R.id.img_attend_commit:
                preReqNetData();
                break;
        }
    }

    private void preReqNetData() {
        Map<String, Object> params = new HashMap<>();
        List<String> student_name = new ArrayList<>();
        // Every student's state goes into params keyed by id. Students with state 0 are also
        // collected by name for the warning. If an id repeats, only its last state is kept,
        // because HashMap.put overwrites.
        for (StudentDataBean2 studentDataBean : student_list) {
            LogUtils.e("id======", studentDataBean.getId() + "=======" + studentDataBean.getAttends_state());
            params.put(studentDataBean.getId(), studentDataBean.getAttends_state());
            if (0 == studentDataBean.getAttends_state()) {
                student_name.add(studentDataBean.getName());
            }
        }
        // Gson writes the map as a JSON object. For example, ids "7" and "9" with states 1 and 0
        // give {"7":1,"9":0}, in HashMap iteration order.
        student_ids = new Gson().toJson(params);
        // With no state-0 students the request goes out at once. Otherwise it waits for the
        // dialog's commit.
        if (student_name.size() > 0) {
            showDialog(student_name);
        } else {
            reqAttendSign();
        }
    }

    private void showDialog(List<String> student_name) {
        AttendSignDialog attendSignDialog = new AttendSignDialog(this);
        StringBuilder stringBuilder = new StringBuilder();
        // Up to three names are joined with 、 and get one suffix. With more, only the first three
        // are shown and a longer suffix is used: five names A to E give A、B、C followed by that
        // suffix.
        if (student_name.size() <= 3) {
            for (int i = 0; i < student_name.size(); i++) {
                stringBuilder.append(student_name.get(i));
                if (i != student_name.size() - 1) {
                    stringBuilder.append("、");
                }
            }
            stringBuilder.append("同学未签到");
        } else {
            for (int i = 0; i < 3; i++) {
                stringBuilder.append(student_name.get(i));
                if (i != 2) {
                    stringBuilder.append("、");
                }
            }
            stringBuilder.append("等同学未签到");
        }
        attendSignDialog.setContent(stringBuilder.toString());
        // Only the commit callback sends the request. student_ids was already set before the
        // dialog opened.
        attendSignDialog.setOnCommitListener(new AttendSignDialog.OnCommitListener() {
            @Override
            public void onCommit() {
                reqAttendSign();
            }
        });
        attendSignDialog.show();
    }

    private void reqAttendSign() {
        startDialog();
        // Sends hc_id from the last list load and student_ids from the latest preReqNetData call.
        presenter.reqAttendSign("" + UserManager.getInstance().getMember_id(), "" + hc_id, student_ids);
    }

    private void popDatePicker() {
        // The picker opens on the current date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 in these range bounds is February.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);
        // A chosen date is reformatted as yyyy-MM-dd, shown in tv_date, and the list is reloaded
        // for that day.
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                select_date = new SimpleDateFormat("yyyy-MM-dd").format(date);
                tv_date.setText(select_date);
                reqNetData();
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel buttons. Finish
                        // calls returnData, which hands the chosen date to onTimeSelect, and then
                        // dismisses the picker.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        pvCustomLunar.show();
    }
}
