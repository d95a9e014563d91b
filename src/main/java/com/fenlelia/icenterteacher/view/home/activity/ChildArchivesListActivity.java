/*
 * Child-selection screen. initView configures tv_custom according to the app permission, reads the
 * member id and attaches a four-column grid adapter. initData asks the presenter for children with
 * account_id set to that member id, and the presenter answers through getChildArchivesListView
 * with a type string. On "NET_SUCCESS" the list fills the adapter and item clicks are enabled. A
 * tapped child's id and name are recorded; children with a parent account open GrowthTimeActivity
 * at once, and others wait for tv_next.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.home.ChildArchivesListBean;
import com.fenlelia.icenterteacher.bean.home.SelectStudentArchivesBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.home.ChildArchivesListPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.GrowCePingActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.GrowthTimeActivity;
import com.fenlelia.icenterteacher.view.home.adapter.ChildArchivesListAdapter;
import com.fenlelia.icenterteacher.view.home.impl.IChildArchivesListView;

import java.util.HashMap;
import java.util.List;

/**
 * 幼儿列表
 * <p>
 */

public class ChildArchivesListActivity extends BaseActivity<IChildArchivesListView, ChildArchivesListPresenter> implements IChildArchivesListView {

    RecyclerView rc_allchild;
    RelativeLayout rl_customview;
    TextView tv_custom;
    TextView tv_next;
    List<ChildArchivesListBean.DataBean.ListBean> childList;
    private ChildArchivesListAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private Intent intent;
    /**
     * Kept alongside the base class's copy because getStudentListData calls it directly; it is
     * null until initPresenter has run.
     */
    private ChildArchivesListPresenter presenter;
    String studentName = "";
    String grade = "";
    /**
     * 0 stands for no selection, and intentActivity refuses to navigate while it is 0.
     */
    int studentId = 0;
    int memberId = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_child_archives;
    }

    @Override
    public ChildArchivesListPresenter initPresenter() {
        presenter = new ChildArchivesListPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        setTitleBack();// 返回键
        /* 中间标题 */
        setTitleText("幼儿选择");
        // Both branches clear the text; only a permission other than 1 makes tv_custom open
        // GrowCePingActivity.
        if (UserManager.getInstance().getApp_permission() == 1) {
            tv_custom.setText("");
        } else {
            tv_custom.setText("");
            tv_custom.setTypeface(Typeface.DEFAULT);
            tv_custom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到成长测评
                    startActivity(new Intent(ChildArchivesListActivity.this, GrowCePingActivity.class));
                }
            });
        }
        memberId = UserManager.getInstance().getMember_id();

        adapter = new ChildArchivesListAdapter(activity);
        gridLayoutManager = new GridLayoutManager(activity, 4);
        rc_allchild.setLayoutManager(gridLayoutManager);

        rc_allchild.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // 获取列表数据
        getStudentListData();
    }

    /**
     * 初始化 幼儿列表数据
     */
    public void getStudentListData() {
        HashMap<String, Object> map = new HashMap<>();
        // The member id read in initView is sent as account_id, so initView must run before this
        // request.
        map.put("account_id", memberId);
        presenter.getChildArchivesListRequest(map);
    }


    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                intentActivity();
                break;
        }
    }

    /**
     * 跳转到成长足迹
     */
    private void intentActivity() {

        // Both an id and a non-empty name are required, so a bean with id but null name is still
        // rejected.
        if (studentId == 0
                || TextUtils.isEmpty(studentName)) {
            ToastUtil.getInstance().showToast("请选择幼儿");
            return;
        }

        Intent intent = new Intent(activity, GrowthTimeActivity.class);

        // The chosen id reaches the next screen through the UserManager singleton; the intent
        // carries no extras.
        UserManager.getInstance().setStudent_id(studentId);

        startActivity(intent);
    }

    /**
     * 初始化保存
     * 添加点击事件
     */
    private void addClikLisnter() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {// 列表

                // Records the selection first, so intentActivity below sees the new id and name.
                selectChildListBean(adapter.getCurrentData(position));

                // 有家长账号的幼儿直接跳转
                if (childList != null && childList.get(position).getParent_account_id()!=0){
                    intentActivity();
                }

            }
        });

        // 孩子列表点击其他地方不执行事件
        rl_customview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * 添加点击列表的学生
     *
     * @param bean 点击中的item项
     */
    public void selectChildListBean(SelectStudentArchivesBean bean) {
        studentId = bean.getStudentId();
        studentName = bean.getStudentName();
        LogUtils.e(">>activity - studentName==", studentName + "-//- studentId = " + studentId);

    }


    /**
     * 幼儿列表
     *
     * @param childArchivesListBean
     */
    @Override
    public void getChildArchivesListView(ChildArchivesListBean childArchivesListBean, String type) {
        // String.valueOf turns a null type into "null", which falls to default instead of throwing
        // in the string switch.
        switch (String.valueOf(type)) {
            case "NET_SUCCESS":
                if (childArchivesListBean != null) {
                    childList = childArchivesListBean.getData().getList();
                    adapter.setData(childList);
                }
                // Runs even when the bean is null; on "NET_FAIL" or "NET_ERROR" no item listener
                // is attached, so taps do nothing.
                addClikLisnter();
                break;
            case "NET_FAIL":   //数据请求失败
                break;
            case "NET_ERROR":  //请求异常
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
