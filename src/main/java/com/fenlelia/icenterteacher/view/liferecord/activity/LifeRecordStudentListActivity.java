/*
 * Lists the students of one life record. It is started with a record id and a title, builds a
 * RecyclerView with a header that shows the class name, the student count and the completion rate,
 * and requests the students through the presenter. Tapping a row's content toggles its selection,
 * and tapping its click area opens LifeRecordFormActivity with a form type worked out from three
 * status fields. Select-all and send are handled in onViewClicked; send joins the selected ids
 * into a comma-separated string for a batch request. A successful batch send posts an EventBus
 * string that this activity itself receives and answers by reloading; it registers in initView and
 * unregisters in onDestroy.
 */
package com.fenlelia.icenterteacher.view.liferecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordStudentList;
import com.fenlelia.icenterteacher.presenter.liferecord.LifeRecordStudentPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.liferecord.adapter.LifeRecordStudentAdapter;
import com.fenlelia.icenterteacher.view.liferecord.impl.ILifeRecordStudentsView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LifeRecordStudentListActivity extends BaseActivity<ILifeRecordStudentsView, LifeRecordStudentPresenter> implements ILifeRecordStudentsView {

    RecyclerView rvStudents;
    TextView titleText;
    ImageView ivCheck;
    TextView tvSelectAll;
    TextView tvClassStudent;//班级人数
    TextView tvFinishProgress;//全班完成进度
    LinearLayout llSelectAll;//全选
    private LifeRecordStudentAdapter studentAdapter;
    /**
     * When this is true, the next tap selects all; it flips on each tap and is not updated when
     * single rows are toggled.
     */
    private boolean isCheckAll = true;//调整全选全不选
    private static String KEY_RECORD_ID = "KEY_RECORD_ID";//记录单id
    private static String KEY_RECORD_TITLE = "KEY_RECORD_TITLE";//记录单 Title
    List<LifeRecordStudentList.Data.StudentList> studentListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_record_student_list;
    }

    @Override
    public LifeRecordStudentPresenter initPresenter() {
        // This assigns the presenter field as well as returning the new presenter.
        return presenter = new LifeRecordStudentPresenter(this);
    }

    public static void startLifeRecordStudentListActivity(Context context, int recordId, String recordTitle) {
        Intent intent = new Intent(context, LifeRecordStudentListActivity.class);
        intent.putExtra(KEY_RECORD_ID, recordId);
        intent.putExtra(KEY_RECORD_TITLE, recordTitle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registering here must be paired with the unregister in onDestroy, or the bus keeps a
        // reference to a destroyed activity.
        EventBus.getDefault().register(this);
        setTitleBack();
        initStudentList();
    }

    @Override
    protected void initData() {
        // The title comes straight from the extra, so it is null if the caller did not pass one.
        titleText.setText(getIntent().getStringExtra(KEY_RECORD_TITLE));
        requestStudentList();
    }

    /**
     * 初始化学生列表
     */
    private void initStudentList() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStudents.setLayoutManager(manager);
        studentAdapter = new LifeRecordStudentAdapter(activity, R.layout.item_life_record_students, studentListBeans);
        // The header is inflated without a parent; its two text views are kept in fields so the
        // list callback can fill them.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_view_report_students_list, null);//定义HeaderView
        tvClassStudent = headerView.findViewById(R.id.tv_title);
        tvFinishProgress = headerView.findViewById(R.id.tv_finish_progress);
        studentAdapter.addHeaderView(headerView);
        rvStudents.setAdapter(studentAdapter);
        //添加item中子控件的点击事件
        studentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_content_view:
                    // This flips only this student's select flag, then redraws the whole list.
                    studentListBeans.get(position).setSelect(!studentListBeans.get(position).isSelect());
                    studentAdapter.notifyDataSetChanged();
                    break;
                case R.id.rl_click_view:
                    clickStudentListItem(position);
                    break;
            }
        });
    }

    /**
     * Type rules: all three statuses 1, all 0, or all 2 give "1"; enter and daily both 2 give "3";
     * enter 2 alone gives "2"; any other mix keeps the default "1". For example, enter 2, daily 1,
     * leave 0 gives "2", and enter 1, daily 2, leave 2 gives "1".
     */
    private void clickStudentListItem(int positon) {
        String type = "1";
        if ((studentListBeans.get(positon).getEnter_status() == 1) && (studentListBeans.get(positon).getDaily_status() == 1) && (studentListBeans.get(positon).getLeave_status() == 1)) {
            type = "1";
        } else if ((studentListBeans.get(positon).getEnter_status() == 0) && (studentListBeans.get(positon).getDaily_status() == 0) && (studentListBeans.get(positon).getLeave_status() == 0)) {
            type = "1";
        } else if ((studentListBeans.get(positon).getEnter_status() == 2) && (studentListBeans.get(positon).getDaily_status() == 2) && (studentListBeans.get(positon).getLeave_status() == 2)) {
            type = "1";
        } else if ((studentListBeans.get(positon).getEnter_status() == 2) && (studentListBeans.get(positon).getDaily_status() == 2)) {
            type = "3";
        } else if ((studentListBeans.get(positon).getEnter_status() == 2)) {
            type = "2";
        }
        // The record id and student id are passed as strings, and the three raw statuses are
        // passed along with them.
        LifeRecordFormActivity.startLifeRecordFormActivity(activity, getIntent().getIntExtra(KEY_RECORD_ID, 0) + "", type, studentListBeans.get(positon).getStudent_id() + "", studentListBeans.get(positon).getEnter_status(), studentListBeans.get(positon).getDaily_status(), studentListBeans.get(positon).getLeave_status(), studentListBeans.get(positon).getName());
    }

    /**
     * The list is emptied and redrawn before the request so old rows disappear; the callback
     * appends the fresh rows.
     */
    private void requestStudentList() {
        startDialog();
        studentListBeans.clear();
        studentAdapter.notifyDataSetChanged();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("record_id", getIntent().getIntExtra(KEY_RECORD_ID, 0));
        presenter.reqStudentList(params);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all:
                // The check icon and the adapter's selection are changed together, so the icon
                // always shows what the next tap will undo.
                if (isCheckAll) {
                    ivCheck.setImageResource(R.mipmap.icon_radio_button_check_red);
                    studentAdapter.selectAllItem();
                    isCheckAll = false;
                } else {
                    ivCheck.setImageResource(R.mipmap.icon_radio_button_check_normal);
                    studentAdapter.cancelSelectAllItem();
                    isCheckAll = true;
                }
                break;
            case R.id.rl_send:
                List<LifeRecordStudentList.Data.StudentList> selectStudentBeans = studentAdapter.getSelectItemData();//获取所有选中的学生信息
                // With nothing selected, a toast asks the user to choose students and no request
                // is sent.
                if (selectStudentBeans.size() > 0) {
                    StringBuffer studentsIds = new StringBuffer();
                    for (int i = 0; i < selectStudentBeans.size(); i++) {
                        studentsIds.append(selectStudentBeans.get(i).getStudent_id() + ",");
                    }
                    // Every id is followed by a comma, so the last character is cut off; for
                    // example, ids 5 and 8 build "5,8," and send "5,8".
                    String studentsIdsStr = studentsIds.substring(0, studentsIds.length() - 1).trim();
                    LogUtils.e("-------studentsIdsStr的结果 -----------", studentsIdsStr);
                    requestBatchSend(studentsIdsStr);
                } else {
                    ToastUtil.getInstance().showToast("请选择学生");
                }
                break;
        }
    }

    private void requestBatchSend(String studentsIdsStr) {
        startDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("student_ids", studentsIdsStr);
        params.put("record_id", getIntent().getIntExtra(KEY_RECORD_ID, 0));
        presenter.requestBatchSendLifeRecord(params);
    }

    //获取学生列表
    @Override
    public void reqStudentListData(LifeRecordStudentList bean, String netError) {
        stopDialog();
        switch (netError) {
            case "NET_SUCCESS":
                if (bean != null) {
                    tvClassStudent.setText(bean.getData().getClass_name() + "学生（" + bean.getData().getStudent_list().size() + "）");
                    // The header count is always written, but rows are added only when
                    // completion_rate is non-empty.
                    if (!TextUtils.isEmpty(bean.getData().getCompletion_rate())) {
                        // completion_rate is a fraction; the pattern "#" rounds it to a whole
                        // percent, so "0.856" gives 85.6, which is shown as "86%".
                        double completeRat = Double.parseDouble(bean.getData().getCompletion_rate());
                        DecimalFormat df = new DecimalFormat("#");
                        tvFinishProgress.setText(df.format(completeRat * 100) + "%");//完成进度
                        if (bean.getData().getStudent_list().size() > 0) {
                            studentListBeans.addAll(bean.getData().getStudent_list());
                        }
                    }
                }
                studentAdapter.notifyDataSetChanged();
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                // The failure toast shows the message carried by the bean.
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
        }
    }

    //批量发送记录单
    @Override
    public void reqBatchSendLifeRecordData(BaseBean bean, String netError) {
        stopDialog();
        switch (netError) {
            case "NET_SUCCESS":
                // The broadcast also reaches this activity's own subscriber, which reloads the
                // list.
                EventBus.getDefault().post("LifeRecordCoreSaveSuccess");
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
        }
    }

    /**
     * With the default thread mode, this runs on the thread that posted the event. Any String
     * event arrives here, but only the save-success value triggers a reload.
     */
    @Subscribe
    public void onEventMainThread(String message) {
        switch (message) {
            case "LifeRecordCoreSaveSuccess"://生活记录单核心指标成功后，返回刷新页面
                requestStudentList();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from arriving while the activity is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
