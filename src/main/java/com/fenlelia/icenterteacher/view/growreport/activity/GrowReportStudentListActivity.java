/*
 * Shows the teacher the class's students for one semester with a completion percentage, lets them
 * tick students and batch-send their grow reports, and opens the per-student editor. Every resume
 * calls requestStudentList, which empties the shared student and semester lists and asks the
 * presenter for data. reqStudentListData then refills those lists from the reply. The semester
 * returned by the server as current item, or picked in the drop-down popup, is kept in
 * semesterItem, sent with later requests and passed to the editor. The send button joins the
 * selected growre_ids and calls the presenter, and a successful send triggers a fresh list load.
 */
package com.fenlelia.icenterteacher.view.growreport.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growreport.BatchSendGrowReportBean;
import com.fenlelia.icenterteacher.bean.growreport.CheckSemesterItemBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportSaveBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentDetails;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentList;
import com.fenlelia.icenterteacher.bean.growthtime.MultiSelectPhotosCheckBean;
import com.fenlelia.icenterteacher.presenter.growreport.GrowReportStudentPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.growreport.adapter.GrowReportStudentAdapter;
import com.fenlelia.icenterteacher.view.growreport.adapter.GrowSemesterListAdapter;
import com.fenlelia.icenterteacher.view.growreport.impl.IGrowReportView;
import com.example.zhouwei.library.CustomPopWindow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 *成长档案 班级学生列表
 */

public class GrowReportStudentListActivity extends BaseActivity<IGrowReportView, GrowReportStudentPresenter> implements IGrowReportView {
    /**
     * Filled in by GrowReportStudentListActivity_ViewBinding, as are titleText, llSelectAll,
     * ivCheck and tvSelectAll.
     */
    RecyclerView rvStudents;
    TextView titleText;
    LinearLayout llSelectAll;
    ImageView ivCheck;
    TextView tvSelectAll;
    private GrowReportStudentAdapter studentAdapter;
    private GrowSemesterListAdapter semesterListAdapter;

    /**
     * True means the next tap on the select-all row selects every student; false means that tap
     * clears them all. It flips on each tap.
     */
    private boolean isCheckAll = true;

    /**
     * These two live in the list header inflated in initStudentList, not in the activity layout,
     * so they are found by hand there.
     */
    TextView tvClassStudent;
    TextView tvFinishProgress;

    @Override
    public GrowReportStudentPresenter initPresenter() {
        presenter = new GrowReportStudentPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_report_student_list;
    }

    @Override
    protected void initView() {
        setTitleBack();
        getIntentMessage();
        initStudentList();
    }

    /**
     * Reloads on every resume, so coming back from the report editor shows updated report states.
     * initStudentList must already have created studentAdapter, since requestStudentList notifies
     * it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        requestStudentList();
    }

    @Override
    protected void initData() {

    }

    /**
     * Backing lists owned by this activity and handed to the adapters by reference. They are
     * cleared and refilled in place, never replaced, so the adapters keep seeing the same lists.
     */
    List<GrowReportStudentList.DataBean.StudentListBean> studentListBeans = new ArrayList<>();
    List<GrowReportStudentList.DataBean.SemesterArrBean> semesterArrBeans = new ArrayList<>();
    /**
     * Empty until the first reply; while it is empty, no semester parameter is sent and the server
     * chooses the semester.
     */
    String semesterItem = "";

