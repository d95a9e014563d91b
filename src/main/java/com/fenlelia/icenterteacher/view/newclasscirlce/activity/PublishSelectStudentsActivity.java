/*
 * Lets a teacher pick students through two linked lists: a horizontal row of classes and, below
 * it, the students of the chosen class. Selections are stored in the shared
 * MultiSelectStudentsBean singleton. The "from" extra sets the mode. With "health_report", at most
 * one student is kept and submit returns that student through setResult. With any other value,
 * including none, taps toggle several students and submit posts "EB_SELECT_STUDENTS". initData
 * requests the class and student data, and getSelectStudentsListView fills both lists, starting
 * with the main class's students.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newclasscircle.CheckStudentsBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.MultiSelectStudentsBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SelectStudentsListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SingleCheckClassBean;
import com.fenlelia.icenterteacher.presenter.newclasscircle.SelectStudentsListPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newclasscirlce.adapter.SelectStudentsListAdapter;
import com.fenlelia.icenterteacher.view.newclasscirlce.adapter.SelectTitleClassListAdapter;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.ISelectStudentsListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择幼儿列表的展示（健康报告入口为单选，其余为多选）
 */
public class PublishSelectStudentsActivity extends BaseActivity<ISelectStudentsListView, SelectStudentsListPresenter> implements ISelectStudentsListView {
    RecyclerView rvClass;
    RecyclerView rvStudents;

    private SelectTitleClassListAdapter classListAdapter;
    private SelectStudentsListAdapter studentsListAdapter;
    /**
     * Shared singleton, and this activity's onDestroy does not clear it. It is emptied only by the
     * back paths or by the single-select tap.
     */
    MultiSelectStudentsBean selectBean = MultiSelectStudentsBean.getInstance();

    private List<SelectStudentsListBean.DataBean.ListBean> classList = new ArrayList<>();
    SingleCheckClassBean singleCheckBean = SingleCheckClassBean.getInstance();
    /**
     * The list currently shown in rvStudents. A class tap or a response replaces it and passes the
     * new list to setNewData, so the student click handler always indexes the list on screen.
     */
    List<SelectStudentsListBean.DataBean.ListBean.StudentListBean> student_list = new ArrayList<>();
    /**
     * Null when started through startPublishSelectStudentsActivity, which selects multi-select
     * mode.
     */
    private String from;

    @Override
    public SelectStudentsListPresenter initPresenter() {
        return new SelectStudentsListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_select_students;
    }

    public static void startPublishSelectStudentsActivity(Context context) {
        // No "from" extra is added, so this entry always runs in multi-select mode. A
        // health-report caller must add the extra itself, and the result from feedback reaches it
        // only if it used startActivityForResult.
        Intent intent = new Intent(context, PublishSelectStudentsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        from = getIntent().getStringExtra("from");
        setTitleText("幼儿列表");
        rvClass.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,
                false));
        classListAdapter = new SelectTitleClassListAdapter(R.layout.item_publish_title_class_list, classList);
        rvClass.setAdapter(classListAdapter);

