/*
 * Shows a class's attendance: the counts ycq, cq, qj and wcq, a progress bar for each of the last
 * three as a share of ycq, and three four-column grids of child names. initView reads class_id
 * from the launching intent. initData sets up the adapters and grids, then getClassAttendanceInfo
 * sends account_id and class_id to the presenter. The presenter answers through
 * getClassAttendanceInfoView, and only a NET_SUCCESS answer reaches bindData. bindData stores the
 * counts, redraws the bars, and fills or hides each grid. The view fields are assigned by
 * ClassAttendanceDetailsActivity_ViewBinding.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.home.ClassAttendanceInfoBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.home.ClassAttendanceDetailsPresenter;
import com.fenlelia.icenterteacher.utils.BigDecimalUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.adapter.CQNameListAdapter;
import com.fenlelia.icenterteacher.view.home.adapter.QJNameListAdapter;
import com.fenlelia.icenterteacher.view.home.adapter.WCQNameListAdapter;
import com.fenlelia.icenterteacher.view.home.impl.IClassAttendanceInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/***
 *
 * getDescription:班级出勤详情
 */
public class ClassAttendanceDetailsActivity extends BaseActivity<IClassAttendanceInfoView, ClassAttendanceDetailsPresenter> implements IClassAttendanceInfoView {
    RelativeLayout rl_customview;
    TextView tv_yingchuqinNum;
    TextView tv_yichuqinNum;
    TextView tv_weichuqinNum;
    TextView tv_yiqingjiaNum;
    TextRoundCornerProgressBar yingchuqinProgress;
    TextRoundCornerProgressBar yiProgressBar;
    TextRoundCornerProgressBar weichuqinProgressBar;
    TextRoundCornerProgressBar yiqingjiaProgressBar;
    TextView tv_custom;
    RecyclerView cq_listview;
    TextView empty_view_cq;
    RecyclerView wcq_listview;
    TextView empty_view_wcq;
    TextView class_title;
    RecyclerView qj_listview;
    TextView empty_view_qj;
    QJNameListAdapter qjNameListAdapter;
    WCQNameListAdapter wcqNameListAdapter;
    CQNameListAdapter cqListAdapter;
    LinearLayoutManager manager1;
    LinearLayoutManager manager2;
    LinearLayoutManager manager3;
    Intent intent;
    private ClassAttendanceDetailsPresenter presenter;
    /**
     * These are the counts from the last successful response, and all four stay 0 until bindData
     * runs. ycq is the divisor for every percentage below.
     */
    int ycq = 0;
    int cq = 0;
    int qj = 0;
    int wcq = 0;
    int class_id = 0;
    List<ClassAttendanceInfoBean.DataBean.CqListBean> cq_list;
    List<ClassAttendanceInfoBean.DataBean.QjListBean> qj_list;
    List<ClassAttendanceInfoBean.DataBean.WcqListBean> wcq_list;
    List<ClassAttendanceInfoBean.DataBean.YcqListBean> ycq_list;
    /**
     * The adapters are handed these lists, not the response lists; bindData appends each response
     * list into its matching list with addAll.
     */
    private List<ClassAttendanceInfoBean.DataBean.CqListBean> cq_dataList = new ArrayList<>();
    private List<ClassAttendanceInfoBean.DataBean.QjListBean> qj_dataList = new ArrayList<>();
    private List<ClassAttendanceInfoBean.DataBean.WcqListBean> wcq_dataList = new ArrayList<>();
    private List<ClassAttendanceInfoBean.DataBean.YcqListBean> ycq_dataList = new ArrayList<>();

    @Override
    public ClassAttendanceDetailsPresenter initPresenter() {
        // The presenter is also kept in a field because getClassAttendanceInfo calls it directly.
        presenter = new ClassAttendanceDetailsPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        getIntentMessage();
        setTitleBack();
        setTitleText("班级出勤详情");
        class_title.setText("班级幼儿考勤");
    }

    private void getIntentMessage() {
        intent = getIntent();
        // If the intent has no class_id extra, class_id is 0, and that 0 is still sent in the
        // request.
        class_id = intent.getIntExtra("class_id", 0);
    }

