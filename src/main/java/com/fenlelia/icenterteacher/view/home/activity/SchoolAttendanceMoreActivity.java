/*
 * Shows school-wide attendance totals as four labels and progress bars, plus a list of classes
 * that opens a class's detail screen on tap. initView reads the four counts from intent extras.
 * initData attaches the adapter to the RecyclerView, draws the bars, asks the presenter for the
 * class list and attaches the item click. The presenter reports back through
 * getClassAttendanceListView, and on success the items are appended to dataList. The adapter and
 * the click handler both use dataList, so a tap's position picks the matching class.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.home.ClassAttendanceListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.home.SchoolAttendanceMorePresenter;
import com.fenlelia.icenterteacher.utils.BigDecimalUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.adapter.ClassAttendanceListAdapter;
import com.fenlelia.icenterteacher.view.home.impl.IClassAttendanceListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SchoolAttendanceMoreActivity extends BaseActivity<IClassAttendanceListView, SchoolAttendanceMorePresenter> implements IClassAttendanceListView{

    TextView tv_yingchuqinNum;
    TextView tv_yiqingjiaNum;
    TextView tv_yichuqinNum;
    TextRoundCornerProgressBar weichuqinProgressBar;
    TextView tv_weichuqinNum;
    TextRoundCornerProgressBar yingchuqinProgress;
    TextRoundCornerProgressBar yiqingjiaProgressBar;
    TextRoundCornerProgressBar yiProgressBar;
    RelativeLayout rl_customview;
    TextView tv_custom;
    RecyclerView recyclerView;

    Intent intent;
    /**
     * The four counts come from the extras keyed 应出勤, 出勤, 请假 and 未出勤 and stay 0 when an extra is
     * absent.
     */
    int ycq =0;
    int cq =0;
    int qj =0;
    int wcq =0;
    LinearLayoutManager manager;
    ClassAttendanceListAdapter adapter;
    List<ClassAttendanceListBean.DataBean.ListBean> list;
    /**
     * This list is shared by the adapter and the item click handler; it starts empty and only
     * grows.
     */
    private List<ClassAttendanceListBean.DataBean.ListBean> dataList = new ArrayList<>();
    private SchoolAttendanceMorePresenter presenter;

    @Override
    public SchoolAttendanceMorePresenter initPresenter() {
        // getSchoolAttendanceMoreData calls the presenter through this field, so it needs
        // initPresenter to have run first.
        return  presenter = new SchoolAttendanceMorePresenter(this);

    }

    @Override
    protected void initView() {
        getIntentMessage();
        setTitleBack();
        setTitleText("校园考勤列表");
    }

    private void getIntentMessage() {
        intent = getIntent();
        ycq = intent.getIntExtra("应出勤",0);
        cq = intent.getIntExtra("出勤",0);
        qj = intent.getIntExtra("请假",0);
        wcq = intent.getIntExtra("未出勤",0);
    }

    @Override
    protected void initData() {
        adapter =new ClassAttendanceListAdapter(activity);
        manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The adapter is given the still-empty list, so the screen shows no rows until the
        // response arrives.
        adapter.setData(dataList);
        setSchoolProgressBar();
        getSchoolAttendanceMoreData();
        addClick();
    }


    private void setSchoolProgressBar() {
        tv_yingchuqinNum.setText(ycq+"人");
        tv_yichuqinNum.setText(cq+"人");
        tv_yiqingjiaNum.setText(qj+"人");
        tv_weichuqinNum.setText(wcq+"人");
        attendanceProgress();
    }

    private void attendanceProgress() {
        // Dividing by ycq only when it is positive avoids a division by zero; with no expected
        // attendance the bars show 0%.
        if(ycq >0){
            yingchuqinProgress.setProgress(100);
            yingchuqinProgress.setProgressText("100%");
            // The counts are passed to divide as strings and the ratio is scaled to a percentage:
            // with 25 attended out of 50, divide returning 0.5 gives 50.0, shown as "50%".
            double yiPercent = BigDecimalUtils.divide(cq+"",ycq+"")*100;
            float yiProgress = (float) yiPercent;
            LogUtils.e("已出勤进度百分比--->",yiProgress+"");
            yiProgressBar.setProgress(yiProgress);
            // Taking the text before "." truncates rather than rounds, so 66.67 is shown as "66%".
            yiProgressBar.setProgressText(StringUtils.substringBefore(yiPercent+"",".")+"%");
            if(yiPercent <30){
                yiProgressBar.setTextProgressColor(R.color.black);
            }

            double yiqingjiaPercent = BigDecimalUtils.divide(qj+"",ycq+"")*100;
            float yiqingjiaProgress = (float) yiqingjiaPercent;
            LogUtils.e("已请假进度百分比--->",yiqingjiaProgress+"");
            yiqingjiaProgressBar.setProgress(yiqingjiaProgress);
            yiqingjiaProgressBar.setProgressText(StringUtils.substringBefore(yiqingjiaPercent+"",".")+"%");
            if(yiqingjiaPercent <30){
                yiqingjiaProgressBar.setTextProgressColor(R.color.black);
            }

            double weichuqinPercent = BigDecimalUtils.divide(wcq+"",ycq+"")*100;
            float weichuqinProgress = (float) weichuqinPercent;
            LogUtils.e("未出勤进度百分比--->",weichuqinProgress+"");
            weichuqinProgressBar.setProgress(weichuqinProgress);
            weichuqinProgressBar.setProgressText(StringUtils.substringBefore(weichuqinPercent+"",".")+"%");
            if(weichuqinPercent <30){
                weichuqinProgressBar.setTextProgressColor(R.color.black);
            }
        }else {
            yingchuqinProgress.setProgress(0);
            yingchuqinProgress.setProgressText("0%");
            yiProgressBar.setProgress(0);
            yiProgressBar.setProgressText("0%");
            weichuqinProgressBar.setProgress(0);
            weichuqinProgressBar.setProgressText("0%");
        }
    }

    public void getSchoolAttendanceMoreData(){
        HashMap hashMap = new HashMap<>();
        // The request carries only the current member id, under the key "account_id".
        hashMap.put("account_id", UserManager.getInstance().getMember_id());
        presenter.getSchoolAttendanceMoreRequest(hashMap);
    }

    private void addClick() {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes dataList, which holds the same items in the same order as the
                // adapter.
                int class_id = dataList.get(position).getClass_id();
                LogUtils.d("class_id--->",""+class_id);
                Intent intent = new Intent(activity,ClassAttendanceDetailsActivity.class);
                intent.putExtra("class_id", class_id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_attendance_more;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void getClassAttendanceListView(ClassAttendanceListBean bean, String data) {
        // String.valueOf turns a null status into "null", so the switch does not throw, and any
        // status other than "NET_SUCCESS" is ignored.
        switch (String.valueOf(data)){
            case "NET_SUCCESS":
                bindData(bean);
                break;
        }
    }

    private void bindData(ClassAttendanceListBean bean) {
        if (bean != null){
            list = bean.getData().getList();
            // Items are appended, so each successful response adds to the rows already shown.
            dataList.addAll(list);
            adapter.setData(dataList);
        }
    }
}