        // Choosing a class only swaps which students are shown. The singleton is left alone, so in
        // multi-select mode students picked in other classes stay selected.
        classListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.click_view:
                    classListAdapter.checkItem(position);
                    student_list = classList.get(position).getStudent_list();
                    studentsListAdapter.setNewData(student_list);
                    break;
                default:
            }
        });

        rvStudents.setLayoutManager(new LinearLayoutManager(activity));
        studentsListAdapter = new SelectStudentsListAdapter(R.layout.item_publish_select_class, student_list);
        rvStudents.setAdapter(studentsListAdapter);

        studentsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.click_view:
                    // Single-select mode: the singleton is emptied before the tapped student is
                    // added, so it never holds more than one. Example: tapping A and then B leaves
                    // only B. Tapping the selected student again keeps that student selected.
                    if ("health_report".equals(from)) {
                        int id = student_list.get(position).getId();
                        String name = student_list.get(position).getName();
                        CheckStudentsBean bean = new CheckStudentsBean();
                        bean.setStudentsId(id);
                        bean.setStudentsName(name);
                        selectBean.cleanArray();
                        selectBean.addSelectedItemBean(bean);
                        LogUtils.e("size=======", "" + selectBean.getArrayList().size());
                        studentsListAdapter.notifyDataSetChanged();

                    } else {
                        // Multi-select mode: toggles by student id, adding the student if absent
                        // and removing them if present.
                        int id = student_list.get(position).getId();
                        String name = student_list.get(position).getName();
                        if (!selectBean.isContents(id)) {
                            CheckStudentsBean bean = new CheckStudentsBean();
                            bean.setStudentsId(id);
                            bean.setStudentsName(name);
                            selectBean.addSelectedItemBean(bean);
                        } else {
                            selectBean.removeSelectedItemBean(id);
                        }
                        Log.e("-选择学生-getCount--", "" + selectBean.getCount());
                        studentsListAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
            }
        });
    }

    @Override
    protected void initData() {
        // The progress dialog stays up until getSelectStudentsListView calls stopDialog.
        startDialog();

        //老师（园长）权限，班级列表
        Map<String, Object> map = new HashMap<>();
        map.put("teacher_type",
                UserManager.getInstance().getApp_permission()); // app_permission字段
        map.put("account_id", UserManager.getInstance().getMember_id());
        presenter.requestSelectClassList(map);
    }

    @Override
    public void getSelectStudentsListView(SelectStudentsListBean bean) {
        // The class row is cleared first. A null bean or an empty list then returns with nothing
        // added.
        stopDialog();
        classList.clear();
        if (bean == null || bean.getData().getList().size() <= 0) {
            return;
        }

        // Finds the first class with is_major == 1 and shows its students. Example: for classes
        // A(0), B(1), C(1), B's students are shown and the loop stops. If no class has the flag,
        // student_list keeps its earlier value.
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            if (((SelectStudentsListBean.DataBean.ListBean) bean.getData().getList().get(i)).getIs_major() == 1) {
                student_list = ((SelectStudentsListBean.DataBean.ListBean) bean.getData().getList().get(i))
                        .getStudent_list();
                rvStudents.scrollToPosition(i);
                break;
            }
        }

        // classList is the list held by classListAdapter, so it is refilled in place and then
        // handed back through setNewData.
        classList.addAll(bean.getData().getList());
        classListAdapter.setNewData(classList);

        studentsListAdapter.setNewData(student_list);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // In health-report mode feedback sets a result only when a student is selected.
                // finish runs either way, so with no selection the caller receives the default
                // RESULT_CANCELED.
                if ("health_report".equals(from)) {
                    feedback();
                } else {
                    // In multi-select mode the selection stays in the singleton, where subscribers
                    // of the event can read it.
                    EventBus.getDefault().post("EB_SELECT_STUDENTS");
                }
                finish();
                break;
            case R.id.title_click_back:
                // Back discards the selection. In multi-select mode the event is still posted, so
                // subscribers receive it with an empty selection.
                if ("health_report".equals(from)) {
                    selectBean.cleanArray();
                } else {
                    if (MultiSelectStudentsBean.getInstance().getCount() > 0) {
                        MultiSelectStudentsBean.getInstance().cleanArray();
                        LogUtils.e(" --title_click_back ",
                                "classID=" + SingleCheckClassBean.getInstance().getClassID());
                    }
                    EventBus.getDefault().post("EB_SELECT_STUDENTS");
                }
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the first selected student is returned. The id is turned into a String by concatenation
     * with "", and the name is passed as is.
     */
    private void feedback() {
        // 将选中的幼儿回传给上一页
        if (selectBean != null && selectBean.getArrayList().size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("student_id",
                    "" + ((CheckStudentsBean) selectBean.getArrayList().get(0)).getStudentsId());
            intent.putExtra("student_name",
                    ((CheckStudentsBean) selectBean.getArrayList().get(0)).getStudentsName());
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. The hardware back key repeats the title back logic,
        // and the event is then passed to the superclass.
        if (keyCode == 4) {
            if ("health_report".equals(from)) {
                selectBean.cleanArray();
            } else {
                if (MultiSelectStudentsBean.getInstance().getCount() > 0) {
                    MultiSelectStudentsBean.getInstance().cleanArray();
                    LogUtils.e(" --title_click_back ",
                            "classID=" + SingleCheckClassBean.getInstance().getClassID());
                }
                EventBus.getDefault().post("EB_SELECT_STUDENTS");
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
