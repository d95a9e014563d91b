/*
 * Lists one day's students for the current user, sent as teacher_id, and submits the ones selected
 * for roll-call sign-in. Each pull-to-refresh rebuilds the date picker and list adapter, clears
 * the shared selection in SelectSignNameItemsBean, and asks the presenter for the date shown in
 * the year, month and day text views. A refresh is started on load, by the search button and after
 * a date is picked. The presenter answers through getSignNameListView, which splits the students
 * into rows of three for the adapter. The sign button joins the selected ids with commas and sends
 * them with a date; a successful reply reloads the list.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.home.SelectSignNameItemsBean;
import com.fenlelia.icenterteacher.bean.home.SignNameItemsBean;
import com.fenlelia.icenterteacher.bean.home.SignNameListBean;
import com.fenlelia.icenterteacher.bean.home.SignNameSubmitBean;
import com.fenlelia.icenterteacher.presenter.home.SignNamePresenter;
import com.fenlelia.icenterteacher.utils.ClickTimeUtil;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.adapter.SignNameListRcAdapter;
import com.fenlelia.icenterteacher.view.home.impl.ISignNameListView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SignNameActivity extends BaseActivity<ISignNameListView, SignNamePresenter> implements ISignNameListView {
    RecyclerView listName;

    RelativeLayout empty_order;

    TextView sign_btn;

    TextView tv_year;

    TextView tv_month;

    TextView tv_day;

    RefreshLayout refreshLayout;

    LinearLayout select_time;

    Button btn_search;

    /**
     * Replaced on every refresh run, so it is null until a refresh has run. getLoadData and
     * addClick rely on that order.
     */
    SignNameListRcAdapter adapter;

    LinearLayoutManager manager;
    private TimePickerView pvStartTime;
    /**
     * Date used for requests. getSignNameData, the picker and submitSignName (when no date was
     * picked) each overwrite it.
     */
    private String paramData = "";

    /*是否更改了日期*/
    private boolean isSelectData = false;

    Calendar calendar = Calendar.getInstance();

    List<SignNameListBean.DataBean.ListBean> dataList = new ArrayList<>();    //接口获取的学生总列表

    /**
     * Rows of at most three students. The same list object is handed to the adapter, cleared and
     * refilled on each load, and indexed by group and child position in the click handler.
     */
    List<List<SignNameListBean.DataBean.ListBean>> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_name;
    }

    @Override
    public SignNamePresenter initPresenter() {
        // Assigns the field as well as returning it, so presenter can be used as soon as this
        // runs.
        return presenter = new SignNamePresenter(this);
    }

    @Override
    protected void initView() {

        setTitleText("点名签到");
        setTitleBack();

        Calendar calendar = Calendar.getInstance();
        // getSignNameData later cuts the text back at these suffix characters to rebuild the
        // request date, so the suffixes written here and there must match.
        tv_year.setText(calendar.get(Calendar.YEAR) + "年");
        tv_month.setText(calendar.get(Calendar.MONTH) + 1 + "月");//注意要加1，否则为上个月
        tv_day.setText(calendar.get(Calendar.DAY_OF_MONTH) + "日");//当前日  1-31

    }


    @Override
    protected void initData() {
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);

        // Starts the initial refresh; the adapter and the data request are created only in the
        // listener registered below.
        refreshLayout.autoRefresh();
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Runs the rebuild 500 ms later on the layout's handler.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A new picker, adapter and layout manager are made on every refresh. The
                        // old adapter and its click listener are discarded, which is why addClick
                        // runs again below.
                        initTimePicker();
                        adapter = new SignNameListRcAdapter(activity);
                        manager = new LinearLayoutManager(activity);
                        listName.setLayoutManager(manager);
                        listName.setAdapter(adapter);

                        // Clears the shared selection so that ids picked before the refresh are
                        // not submitted with the reloaded list.
                        SelectSignNameItemsBean.getInstant().clearAllList();
                        // The previous rows stay on screen until the reply arrives and getLoadData
                        // refills list.
                        adapter.setData(list);
                        getSignNameData();
                        addClick();

                        refreshlayout.setNoMoreData(false);
                    }
                }, 500);
            }
        });
    }

    public void getSignNameData() {
        // Each text view's content up to its suffix character is joined with hyphens.
        paramData = StringUtils.substringBefore(tv_year.getText().toString(), "年") + "-" +
                StringUtils.substringBefore(tv_month.getText().toString(), "月") + "-" +
                StringUtils.substringBefore(tv_day.getText().toString(), "日");

        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("date", paramData);
        hashMap.put("teacher_id", UserManager.getInstance().getUserId());

        presenter.getSignNameListRequest(hashMap);
    }

    //签到列表数据返回
    @Override
    public void getSignNameListView(SignNameListBean signNameListBean, String error) {
        // Ends the refresh animation first, whatever the outcome.
        refreshLayout.finishRefresh(true);
        // String.valueOf turns a null error into "null", which matches no case instead of throwing
        // from a switch on null. Any other code only stops the refresh.
        switch (String.valueOf(error)) {
            case "NET_SUCCESS":
                //正常成功
                getLoadData(signNameListBean);

                break;
            case "NET_ERROR":
                //接口返回的错误
                ToastUtil.getInstance().showToast("");
                break;
        }
    }

    //点名签到提交返回
    @Override
    public void getSignNameSubmitView(SignNameSubmitBean signNameSubmitBean, String error) {
        switch (String.valueOf(error)) {
            case "NET_SUCCESS":
                //正常成功
                if (signNameSubmitBean != null) {
                    // Any successful non-null reply reloads the list, whatever its type. Both
                    // branches show the server's message.
                    getSignNameData();//刷新列表

                    if (signNameSubmitBean.getType() == 1) {
                        //成功
                        ToastUtil.getInstance().showToast(signNameSubmitBean.getMessage());
                    } else {
                        //添加失败
                        ToastUtil.getInstance().showToast(signNameSubmitBean.getMessage());
                    }
                }
                break;
            case "NET_FAIL":


                break;
            case "NET_ERROR":
                //接口返回的错误
                break;
        }
    }

    public void onClick(View v) {
        // Receives clicks from the three views wired in SignNameActivity_ViewBinding. select_time
        // opens the picker built during the last refresh, so a refresh must have run first.
        switch (v.getId()) {
            case R.id.select_time:
                pvStartTime.show();
                break;
            case R.id.btn_search:
                refreshLayout.autoRefresh();
                break;
            case R.id.sign_btn:
                //点名签到
                if (ClickTimeUtil.isFastClick()) {
                    //触发点击事件
                    getSelectedData();
                } else {
                    //处于防快速点击状态
                    ToastUtil.getInstance().showToast("请不要频繁快速点击");
                }
                break;
        }
    }

    //time picker
    private void initTimePicker() {

        // The picker opens on today's date and limits the choice to the range between startDate
        // and endDate.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);//起始时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);//结束时间
        //时间选择器 ，自定义布局
        pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (!TextUtils.isEmpty(getTime(date))) {
                    // paramData takes the picked value. The refresh started below recomputes it
                    // from the text views, which carry the same year, month and day.
                    paramData = getTime(date);
                    isSelectData = true;

                    // getTime's fixed pattern always yields exactly three parts here.
                    String[] spDataYmd = StringUtils.split(getTime(date), "-");//将"2017-01-01" 分离成“2017”“01”“01”
                    tv_year.setText(spDataYmd[0] + "年");
                    tv_month.setText(spDataYmd[1] + "月");
                    tv_day.setText(spDataYmd[2] + "日");

                    // Reload the students for the picked date so the list matches paramData.
                    SelectSignNameItemsBean.getInstant().clearAllList();
                    refreshLayout.autoRefresh();
                }

            }
        })
                .setDate(selectedDate)// 默认选中当前日期
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheels' current value to onTimeSelect
                                // above. Cancel only dismisses, leaving the date unchanged.
                                pvStartTime.returnData();
                                pvStartTime.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvStartTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.RED)
                .build();
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Creates a new formatter on each call, using the default locale and time zone, with the
        // month and day zero-padded.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 将列表按每3个一组拆分后刷新显示
     */
    private void getLoadData(SignNameListBean signNameListBean) {
        if (signNameListBean != null) {
            list.clear();

            // The server's list replaces dataList wholesale.
            dataList = signNameListBean.getData().getList();

            // With 7 students, i takes 0, 3 and 6; toIndex is 3, 6, then 9 capped to 7, giving
            // rows of sizes 3, 3 and 1.
            for (int i = 0; i < dataList.size(); i = i + 3) { // 每次遍历增加3个元素的角标
                int toIndex = i + 3; //截断的结束位置
                if (toIndex > dataList.size()) {
                    toIndex = dataList.size();
                }
                List<SignNameListBean.DataBean.ListBean> subList = new ArrayList<>();
                // Copying the subList view detaches each row from dataList, so later changes to
                // dataList do not reach the rows.
                subList.addAll(new ArrayList<SignNameListBean.DataBean.ListBean>(dataList.subList(i, toIndex)));//把截断的数据作为一个list加进集合
                list.add(subList);
            }

            LogUtils.e("listToString--", list + "");      //例如 [[0, 1, 2], [3, 4, 5], [6, 7, 8], [9]]
            LogUtils.e("list size--", list.size() + "");

            // The adapter exists here because requests are issued only after a refresh run has
            // created it.
            adapter.setData(list);

            if (list.size() > 0) {
                empty_order.setVisibility(View.GONE);
            } else {
                empty_order.setVisibility(View.VISIBLE);
            }
        }
    }

    //自定义点击事件
    private void addClick() {
        adapter.setOnItemChildListClick(new SignNameListRcAdapter.ItemChildListClickListener() {
            @Override
            public void onItemChildListClick(View v, int groupPosition, int childPosition) {
                LogUtils.e("onItemChildListClick--groupPosition==", groupPosition + "---childPosition" + childPosition);

                // Positions index straight into list, so they must come from the adapter that was
                // built on this same list. The values are read, but only the id and name are
                // logged.
                int StudentId = list.get(groupPosition).get(childPosition).getId();                     //学生Id
                String StudentName = list.get(groupPosition).get(childPosition).getName();              //学生名字
                String StudentImg = list.get(groupPosition).get(childPosition).getImg_url();//图片路径
                int State = list.get(groupPosition).get(childPosition).getState();                      //签到状态

                LogUtils.e("onItemChildListClick--StudentId==", StudentId + "---StudentName" + StudentName);

            }
        });
    }

    private void getSelectedData() {
        //学生id
        String sid = "";
        //学生名字
        String sname = "";
        //获取所有选中的项目
        ArrayList<SignNameItemsBean> arr = SelectSignNameItemsBean.getInstant().getArrayList();

        // With nothing selected, only a log is written; no request is sent and no message is
        // shown.
        if (arr.size() == 0) {
            LogUtils.e("-getSelectedData--arr.size()--", arr.size() + "");
        } else {
            for (int i = 0; i < arr.size(); i++) {
                // A comma follows every item but the last, so ids 4, 9 and 12 give "4,9,12". Names
                // are built the same way but only logged.
                if (i == arr.size() - 1) {
                    //最后一个不加逗号
                    sid = sid + arr.get(i).getId();    //选中的学生ID
                    sname = sname + arr.get(i).getName(); //选中的学生姓名

                    LogUtils.e("-getSelectedData--选中的学生id--", sid + "--name--" + sname);
                } else {
                    sid = sid + arr.get(i).getId() + ",";         //选中的学生ID
                    sname = sname + arr.get(i).getName() + ","; //选中的学生姓名

                    LogUtils.e("-getSelectedData--选中多个学生id", sid + "--name--" + sname);
                }
            }

            submitSignName(sid);

        }

    }

    private void submitSignName(String sid) {
        HashMap<Object, Object> hashMap = new HashMap<>();

        // A picked date is sent as it is. Otherwise today's date from TimeUtil is sent and also
        // stored in paramData.
        if (isSelectData) {
            hashMap.put("date", paramData);
        } else {
            hashMap.put("date", paramData = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD));
        }

        hashMap.put("sid", sid);
        hashMap.put("teacher_id", UserManager.getInstance().getUserId());

        presenter.getSignNameSubmitRequest(hashMap);
    }

    /**
     * 弹出进度条Dialog
     */
    @Override
    public void showLoading() {
        startDialog();
        // Disabling the sign button while the loading dialog shows blocks a second submission;
        // closeLoading enables it again.
        sign_btn.setClickable(false);

    }

    /**
     * 关闭进度条Dialog
     */
    @Override
    public void closeLoading() {
        stopDialog();
        sign_btn.setClickable(true);

    }

}
