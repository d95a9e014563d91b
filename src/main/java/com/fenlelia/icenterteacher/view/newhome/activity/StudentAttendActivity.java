/*
 * Shows the attendance of the user's class for a chosen day. initView sets the date to today and
 * prepares the list, and initData makes the first request through the presenter. The presenter
 * answers in reqStdAttendListResult: on "NET_SUCCESS" it fills the rate gauge, the four headcount
 * labels and the student list; any other status only closes the loading dialog. Picking a new day
 * in the date picker updates select_date and requests again. Tapping a row's tv_state opens
 * StudentAttendInfoActivity with that student's id.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newhome.StudentAttendBean;
import com.fenlelia.icenterteacher.bean.newhome.StudentAttendListBean;
import com.fenlelia.icenterteacher.bean.newhome.StudentListBean1;
import com.fenlelia.icenterteacher.presenter.newhome.StudentAttendPresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newhome.adapter.StudentAttendListAdapter;
import com.fenlelia.icenterteacher.view.newhome.impl.IStudentAttendView;
import com.fenlelia.icenterteacher.weight.ColorProgressView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StudentAttendActivity extends BaseActivity<IStudentAttendView, StudentAttendPresenter> implements IStudentAttendView {
    TextView tv_date;
    ColorProgressView progress_attend_rate;
    TextView tv_yd;
    TextView tv_sd;
    TextView tv_bj;
    TextView tv_sj;
    TextView tv_std_all;
    RecyclerView rv_std;

    /**
     * One list instance is shared with the adapter and the row click handler, so a clicked
     * position always indexes the rows currently shown.
     */
    private List<StudentListBean1> student_list = new ArrayList<>();
    private StudentAttendListAdapter studentAttendListAdapter;
    /**
     * A yyyy-MM-dd string sent with every request; it changes only when a date is picked.
     */
    private String select_date;
    /**
     * Kept as a field because the picker's own buttons call returnData and dismiss on it after it
     * is built.
     */
    private TimePickerView pvCustomLunar;

    @Override
    public StudentAttendPresenter initPresenter() {
        return new StudentAttendPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_attend;
    }

    @Override
    protected void initView() {
        setTitleText("学生考勤");
        setTitleBack();
        // Today's date in the device time zone, in the same yyyy-MM-dd form that the picker
        // produces later.
        select_date = new SimpleDateFormat("yyyy-MM-dd")
                .format(new Date());
        tv_date.setText(select_date);
        rv_std.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        studentAttendListAdapter = new StudentAttendListAdapter(this, R.layout.item_student_attend, student_list);
        studentAttendListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_state:
                        Intent intent = new Intent(StudentAttendActivity.this, StudentAttendInfoActivity.class);
                        intent.putExtra("student_id", student_list.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        rv_std.setAdapter(studentAttendListAdapter);
    }

    @Override
    protected void initData() {
        reqNetData();
    }

    /**
     * Opens the loading dialog that reqStdAttendListResult closes. The member and class ids are
     * sent as strings by appending an empty string.
     */
    private void reqNetData() {
        startDialog();
        presenter.reqStdAttendList(UserManager.getInstance().getMember_id() + "", select_date, UserManager.getInstance().getClass_id() + "");
    }

    /**
     * The dialog is closed for every status, but the screen is refreshed only on success, so a
     * failed request leaves the previous day's data showing.
     */
    @Override
    public void reqStdAttendListResult(StudentAttendListBean listBean, String s) {
        stopDialog();
        switch (s) {
            case "NET_SUCCESS":
                refreshAttendRate(listBean);
                refreshStudentList(listBean);
                break;
        }
    }

    /**
     * Refills the shared list in place instead of swapping it, so the adapter and the click
     * handler keep the same reference; the count in the header is read from the response.
     */
    private void refreshStudentList(StudentAttendListBean listBean) {
        int count = listBean.getData().getStudent_list().size();
        tv_std_all.setText("全部学生（" + count + "）");
        student_list.clear();
        student_list.addAll(listBean.getData().getStudent_list());
        studentAttendListAdapter.setNewData(student_list);
    }

    /**
     * The rate is a whole-number percentage of actual over expected attendance. An expected count
     * of zero gives 0 and avoids dividing by zero.
     */
    private void refreshAttendRate(StudentAttendListBean listBean) {
        StudentAttendBean studentAttendBean = listBean.getData().getStudent_count();
        int yd = studentAttendBean.getYd();
        int sd = studentAttendBean.getSd();
        int bj = studentAttendBean.getBj();
        int sj = studentAttendBean.getSj();
        int result = 0;
        if (yd != 0) {
            // Integer arithmetic truncates: with 28 present out of 30 expected, 2800 / 30 gives
            // 93, not 93.3.
            result = (sd * 100) / yd;
        }
        progress_attend_rate.setScroce(result + "");
        // Each label uses a grey caption and a darker value, built as HTML font tags and shown
        // through Html.fromHtml.
        String ydS = "<font color=\"#93959e\">应到人数:&nbsp;&nbsp</font>"
                + "<font color=\"#4b4e5e\">" + yd + "人</font>";
        tv_yd.setText(Html.fromHtml(ydS));
        String sdS = "<font color=\"#93959e\">实到人数:&nbsp;&nbsp</font>"
                + "<font color=\"#4b4e5e\">" + sd + "人</font>";
        tv_sd.setText(Html.fromHtml(sdS));
        String bjS = "<font color=\"#93959e\">病假人数:&nbsp;&nbsp</font>"
                + "<font color=\"#4b4e5e\">" + bj + "人</font>";
        tv_bj.setText(Html.fromHtml(bjS));
        String sjS = "<font color=\"#93959e\">事假人数:&nbsp;&nbsp</font>"
                + "<font color=\"#4b4e5e\">" + sj + "人</font>";
        tv_sj.setText(Html.fromHtml(sjS));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                popDatePicker();
                break;
        }
    }

    /**
     * Builds a new picker on each tap, opened at today and limited to a fixed span of years. Only
     * the year, month and day wheels are shown.
     */
    private void popDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1900);
        // Calendar months are zero-based, so 1 sets the second month of the boundary year, not the
        // first.
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2069);
        endDate.set(Calendar.MONTH, 1);
        endDate.set(Calendar.DAY_OF_MONTH, 1);
        // Runs only when the finish button calls returnData; the chosen day is formatted, shown
        // and requested at once.
        pvCustomLunar = new TimePickerBuilder(StudentAttendActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                select_date = sdf.format(date);
                tv_date.setText(select_date);
                reqNetData();
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's default buttons. Finish returns
                        // the selection and then closes; cancel closes without one, so select_date
                        // stays as it was.
                        TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView ivCancel = v.findViewById(R.id.tv_cancel);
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