    /***
     * 初始化班级学列表
     */
    private void initStudentList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStudents.setLayoutManager(layoutManager);
        studentAdapter = new GrowReportStudentAdapter(activity, R.layout.item_grow_report_students, studentListBeans);
        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_view_report_students_list, null);
        tvClassStudent = headerView.findViewById(R.id.tv_title);//标题

        tvFinishProgress = headerView.findViewById(R.id.tv_finish_progress);//完成进度

        studentAdapter.addHeaderView(headerView);
        rvStudents.setAdapter(studentAdapter);

        // ll_content_view toggles the tapped student's selection; rl_click_view opens the editor
        // with the student id, report id, report status and current semester.
        studentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_content_view:
                    studentListBeans.get(position).setSelect(!studentListBeans.get(position).isSelect());
                    studentAdapter.notifyDataSetChanged();
                    break;
                case R.id.rl_click_view:
                    CreateStudentGrowReportActivity.startCreateStudentGrowReportActivity(activity, studentListBeans.get(position).getId() + "", studentListBeans.get(position).getGrowre_id() + "", studentListBeans.get(position).getGrowre_status(), semesterItem);
                    break;
            }
        });

    }

    private void initSemesterList(View contentView, CustomPopWindow customPopWindow) {
        // This local RecyclerView shadows the field of the same name and exists only inside the
        // popup.
        RecyclerView rvStudents = contentView.findViewById(R.id.rv_semester);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStudents.setLayoutManager(layoutManager);
        semesterListAdapter = new GrowSemesterListAdapter(activity, R.layout.item_grow_semester_list, semesterArrBeans);
        rvStudents.setAdapter(semesterListAdapter);
        // The chosen index is kept in a singleton, so reopening the popup scrolls back to the
        // semester last picked.
        rvStudents.scrollToPosition(CheckSemesterItemBean.getInstance().getCheckIndex());
        semesterListAdapter.notifyDataSetChanged();
        // Picking a semester records its index, stores its item key in semesterItem, reloads the
        // students for it and closes the popup.
        semesterListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckSemesterItemBean.getInstance().setCheckIndex(position);
            semesterListAdapter.notifyDataSetChanged();
            semesterItem = semesterArrBeans.get(position).getItem();
            requestStudentList();
            customPopWindow.dissmiss();
        });
    }

    private void showPopListView() {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.pop_semester_list, null);
        // The popup is built and shown first, 500 pixels high and dropped below the title, and
        // initSemesterList then fills it and receives it so the click handler can dismiss it.
        initSemesterList(popupView, new CustomPopWindow.PopupWindowBuilder(activity).setView(popupView).size(ViewGroup.LayoutParams.MATCH_PARENT, 500).enableBackgroundDark(false).setBgDarkAlpha(1f).create().showAsDropDown(titleText, 0, 0));
    }

    /***
     * 请求学生列表
     */
    private void requestStudentList() {
        // Clearing and notifying before the request removes stale rows at once. The semester list
        // is cleared too, because the reply brings it again.
        startDialog();
        studentListBeans.clear();
        semesterArrBeans.clear();
        studentAdapter.notifyDataSetChanged();
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("account_id", UserManager.getInstance().getMember_id());
        if (!TextUtils.isEmpty(semesterItem)) {
            stringObjectHashMap.put("semester", semesterItem);
        }
        presenter.reqStudentList(stringObjectHashMap);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_text:
                showPopListView();
                break;
            case R.id.ll_select_all:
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
                // Example: selected reports 12 and 15 build "12,15,", and the substring drops the
                // final comma to give "12,15". With nothing selected, a toast asks for a student
                // instead.
                List<GrowReportStudentList.DataBean.StudentListBean> selectItemData = studentAdapter.getSelectItemData();
                if (selectItemData.size() > 0) {
                    StringBuffer growIdsStrID = new StringBuffer();
                    for (int i = 0; i < selectItemData.size(); i++) {
                        growIdsStrID.append(selectItemData.get(i).getGrowre_id() + ",");
                    }
                    String growIds = growIdsStrID.substring(0, growIdsStrID.length() - 1).trim();
                    LogUtils.e("-------growIdsStrID的结果 -----------", growIds);
                    requestBatchSend(growIds);
                } else {
                    ToastUtil.getInstance().showToast("请选择学生");
                }
                break;
        }
    }

    /***
     * 批量发布
     */
    private void requestBatchSend(String growIds) {
        startDialog();
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("account_id", UserManager.getInstance().getMember_id());
        stringObjectHashMap.put("growre_ids", growIds);
        presenter.requestBatchSendGrowReport(stringObjectHashMap);
    }

    @Override
    public void reqGrowReportSaveData(GrowReportSaveBean bean, String state) {

    }

    @Override
    public void reqStudentListData(GrowReportStudentList bean, String state) {
        stopDialog();
        switch (state) {
            case "NET_SUCCESS":

                // A null bean on success skips the refill, but the adapter is still notified
                // below, so the cleared list shows empty.
                if (bean != null) {

                    // The server's current item replaces the local choice, so the next reload asks
                    // for the same semester.
                    semesterItem = bean.getData().getCurrent_item();
                    titleText.setText(bean.getData().getCurrent_semester());

                    // The header shows the class name followed by the student count in brackets,
                    // for example 学生（30） for 30 students.
                    tvClassStudent.setText(bean.getData().getClass_name()+"学生（" + bean.getData().getStudent_list().size() + "）");
                    if (!TextUtils.isEmpty(bean.getData().getCompletion_rate())){
                        // completion_rate is a fraction. For "0.456" it is multiplied to 45.6, and
                        // the "#" pattern rounds that to "46", shown as "46%". When the rate is
                        // empty, the previous percentage text stays.
                        double itemFloat = Double.parseDouble(bean.getData().getCompletion_rate());

                        tvFinishProgress.setText(new DecimalFormat("#").format(itemFloat*100)+"%" );
                    }

                    // Students are added whether or not completion_rate is present.
                    if (bean.getData().getStudent_list().size() > 0) {
                        studentListBeans.addAll(bean.getData().getStudent_list());
                    }

                    if (bean.getData().getSemester_arr().size() > 0) {
                        semesterArrBeans.addAll(bean.getData().getSemester_arr());
                    }
                }

                studentAdapter.notifyDataSetChanged();

                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
        }
    }

    @Override
    public void reqStudentInfoData(GrowReportStudentDetails bean, String state) {

    }

    @Override
    public void reqBatchSendGrowReportData(BatchSendGrowReportBean bean, String state) {
        // A successful batch send reloads the list so the new report states appear; errors only
        // show a toast.
        stopDialog();
        switch (state) {
            case "NET_SUCCESS":
                requestStudentList();
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
        }
    }

    private void getIntentMessage() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MultiSelectPhotosCheckBean.getInstance().cleanArray();
    }
}
