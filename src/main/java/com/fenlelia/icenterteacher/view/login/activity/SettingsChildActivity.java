/*
 * Lets the user pick one child from the list returned for the current user id and makes that child
 * the current one. initData requests the list. getAllChildView then builds the RecyclerView
 * adapter, preselects the first entry and attaches an item listener that updates the selection
 * fields. The finish button sends the user id and the selected student id to the presenter. A
 * successful switchChildView posts SwitchCurrentChildEB on the default EventBus, opens
 * MainActivity and finishes.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.login.SelectChildBean;
import com.fenlelia.icenterteacher.bean.mine.AllChildBean;
import com.fenlelia.icenterteacher.bean.mine.AllClassBean;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentChildBean;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentChildEB;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentClassBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.mine.AllChildInfoPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.login.adapter.SwitchChild2ItemAdapter;
import com.fenlelia.icenterteacher.view.mine.impl.IAllChildView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingsChildActivity extends BaseActivity<IAllChildView, AllChildInfoPresenter> implements IAllChildView {

    Button btnFinish;
    RecyclerView rcChildList;
    private AllChildInfoPresenter presenter;
    private SwitchChild2ItemAdapter adapter;
    /**
     * Stays 0 until a list entry is selected, either by the automatic first-row pick or by a tap.
     */
    private int selectChildId = 0;
    private String selectChildName = "";
    /**
     * This same list object is handed to the adapter and is cleared before each list request.
     */
    private List<AllChildBean.DataBean.StudentsDetailBean> dataList = new ArrayList<>();

    @Override
    public AllChildInfoPresenter initPresenter() {
        return presenter = new AllChildInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_child;
    }

    @Override
    protected void initView() {
        setTitleText("请选择幼儿");
        setTitleBack();
    }

    @Override
    protected void initData() {
        getAllChildInfo();
    }


    public void onViewClicked(View view) {
        int id = view.getId();
        // Only btn_finish is bound to this method, so other ids do nothing.
        if (id == R.id.btn_finish) {
            //点击完成，调用接口，切换当前选定孩子
            setSwitchChild(selectChildId);
        }
    }

    /**
     * The parent id comes from UserManager; the presenter answers through switchChildView.
     */
    private void setSwitchChild(int studentId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("parent_id", UserManager.getInstance().getUserId());
        params.put("student_id", studentId);
        presenter.getSwitchChildRequest(params);
    }


    /**
     * item点击监听
     */
    private void addOnClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter maps a row position to a SelectChildBean holding the id and name.
                SelectChildBean currentData = adapter.getCurrentData(position);
                selectChildBean(currentData);
            }
        });
    }

    /**
     * Called for the first row after loading and again on each tap, so the last selection wins.
     */
    public void selectChildBean(SelectChildBean selectChildBean) {
        selectChildId = selectChildBean.getChildId();
        selectChildName = selectChildBean.getChildName();
        Log.e(">>Activity 选择孩子ID", "" + selectChildId);
        Log.e(">>Activity 选择孩子Name", selectChildName);

    }


    private void getAllChildInfo() {
        // Clearing first keeps a reload from appending a second copy of the students.
        dataList.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("parent_id", UserManager.getInstance().getUserId());
        presenter.getAllChildInfoRequest(params);
    }

    @Override
    public void getAllChildView(AllChildBean allChildBean) {
        // A null bean is treated as a failed request.
        if (allChildBean == null) {
            ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
            return;
        }
        int type = allChildBean.getType();
        String message = allChildBean.getMessage();
        // A type of 1 is treated as success; any other type shows the server's message.
        if (type == 1) {
            // A new layout manager and adapter are created for each successful response.
            rcChildList.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new SwitchChild2ItemAdapter(activity);
            rcChildList.setAdapter(adapter);
            dataList.addAll(allChildBean.getData().getStudents_detail());
            adapter.notifyDataSetChanged();
            adapter.setData(dataList);
            // Position 0 is read only when the student list is not empty.
            if (!dataList.isEmpty()) {
                selectChildBean(adapter.getCurrentData(0));
            }
            // The listener is attached here because the adapter does not exist until this branch
            // runs.
            addOnClick();
        } else {
            ToastUtil.getInstance().showToast(message);
        }
    }

    /**
     * Empty, because this screen handles only child lists and child switches.
     */
    @Override
    public void getAllClassView(AllClassBean allClassBean) {

    }

    @Override
    public void switchClassView(SwitchCurrentClassBean bean, String flag) {

    }

    @Override
    public void switchChildView(SwitchCurrentChildBean bean, String flag) {
        // A null flag becomes "null" and falls to default rather than throwing.
        switch (String.valueOf(flag)) {
            case "NET_SUCCESS":
                ToastUtil.getInstance().showToast(bean.getMessage());
                // The event is posted before MainActivity starts, so any registered subscribers
                // learn of the switch first.
                EventBus.getDefault().post(new SwitchCurrentChildEB());
                startActivity(new Intent(activity, MainActivity.class));
                finish();
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                break;
            default:
                break;
        }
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
