/*
 * Shows a month calendar of a teacher's attendance, marks leave and rest days on it, and lists the
 * attendance of the selected day. Selecting a date stores its year, month and day in the param
 * fields and asks the presenter for that month's data. A successful reply then asks for the day's
 * list and marks each returned entry on the calendar through mapCalendar, which is kept across
 * months. The list reply switches between the rest-day panel, the list and the empty view. A
 * LeaveAuditEventBus event repeats the month request for the stored date; the activity registers
 * for events in initView and unregisters in onDestroy.
 */
package com.fenlelia.icenterteacher.view.attendance.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.attendance.AttendanceDayBean;
import com.fenlelia.icenterteacher.bean.attendance.AttendanceListBean;
import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditEventBus;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.attendance.AttendanceMonthPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.attendance.adapter.AttendanceListAdapter;
import com.fenlelia.icenterteacher.view.attendance.impl.IAttendanceMonthView;
import com.fenlelia.icenterteacher.view.home.activity.SignNameActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the presenter's view and as the calendar's select and year-change listener, so
 * presenter callbacks and calendar events all land in this one activity.
 */
public class AttendanceCalendarActivity extends BaseActivity<IAttendanceMonthView, AttendanceMonthPresenter> implements
        IAttendanceMonthView, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    @BindView(R.id.tv_monthDay)
    TextView tvMonthDay;
    @BindView(R.id.im_lastMonth)
    LinearLayout im_lastMonth;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.im_nextMonth)
    LinearLayout im_nextMonth;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.fl_current)
    FrameLayout flCurrent;
    @BindView(R.id.ib_calendar)
    ImageView ibCalendar;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.list_empty)
    View list_empty;
    @BindView(R.id.type_view)
    View type_view;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_type_title)
    TextView tv_type_title;
    @BindView(R.id.tv_type_text)
    TextView tv_type_text;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_qingjia)
    TextView tv_qingjia;
    /**
     * Year, month and day of the last selected date, as unpadded strings; they stay empty until
     * the first selection, and the day-list request and the event handler read them back later.
     */
    String paramYear = "";
    String paramMonth = "";
    String paramDay = "";
    private int mYear;
    private AttendanceListAdapter adapter;
    /**
     * Scheme marks for the calendar, keyed by Calendar.toString(); entries are added, replaced or
     * removed per date, so marks from earlier months stay when the user pages to another month.
     */
    Map<String, Calendar> mapCalendar = new HashMap<>();
    private List<AttendanceDayBean.DataBean.ListBean.StudentsBean> dataList = new ArrayList<>();
    /**
     * The same instance the base class receives from initPresenter, kept here so the request
     * methods can call it directly.
     */
    private AttendanceMonthPresenter presenter;


    @Override
    public AttendanceMonthPresenter initPresenter() {
        presenter = new AttendanceMonthPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; without this registration onEventMainThread
        // would never receive LeaveAuditEventBus events.
        EventBus.getDefault().register(this);
        setTitleText("考勤请假");
        setTitleBack();
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        // initData and addClick both use the adapter, so it has to exist before they run.
        adapter = new AttendanceListAdapter(activity);
    }

    @Override
    protected void initData() {
        // Starts the labels on the calendar's current date; onCalendarSelect replaces them on
        // every selection.
        tvYear.setText(String.valueOf(calendarView.getCurYear()));
        mYear = calendarView.getCurYear();
        tvMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        tvLunar.setText("今日");
        tvCurrentDay.setText(String.valueOf(calendarView.getCurDay()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        addClick();
    }

    private void addClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击事件


            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_calendar;
    }

    @OnClick({R.id.im_lastMonth, R.id.im_nextMonth, R.id.fl_current, R.id.tv_qingjia, R.id.tv_sign})
    public void onViewClicked(View view) {
        // The two month buttons page the calendar with animation, fl_current returns it to today,
        // and the last two open the leave-audit and sign-name screens.
        switch (view.getId()) {
            case R.id.fl_current:
                calendarView.scrollToCurrent();
                break;
            case R.id.im_lastMonth:
                calendarView.scrollToPre(true);
                break;
            case R.id.im_nextMonth:
                calendarView.scrollToNext(true);
                break;
            case R.id.tv_qingjia:
                toLeaveAudit();
                break;
            case R.id.tv_sign:
                startActivity(new Intent(activity, SignNameActivity.class));
                break;

        }
    }

    /**
     * Returns a fresh Calendar for one date with the given scheme color and text; it is used both
     * as a map value and, through toString, as its key.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);

        return calendar;
    }

    private void toLeaveAudit() {
        Intent intent = new Intent();
        intent.setClass(activity, LeaveAuditActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {
        // Puts the year number alone into the month-day label; the next onCalendarSelect
        // overwrites it with month and day.
        tvMonthDay.setText(String.valueOf(year));
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);

        // The values are not zero-padded, so month 3 becomes "3" and the request text built from
        // it ends in "-3" rather than "-03".
        String sYear = String.valueOf(calendar.getYear());
        String sYMonth = String.valueOf(calendar.getMonth());
        String sDays = String.valueOf(calendar.getDay());
        String sLunar = calendar.getLunar();
        this.paramYear = sYear;
        this.paramMonth = sYMonth;
        this.paramDay = sDays;
        tvMonthDay.setText(sYMonth + "月" + sDays + "日");
        tvYear.setText(sYear);
        tvLunar.setText(sLunar);
        mYear = calendar.getYear();
        dataList.clear();
        getDayAttendanceCalendar(sYear, sYMonth, sDays);

    }

    /**
     * Month request: time_Ym is the year and month joined by a hyphen, e.g. year Y and month 3
     * give "Y-3". Its reply arrives in getAttendanceDayView, which then starts the day-list
     * request.
     */
    private void getDayAttendanceCalendar(String year, String month, String day) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("teacher_id", UserManager.getInstance().getUserId());
        map.put("time_Ym", year + "-" + month);
        LogUtils.e("getDayAttendanceCalendar--", "map--" + map.toString());
        presenter.getAttendanceDayRequest(map);
    }


    @Override
    public void getAttendanceDayView(AttendanceDayBean bean,String status) {
        // String.valueOf turns a null status into "null", so a null falls to default instead of
        // throwing in the switch; any other status is ignored.
        switch (String.valueOf(status)) {
            case "NET_SUCCESS":
                // The day list reads the param fields when the reply arrives, so it follows the
                // most recent selection, not necessarily the one that sent this request.
                getAttendanceList(paramYear, paramMonth, paramDay);
                getLeaveDayData(bean);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                break;
            default:
                break;
        }

    }

    /**
     * 获取当天的请假信息
     * @param bean
     */
    private void getLeaveDayData(AttendanceDayBean bean) {
        AttendanceDayBean.DataBean dayBeanData = bean.getData();
        for (int i = 0; i < dayBeanData.getList().size(); i++) {
            int type = dayBeanData.getList().get(i).getType();
            // Each entry's day needs at least three hyphen-separated numeric parts (year, month,
            // day); fewer parts or a non-number throws here or below. Integer.valueOf drops
            // leading zeros, so a part "05" becomes 5.
            String[] dayLeave = StringUtils.split(dayBeanData.getList().get(i).getDay(), "-");
            LogUtils.e("----------------->", dayLeave[2]);
            int day = Integer.valueOf(dayLeave[2].toString());
            // The student count only decides, in setCalendarDataStatus, whether a non-rest entry
            // is marked or unmarked.
            int students_size = dayBeanData.getList().get(i).getStudents().size();
            // Year and month come from the entry's own date, so an entry is marked in its own month.
            setCalendarDataStatus(Integer.valueOf(dayLeave[0]), Integer.valueOf(dayLeave[1]), day, students_size, type);

        }


    }

    //获取考勤信息
    private void getAttendanceList(String paramYear, String paramMay, String paramDay) {
        // Unlike the month request, the same time_Ym key here carries year, month and day, e.g.
        // parts Y, 3 and 5 give "Y-3-5"; hc_id is always sent as 0.
        String time = paramYear + "-" + paramMay + "-" + paramDay;
        HashMap<String, Object> map = new HashMap<>();
        map.put("teacher_id", UserManager.getInstance().getUserId());
        map.put("time_Ym", time);
        map.put("hc_id", 0);
        LogUtils.e("getAttendanceList--", "map--" + map.toString());
        presenter.getAttendanceListRequest(map);
    }


    @Override
    public void getAttendanceListView(AttendanceListBean listBean) {
        if (listBean != null) {
            // Only type 1 replies change the views; other types and a null bean leave the previous
            // list or panel on screen.
            if (listBean.getType() == 1) {
                int dayType = listBean.getData().getDayType();
                // dayType 3 shows the rest-day panel and hides the list and the empty view;
                // dayType 0 shows the list, or the empty view when it has no rows; any other
                // dayType changes nothing.
                if (dayType == 3) {
                    type_view.setVisibility(View.VISIBLE);
                    list_empty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    LogUtils.e("dayType ==", "---" + dayType);
                    type_view.setVisibility(View.VISIBLE);
                    tv_title2.setText("休息日");
                    tv_title2.setBackgroundColor(activity.getResources().getColor(R.color.xiuxiColor));
                    tv_type_title.setText("亲爱的老师，今天是休息日哦");
                    tv_type_text.setText("好好珍惜跟孩子相处的时间，转眼孩子就长大了哦！");
                } else if (dayType == 0) {
                    if (listBean.getData().getList().size() > 0) {
                        list_empty.setVisibility(View.GONE);
                        type_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        adapter.setData(listBean.getData().getList());
                    } else {
                        list_empty.setVisibility(View.VISIBLE);
                        type_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * A rest day (type 3) is always marked; any other type is marked red only when it has at least
     * one student, so an entry with zero students removes any earlier mark for that date.
     */
    private void setCalendarDataStatus(int paramYear, int paramMonth, int paramDay, int student_size, int type) {
        //如果非空时、则传入日历中数据和状态
        LogUtils.e("setCalendarDataStatus--", "getYear=" + paramYear + "--getMonth=" + paramMonth
                + "--getDays=" + paramDay);
        // A put replaces any earlier mark for the same date, since the key is built from the same
        // year, month and day.
        if (type == 3) {//休息日
            LogUtils.e("setCalendarDataStatus--", "getYear=" + paramYear + "--getMonth=" + paramMonth
                    + "--getDays=" + paramDay + "--calendarType=" + type);
            Calendar calendar = getSchemeCalendar(paramYear, paramMonth, paramDay,
                    getResources().getColor(R.color.xiuxiColor), "");
            mapCalendar.put(calendar.toString(), getSchemeCalendar(paramYear, paramMonth, paramDay, getResources()
                    .getColor(R.color.xiuxiColor), ""));
        } else {
            if (student_size > 0) {
                Calendar calendar2 = getSchemeCalendar(paramYear, paramMonth, paramDay,
                        getResources().getColor(R.color.calendar_theme_red), "");
                mapCalendar.put(calendar2.toString(), getSchemeCalendar(paramYear, paramMonth, paramDay, getResources()
                        .getColor(R.color.calendar_theme_red), ""));
            } else {
                // Rebuilds the same date to get the key the put above would have used; removing a
                // date that was never marked does nothing.
                mapCalendar.remove(getSchemeCalendar(paramYear, paramMonth, paramDay,
                        getResources().getColor(R.color.calendar_theme_red), "").toString());
            }
        }
        // Passes the whole map each time, so every mark collected so far, from any month, stays
        // visible, not only the one just changed.
        calendarView.setSchemeDate(mapCalendar);
    }

    @Subscribe
    public void onEventMainThread(LeaveAuditEventBus event) {
        // Repeats the month request for the stored date, refreshing the marks and the day list;
        // before any selection the fields are empty and time_Ym is just "-".
        getDayAttendanceCalendar(paramYear, paramMonth, paramDay);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog in case a request was still pending and closeLoading never
        // ran.
        stopDialog();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Appends three tabs after every string, so a non-empty result ends in tabs; an empty list
     * gives an empty string.
     */
    private static String listToStringLeave(List<String> dataList) {
        StringBuffer sb = new StringBuffer();
        for (String string : dataList) {
            sb.append(string).append("\t\t\t");
        }
        return sb.toString();
    }


    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }

}
