/*
 * Shows class attendance statistics for the current user, either for one day or for one month.
 * type selects the mode (1 day, 2 month) and decides which of two stored strings, select_date or
 * select_moon, is sent and shown. Tapping the day or month tab switches type, updates the tab
 * highlight and the shown text, and reloads. Tapping tv_ymd opens a picker whose columns match the
 * current mode, and its selection updates both strings. Results arrive through
 * reqClassAttendResult, which replaces the adapter's list.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newhome.ClassAttendBean;
import com.fenlelia.icenterteacher.bean.newhome.ClassAttendDetailBean;
import com.fenlelia.icenterteacher.presenter.newhome.ClassAttendPresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newhome.adapter.ClassAttendDetailAdapter;
import com.fenlelia.icenterteacher.view.newhome.impl.IClassAttendView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//班级考勤页面
public class ClassAttendActivity extends BaseActivity<IClassAttendView, ClassAttendPresenter> implements IClassAttendView {
    private ClassAttendDetailAdapter classAttendDetailAdapter;
    private TimePickerView pvCustomLunar;
    /**
     * Both strings are updated together on every picker selection, so switching modes keeps the
     * same year and month.
     */
    private String select_date, select_moon;

    /**
     * Assigned by ClassAttendActivity_ViewBinding, so these fields stay non-private.
     */
    TextView tv_class_attend_day, tv_class_attend_moon, tv_ymd;
    RecyclerView rv_class;
    /**
     * Shared with the adapter and refilled in place on each successful result.
     */
    private List<ClassAttendBean> classAttendBeanList = new ArrayList<>();
    private int type = 1;//1：日统计  2：月统计

    @Override
    public ClassAttendPresenter initPresenter() {
        return new ClassAttendPresenter(ClassAttendActivity.this);
    }

    @Override
    protected void initView() {
        setTitleText("班级考勤");
        setTitleBack();

        // Day mode is the starting mode, matching the initial type value of 1.
        tv_class_attend_day.setSelected(true);
        tv_class_attend_moon.setSelected(false);
        // Both strings start from the current time, so either tab has a value before the picker is
        // ever used.
        select_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        select_moon = new SimpleDateFormat("yyyy-MM").format(new Date());
        tv_ymd.setText(select_date);


        rv_class.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        classAttendDetailAdapter = new ClassAttendDetailAdapter(R.layout.item_class_attend_detail, classAttendBeanList);
        rv_class.setAdapter(classAttendDetailAdapter);
    }

    @Override
    protected void initData() {
        reqNetData(type);
    }

    /**
     * The parameter shadows the field, and callers pass the field. Mode 1 sends select_date with
     * "1"; any other value sends select_moon with the type as a string, e.g. "2".
     */
    private void reqNetData(int type) {
        startDialog();
        if (type == 1) {
            presenter.reqClassAttend(UserManager.getInstance().getMember_id() + "", select_date, type + "");
        } else {
            presenter.reqClassAttend(UserManager.getInstance().getMember_id() + "", select_moon, type + "");
        }
    }

    //班级考勤返回
    @Override
    public void reqClassAttendResult(ClassAttendDetailBean attendSearchBean, String result) {
        stopDialog();
        // Results other than success only close the dialog; the list keeps its previous contents.
        switch (result) {
            case "NET_SUCCESS":
                //成功返回
                refreshClassAttendList(attendSearchBean);
                break;
        }
    }

    private void refreshClassAttendList(ClassAttendDetailBean attendSearchBean) {
        // The list is cleared and refilled in place, so the adapter keeps its reference; an empty
        // answer leaves the list empty.
        classAttendBeanList.clear();
        classAttendBeanList.addAll(attendSearchBean.getData().getList());
        classAttendDetailAdapter.setNewData(classAttendBeanList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_attend;
    }

    /**
     * Called by the binding class for the three clickable views; the tab cases reload even when
     * that tab is already selected.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_class_attend_day:
                type = 1;
                tv_class_attend_day.setSelected(true);
                tv_class_attend_moon.setSelected(false);
                tv_ymd.setText(select_date);
                reqNetData(type);
                break;
            case R.id.tv_class_attend_moon:
                type = 2;
                tv_class_attend_day.setSelected(false);
                tv_class_attend_moon.setSelected(true);
                tv_ymd.setText(select_moon);
                reqNetData(type);
                break;
            // The picker is built with the columns for the mode in force when it opens.
            case R.id.tv_ymd:
                popDatePicker();
                break;
        }
    }

    //自定义布局的日期选择器，月统计时只选年月
    private void popDatePicker() {
        // Calendar的月份从0开始，可选范围为 1900-02-01 至 2069-02-01
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);


        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Both strings are formatted from one chosen date, so they always agree on year
                // and month.
                select_date = new SimpleDateFormat("yyyy-MM-dd").format(date);
                select_moon = new SimpleDateFormat("yyyy-MM").format(date);
                // Shows the string that matches the current mode and reloads that mode.
                tv_ymd.setText(type == 1 ? select_date : select_moon);
                reqNetData(type);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData triggers onTimeSelect above before the picker closes.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only dismisses, so neither string changes and nothing
                                // reloads.
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(type == 1 ? new boolean[]{true, true, true, false, false, false} : new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        // In month mode the setType flags hide the day column, leaving only year and month.
        pvCustomLunar.show();
    }
}