    @Override
    protected void initData() {
        cqListAdapter = new CQNameListAdapter(activity);
        wcqNameListAdapter = new WCQNameListAdapter(activity);
        qjNameListAdapter = new QJNameListAdapter(activity);
        // GridLayoutManager extends LinearLayoutManager, so it fits these fields. Each grid shows
        // 4 names per row.
        manager1 = new GridLayoutManager(activity, 4);
        manager2 = new GridLayoutManager(activity, 4);
        manager3 = new GridLayoutManager(activity, 4);
        cq_listview.setLayoutManager(manager1);
        wcq_listview.setLayoutManager(manager2);
        qj_listview.setLayoutManager(manager3);
        cq_listview.setAdapter(cqListAdapter);
        wcq_listview.setAdapter(wcqNameListAdapter);
        qj_listview.setAdapter(qjNameListAdapter);
        // The request is sent after the adapters are attached, so bindData can hand data straight
        // to them when the answer arrives through getClassAttendanceInfoView.
        getClassAttendanceInfo();
        addClick();
    }

    /**
     * This reads the count fields, so it only shows real figures after bindData has assigned them.
     * It writes each count with the 人 suffix and then redraws the bars.
     */
    private void setSchoolProgressBar() {

        tv_yingchuqinNum.setText(ycq + "人");
        tv_yichuqinNum.setText(cq + "人");
        tv_yiqingjiaNum.setText(qj + "人");
        tv_weichuqinNum.setText(wcq + "人");
        //进度条百分比
        attendanceProgress();

    }

    /**
     * The ycq > 0 guard keeps the rates from dividing by zero; when ycq is 0, the else branch sets
     * bars to 0% without dividing. The first bar is set to a fixed 100% because every other rate
     * is measured against ycq.
     */
    private void attendanceProgress() {
        if (ycq > 0) {
            yingchuqinProgress.setProgress(100);
            yingchuqinProgress.setProgressText("100" + "%");
            String cqRate = cq + "";
            String ycqRate = ycq + "";
            // The counts go to BigDecimalUtils.divide as strings, and the quotient is scaled to a
            // percent. For example, cq 15 and ycq 20 give 0.75 if divide returns it exactly, so
            // the bar gets 75.0 and the label 75%.
            double divide = BigDecimalUtils.divide(cqRate, ycqRate);
            divide = divide * 100;
            float cqPercentage = (float) divide;
            LogUtils.e("已出勤进度百分比--->", cqPercentage + "");
            yiProgressBar.setProgress(cqPercentage);
            // Cutting the text at the first dot truncates rather than rounds, so 33.9 is shown as
            // 33%.
            yiProgressBar.setProgressText(StringUtils.substringBefore((divide + ""), ".") + "%");
            // Only a rate under 30 changes the text colour here, setting it to black.
            if (divide < 30) {
                yiProgressBar.setTextProgressColor(ContextCompat.getColor(this, R.color.black));
            }
            // The qj rate follows the same steps as the cq rate: divide by ycq, scale by 100,
            // truncate the label, and turn the text black under 30.
            String qjRate = qj + "";
            double qjRateString = BigDecimalUtils.divide(qjRate, ycqRate);
            qjRateString = qjRateString * 100;
            float qjPercentage = (float) qjRateString;
            LogUtils.e("已请假进度百分比--->", qjPercentage + "");
            yiqingjiaProgressBar.setProgress(qjPercentage);
            yiqingjiaProgressBar.setProgressText(StringUtils.substringBefore((qjRateString + ""), ".") + "%");
            if (qjRateString < 30) {
                yiqingjiaProgressBar.setTextProgressColor(ContextCompat.getColor(this, R.color.black));
            }
            // The wcq rate follows the same steps again, against the same ycq divisor.
            String wcqRate = wcq + "";
            double wcqRateString = BigDecimalUtils.divide(wcqRate, ycqRate);
            wcqRateString = wcqRateString * 100;
            float wcqPercentage = (float) wcqRateString;
            LogUtils.e("未出勤进度百分比--->", wcqPercentage + "");
            weichuqinProgressBar.setProgress(wcqPercentage);
            weichuqinProgressBar.setProgressText(StringUtils.substringBefore((wcqRateString + ""), ".") + "%");
            if (wcqRateString < 30) {
                weichuqinProgressBar.setTextProgressColor(ContextCompat.getColor(this, R.color.black));
            }

        } else {
            yingchuqinProgress.setProgress(0);
            yingchuqinProgress.setProgressText("0" + "%");
            yiProgressBar.setProgress(0);
            yiProgressBar.setProgressText("0" + "%");
            weichuqinProgressBar.setProgress(0);
            weichuqinProgressBar.setProgressText("0" + "%");


        }
    }

