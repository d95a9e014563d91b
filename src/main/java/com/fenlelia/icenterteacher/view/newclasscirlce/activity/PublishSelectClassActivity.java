/*
 * Shows the teacher's classes so several can be picked as destinations for a post. The selection
 * is stored in the shared MultiSelectClassBean singleton, not in this activity. initView reads the
 * classes chosen earlier from the intent and wires row taps to toggle membership in the singleton.
 * initData requests the class list, and getSelectClassListView fills it and pre-selects classes.
 * Submit requires a non-empty selection, posts the string event "EB_SELECT_CLASS" and finishes;
 * back clears the selection. onDestroy also clears it, including after a submit.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newclasscircle.CheckClassBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.MultiSelectClassBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SelectClassListBean;
import com.fenlelia.icenterteacher.presenter.newclasscircle.SelectClassListPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newclasscirlce.adapter.MultiSelectClassListAdapter;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.ISelectClassListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 仅用于发表页面选择班级列表的展示（多选）
 */
public class PublishSelectClassActivity extends BaseActivity<ISelectClassListView, SelectClassListPresenter> implements ISelectClassListView {

    /**
     * Filled by PublishSelectClassActivity_ViewBinding; it is null until that binding has run.
     */
    RecyclerView rvClass;

    private MultiSelectClassListAdapter adapter;
    /**
     * initView replaces this with the intent extra. It can be null when the extra is missing, and
     * then only the main classes are pre-selected.
     */
    private List<CheckClassBean> checkClassBeansList = new ArrayList<>();
    /**
     * Shared singleton holding the selected classes. Anything added here outlives this activity
     * until cleanArray is called.
     */
    MultiSelectClassBean multiSelectClassBean = MultiSelectClassBean.getInstance();

    /**
     * The same list instance is handed to the adapter, so clear and addAll on it change the rows
     * the adapter shows.
     */
    private List<SelectClassListBean.DataBean.ListBean> classList = new ArrayList<>();

    @Override
    public SelectClassListPresenter initPresenter() {
        return new SelectClassListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_select_class;
    }

    /**
     * 跳转到班级选择页面，传入已选中的班级
     */
    public static void startPublishSelectClassActivity(Context context, List<CheckClassBean> checkClassBeansList) {
        // The list is cast to Serializable, so callers must pass a serializable List such as
        // ArrayList; any other kind throws ClassCastException here.
        Intent intent = new Intent(context, PublishSelectClassActivity.class);
        intent.putExtra("checkClassBeansList", (Serializable) checkClassBeansList);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitleText("班级列表");

        // Unchecked cast of the extra. The result is null if the activity was started without
        // "checkClassBeansList".
        checkClassBeansList = (List<CheckClassBean>) getIntent().getSerializableExtra(
                "checkClassBeansList");
        rvClass.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MultiSelectClassListAdapter(R.layout.item_publish_select_class, classList);
        rvClass.setAdapter(adapter);

        // A tap on a row's click_view toggles that class by id: it is added to the singleton if
        // absent, otherwise removed. Every row is then redrawn, because the change is not tracked
        // per position.
        adapter.setOnItemChildClickListener(
                (adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.click_view:
                            int id = classList.get(position).getId();
                            String name = classList.get(position).getName();
                            if (!multiSelectClassBean.isContents(id)) {
                                CheckClassBean bean = new CheckClassBean();
                                bean.setClassID(id);
                                bean.setClassName(name);
                                multiSelectClassBean.addSelectedItemBean(bean);
                            } else {
                                multiSelectClassBean.removeSelectedItemBean(id);
                            }

                            adapter.notifyDataSetChanged();
                            break;
                    }
                });
    }

    @Override
    protected void initData() {
        startDialog();
        //老师（园长）权限，班级列表
        Map<String, Object> map = new HashMap<>();
        // The request identifies the user by app permission as "teacher_type" and by member id as
        // "account_id", both taken from UserManager.
        map.put("teacher_type", UserManager.getInstance().getApp_permission());    //app_permission字段
        map.put("account_id", UserManager.getInstance().getMember_id());
        presenter.requestSelectClassList(map);
    }

    @Override
    public void getSelectClassListView(SelectClassListBean bean) {
        // The list is cleared before refilling, so a second response does not duplicate rows. If
        // the intent carried a non-empty list, classes are pre-selected by matching ids and
        // is_major is ignored. Example: intent ids {3, 7} and response ids {3, 5, 7} select 3 and
        // 7. Otherwise every class with is_major == 1 is selected.
        stopDialog();
        classList.clear();
        if (bean != null && bean.getData().getList().size() > 0) {
            classList.addAll(bean.getData().getList());
            for (int i = 0; i < classList.size(); i++) {
                //前页选中的班级判断
                if (checkClassBeansList != null && checkClassBeansList.size() > 0) {
                    for (int j = 0; j < checkClassBeansList.size(); j++) {
                        if (classList.get(i).getId() == checkClassBeansList.get(j).getClassID()) {
                            CheckClassBean classBean = new CheckClassBean();
                            classBean.setClassID(classList.get(i).getId());
                            classBean.setClassName(classList.get(i).getName());
                            multiSelectClassBean.addSelectedItemBean(classBean);
                        }
                    }
                } else {
                    if (classList.get(i).getIs_major() == 1) { //默认选中主班
                        CheckClassBean classBean = new CheckClassBean();
                        classBean.setClassID(classList.get(i).getId());
                        classBean.setClassName(classList.get(i).getName());
                        multiSelectClassBean.addSelectedItemBean(classBean);
                    }
                }
            }
            // The adapter is given classList itself, the list it already holds, after all
            // pre-selection is done.
            adapter.setNewData(classList);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Submitting with nothing selected only shows a toast and keeps the screen open.
                if (multiSelectClassBean == null || multiSelectClassBean.getArrayList().size() <= 0) {
                    ToastUtil.getInstance().showToast("请选择班级");
                } else {
                    EventBus.getDefault().post("EB_SELECT_CLASS");
                    finish();
                }
                break;
            case R.id.title_click_back:
                // The title back button discards the selection before leaving.
                if (multiSelectClassBean != null) {
                    multiSelectClassBean.cleanArray();
                }
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs after every exit path, so the singleton is empty once this screen is destroyed.
        multiSelectClassBean.cleanArray();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. The activity finishes, and the event is still
        // passed to the superclass.
        if (keyCode == 4) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
