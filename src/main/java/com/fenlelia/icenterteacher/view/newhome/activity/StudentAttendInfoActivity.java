/*
 * Shows one student's attendance for a chosen month as a profile header, a colored summary line
 * and day marks on a calendar widget. initView fixes the student id and the current month, and
 * initData asks the presenter for that month. The presenter's answer comes back through
 * reqStdAttendInfoResult, which fills the header and then the calendar. Tapping the month label
 * opens a year-month picker; confirming a month changes select_month and the calendar's month,
 * then repeats the same request. select_month is therefore the one piece of state that every
 * request reads.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newhome.StudentMonthAttendDetailBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.newhome.StudentAttendInfoPresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newhome.impl.IStudentAttendInfoView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.openxu.calendar.CustomCalendar;
import com.openxu.calendar.bean.DateDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 学生考勤信息
 */
public class StudentAttendInfoActivity extends BaseActivity<IStudentAttendInfoView, StudentAttendInfoPresenter> implements IStudentAttendInfoView{

    /**
     * Assigned from the layout by StudentAttendInfoActivity_ViewBinding; this class only reads
     * these fields and never assigns them.
     */
    CircleImageView headIv;
    TextView nameTv;
    TextView tv_class;
    TextView tv_month;
    TextView tv_attend_info;
    CustomCalendar cal;

    /**
     * Sent with every request; when the intent carries no student_id extra it stays 0.
     */
    private int student_id;
    /**
     * Month in yyyy-MM form, sent as the request's month and shown on tv_month; after initView
     * only the picker callback changes it.
     */
    private String select_month;
    /**
     * Rebuilt each time the picker opens; the custom Finish and Cancel buttons reach the dialog
     * through this field.
     */
    private TimePickerView pvCustomLunar;

    @Override
    public StudentAttendInfoPresenter initPresenter() {
        return new StudentAttendInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_attend_info;
    }

    @Override
    protected void initView() {
        setTitleText("学生考勤");
        setTitleBack();
        student_id = getIntent().getIntExtra("student_id",0);
        // Starts on the device's current month, formatted as a four-digit year, a dash and a
        // two-digit month.
        select_month = new SimpleDateFormat("yyyy-MM").format(new Date());
        tv_month.setText(select_month);
    }

    @Override
    protected void initData() {
        reqNetData();
    }
    private void reqNetData() {
        // The progress dialog opened here is closed in reqStdAttendInfoResult, whatever the
        // outcome.
        startDialog();
        // Member id and student id are turned into strings by concatenating them with an empty
        // string.
        presenter.reqStdAttendInfo(UserManager.getInstance().getMember_id()+"",select_month,student_id+"");
    }

    @Override
    public void reqStdAttendInfoResult(StudentMonthAttendDetailBean bean, String netWord) {
        // The dialog is closed before the result is checked, so a failure does not leave it
        // showing; only NET_SUCCESS changes the screen, and any other result keeps what was shown
        // before.
        stopDialog();
        switch (netWord){
            case "NET_SUCCESS":
                refreshStdAttendInfo(bean);
                refreshCalendar(bean);
                break;
        }
    }
    private void refreshStdAttendInfo(StudentMonthAttendDetailBean bean){
        // A sex value of 1 picks the boy placeholder for both loading and error; every other
        // value, including 0, uses the girl one.
        if(bean.getData().getStudent_data().getSex() == 1){
            Glide.with(Global.getInstance())
                    .load(bean.getData().getStudent_data().getImg_url())
                    .placeholder(R.mipmap.icon_default_head_boy_rec)
                    .error(R.mipmap.icon_default_head_boy_rec)
                    .into(headIv);
        }else{
            Glide.with(Global.getInstance())
                    .load(bean.getData().getStudent_data().getImg_url())
                    .placeholder(R.mipmap.icon_default_head_girl_rec)
                    .error(R.mipmap.icon_default_head_girl_rec)
                    .into(headIv);
        }
        nameTv.setText(bean.getData().getStudent_data().getName());
        tv_class.setText(bean.getData().getStudent_data().getClass_name());

        // Builds four segments, each a label, a count and 天; the first segment is gray throughout,
        // while in the other three the label stays gray and the count is dark red.
        String tvAttendInfoStr = "<font color=\"#4b4e5e\">"+"本月应出勤"+ bean.getData().getStudent_data().getYcq() +"天，"+"</font>"+
                "<font color=\"#4b4e5e\">"+"已出勤"+"</font>"+
                "<font color=\"#ac0303\">"+ bean.getData().getStudent_data().getCq() +"天，"+"</font>"+
                "<font color=\"#4b4e5e\">"+"病假"+"</font>"+
                "<font color=\"#ac0303\">"+ bean.getData().getStudent_data().getBj() +"天，"+"</font>"+
                "<font color=\"#4b4e5e\">"+"事假"+"</font>"+
                "<font color=\"#ac0303\">"+ bean.getData().getStudent_data().getSj() +"天，"+"</font>";
        // Html.fromHtml turns the font color tags into colored spans, so the text view shows
        // colored text rather than the tags themselves.
        tv_attend_info.setText(Html.fromHtml(tvAttendInfoStr));
    }

    //刷新日历
    private void refreshCalendar(StudentMonthAttendDetailBean bean){
        // The server's list holds the app's own DateDetailBean, which shares its simple name with
        // the calendar library's bean; that is why the next line spells out the full type name.
        List<DateDetailBean> list_new = new ArrayList<>();
        List<com.fenlelia.icenterteacher.bean.newhome.DateDetailBean> list = bean.getData().getDate_list();
        // Copies id, type, day and state field by field; an empty date list gives the calendar an
        // empty list.
        for (int i = 0;i < list.size();i++){
            DateDetailBean bean_new = new DateDetailBean();
            bean_new.setId(list.get(i).getId());
            bean_new.setType(list.get(i).getType());
            bean_new.setDay(list.get(i).getDay());
            bean_new.setState(list.get(i).getState());
            list_new.add(bean_new);
        }
        cal.refreshDate(list_new);
    }

    /**
     * Wired to tv_month by the binding class; taps on any other id are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_month:
                popDatePicker();
                break;
        }
    }

    private void popDatePicker(){
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so this lower bound is 1 February 1900 and the upper
        // bound below is 1 February 2069.
        startDate.set(1900, 1, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);


        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Order matters here: select_month must change before reqNetData, which reads it.
                // The calendar is also switched to the new month, labeled as yyyy年MM月, before that
                // month's marks arrive.
                select_month = new SimpleDateFormat("yyyy-MM").format(date);
                tv_month.setText(select_month);
                cal.setMonth(new SimpleDateFormat("yyyy年MM月").format(date));

                reqNetData();

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheels' date, so
                                // confirming updates the month and starts the request before the
                                // dialog closes.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Cancel only closes the dialog and leaves select_month and the
                                // calendar unchanged.
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        // The builder above shows only the year and month wheels within the range set at its
        // start. It opens on the current date, not on the month already chosen.
        pvCustomLunar.show();
    }

}