    /**
     * account_id is the current member id from UserManager, and class_id comes from the intent.
     * The presenter owns the request and reports back through getClassAttendanceInfoView.
     */
    public void getClassAttendanceInfo() {
        HashMap<String, Object> mMapRequest = new HashMap<>();
        mMapRequest.put("account_id", UserManager.getInstance().getMember_id());
        mMapRequest.put("class_id", class_id);
        presenter.getClassAttendanceInfoRequest(mMapRequest);
    }

    private void addClick() {
        cqListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }
        });
        qjNameListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }
        });
        wcqNameListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_attendance_details;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    /**
     * Only the bean itself is null-checked; getData, getCount and the four lists are read without
     * checks. The counts are assigned before setSchoolProgressBar runs because it reads them.
     */
    private void bindData(ClassAttendanceInfoBean classAttendanceInfoBean) {
        if (classAttendanceInfoBean != null) {

            cq = classAttendanceInfoBean.getData().getCount().getCq();//出勤
            qj = classAttendanceInfoBean.getData().getCount().getQj();//请假
            wcq = classAttendanceInfoBean.getData().getCount().getWcq();//未出勤
            ycq = classAttendanceInfoBean.getData().getCount().getYcq();//总数
            //进度条
            setSchoolProgressBar();
            cq_list = classAttendanceInfoBean.getData().getCq_list();
            qj_list = classAttendanceInfoBean.getData().getQj_list();
            wcq_list = classAttendanceInfoBean.getData().getWcq_list();
            ycq_list = classAttendanceInfoBean.getData().getYcq_list();

            // A grid is shown only when its list is non-empty; otherwise its empty_view text takes
            // its place. For a non-empty list, the list is appended to the matching data list,
            // which is then passed to the adapter.
            if (cq_list.size() > 0) {
                empty_view_cq.setVisibility(View.GONE);
                cq_listview.setVisibility(View.VISIBLE);
                cq_dataList.addAll(cq_list);
                cqListAdapter.setData(cq_dataList);
            } else {
                empty_view_cq.setVisibility(View.VISIBLE);
                cq_listview.setVisibility(View.GONE);
            }
            if (wcq_list.size() > 0) {
                empty_view_wcq.setVisibility(View.GONE);
                wcq_listview.setVisibility(View.VISIBLE);
                wcq_dataList.addAll(wcq_list);
                wcqNameListAdapter.setData(wcq_dataList);
            } else {
                empty_view_wcq.setVisibility(View.VISIBLE);
                wcq_listview.setVisibility(View.GONE);
            }
            if (qj_list.size() > 0) {
                empty_view_qj.setVisibility(View.GONE);
                qj_listview.setVisibility(View.VISIBLE);
                qj_dataList.addAll(qj_list);
                qjNameListAdapter.setData(qj_dataList);
            } else {
                empty_view_qj.setVisibility(View.VISIBLE);
                qj_listview.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void getClassAttendanceInfoView(ClassAttendanceInfoBean classAttendanceInfoBean, String type) {
        // String.valueOf turns a null type into "null", so the switch does not throw. Any type
        // other than NET_SUCCESS is ignored.
        switch (String.valueOf(type)) {
            case "NET_SUCCESS":
                bindData(classAttendanceInfoBean);
                break;
        }
    }

}
