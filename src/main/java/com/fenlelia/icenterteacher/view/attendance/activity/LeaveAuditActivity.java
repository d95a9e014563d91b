/*
 * Loads the logged-in teacher's pending leave requests, lets each one be confirmed, and submits a
 * new leave entered in the form. The list and confirm requests go through the base presenter, and
 * the new leave goes through a second presenter. Every request map starts from teacherMap. A
 * successful confirm or submit shows the server's message, posts a LeaveAuditEventBus and reloads
 * the list.
 */
package com.fenlelia.icenterteacher.view.attendance.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditBean;
import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditEventBus;
import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditList;
import com.fenlelia.icenterteacher.bean.attendance.LeaveVerityBean;
import com.fenlelia.icenterteacher.presenter.attendance.LeaveAuditListPresenter;
import com.fenlelia.icenterteacher.presenter.attendance.LeaveAuditePresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.attendance.adapter.LeaveAuditListRcAdapter;
import com.fenlelia.icenterteacher.view.attendance.impl.ILeaveAuditListView;
import com.fenlelia.icenterteacher.view.attendance.impl.ILeaveAuditView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 请假审核: the class's leave requests waiting for the teacher's confirmation, and a form that
 * enters a leave for a pupil. Both tell the attendance calendar to reload.
 */
public class LeaveAuditActivity extends BaseActivity<ILeaveAuditListView, LeaveAuditListPresenter> implements ILeaveAuditListView, ILeaveAuditView {
    private RecyclerView rc_leave;
    private View tv_empty;
    private EditText edt_name, edt_date, edt_back_time, edt_reason;
    private RadioGroup rg_type;
    private LeaveAuditListRcAdapter adapter;
    /**
     * The one backing list, refilled in place on each load, so the adapter and the click positions
     * both refer to the rows last loaded.
     */
    private final List<LeaveAuditList.DataBean.ListBean> list = new ArrayList<>();
    private LeaveAuditePresenter addPresenter;

    @Override
    public LeaveAuditListPresenter initPresenter() {
        return new LeaveAuditListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_audit;
    }

    @Override
    protected void initView() {
        setTitleText("请假审核");
        setTitleBack();
        rc_leave = findViewById(R.id.rc_leave);
        tv_empty = findViewById(R.id.tv_empty);
        edt_name = findViewById(R.id.edt_name);
        edt_date = findViewById(R.id.edt_date);
        edt_back_time = findViewById(R.id.edt_back_time);
        edt_reason = findViewById(R.id.edt_reason);
        rg_type = findViewById(R.id.rg_type);
        // Presenter for the add form; its result arrives in getLeaveAuditView, since this activity
        // also implements ILeaveAuditView.
        addPresenter = new LeaveAuditePresenter(this);
        adapter = new LeaveAuditListRcAdapter(this);
        // Looks up the tapped row's id in list at click time, so the position must match the rows
        // last loaded.
        adapter.setOnItemBtnClick((view, position) -> confirm(list.get(position).getId()));
        rc_leave.setLayoutManager(new LinearLayoutManager(this));
        rc_leave.setAdapter(adapter);
        findViewById(R.id.btn_add_leave).setOnClickListener(v -> addLeave());
    }

    @Override
    protected void initData() {
        loadList();
    }

    /**
     * A fresh map on each call, so keys added for one request never reach another.
     */
    private HashMap<String, Object> teacherMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("teacher_id", UserManager.getInstance().getUserId());
        return map;
    }

    private void loadList() {
        presenter.getAttendanceDayRequest(teacherMap());
    }

    private void confirm(int id) {
        HashMap<String, Object> map = teacherMap();
        map.put("id", id);
        presenter.getLeaveVerifyRequest(map);
    }

    private void addLeave() {
        HashMap<String, Object> map = teacherMap();
        map.put("name", edt_name.getText().toString().trim());
        // A checked rb_sick sends state 3; any other choice, or no choice, sends 4.
        map.put("state", rg_type.getCheckedRadioButtonId() == R.id.rb_sick ? 3 : 4);
        map.put("date", edt_date.getText().toString().trim());
        map.put("back_time", edt_back_time.getText().toString().trim());
        map.put("reason", edt_reason.getText().toString().trim());
        // The fields are trimmed but not checked here, so an empty field is sent as an empty
        // string.
        addPresenter.getNoticeMsgRequest(map);
    }

    @Override
    public void getLeaveAuditListView(LeaveAuditList bean, String type) {
        // Only a NET_SUCCESS type replaces the rows; any other type leaves the rows shown before,
        // and zero rows shows tv_empty.
        if ("NET_SUCCESS".equals(type)) {
            list.clear();
            list.addAll(bean.getData().getList());
            adapter.setData(list);
            tv_empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void getLeaveVerifyView(LeaveVerityBean bean, String type) {
        // A null bean gives no toast, but a success type still posts the event and reloads.
        done(bean == null ? null : bean.getMessage(), type);
    }

    @Override
    public void getLeaveAuditView(LeaveAuditBean bean, String type) {
        // Name and reason are cleared only on success, so a failed submit keeps the input for
        // another try; date and back time are kept either way.
        if ("NET_SUCCESS".equals(type)) {
            edt_name.setText("");
            edt_reason.setText("");
        }
        done(bean == null ? null : bean.getMessage(), type);
    }

    /** Shows the answer; a success reloads the list and the calendar. */
    private void done(String message, String type) {
        if (message != null) {
            ToastUtil.getInstance().showToast(message);
        }
        if ("NET_SUCCESS".equals(type)) {
            // Posted on every successful confirm or submit, before the list is requested again.
            EventBus.getDefault().post(new LeaveAuditEventBus());
            loadList();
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
