/*
 * Lets the teacher pick one child from a four-column grid and then opens the next assessment
 * screen for that child. initData sends memberId, filled in initView, as account_id through the
 * presenter; the reply arrives in getSingleCePingChildView, which loads the children into the
 * adapter, keeps the topic list and attaches the item tap handler. A tap copies the child's id,
 * name, grade id and grade into fields, and a tap on tv_next reads them to open either the topic
 * screen or, when the grade is empty, the grade list screen.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingChildBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingTopicBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleChildItemBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.growceping.SingleGrowCePingPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.SingleCePingGradeListActivity;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.SingleCePingTopicActivity;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.SingleChildSelectListAdapter;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.ISingleCePingView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 单人测评
 */
public class CePingSingleFragment extends BaseFragment<ISingleCePingView, SingleGrowCePingPresenter> implements ISingleCePingView {

    private SingleGrowCePingPresenter presenter;
    private Intent intent;

    @Override
    public SingleGrowCePingPresenter initPresenter() {
        // Stored as well as returned so getSingleListData can issue requests through it.
        presenter = new SingleGrowCePingPresenter(this);
        return presenter;
    }


    /**
     * Required empty public constructor
     */
    public CePingSingleFragment() {

    }

    public static CePingSingleFragment newInstance() {
        Bundle args = new Bundle();
        CePingSingleFragment fragment = new CePingSingleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static cache: after the first getInstance call, every later call returns that same fragment
     * object, including its selection fields.
     */
    private static CePingSingleFragment findFragment = null;

    public static CePingSingleFragment getInstance() {
        if (findFragment == null) {
            findFragment = newInstance();
        }
        return findFragment;
    }

    RecyclerView rc_allchild;
    TextView tv_next;

    /**
     * Selection state; an empty name or a studentId of 0 counts as no child chosen in
     * intentActivity.
     */
    String studentName = "", grade = "";
    int studentId = 0, gradeId = 0;
    List<BatchCePingBean.DataBean.StudentListBean> student_list;
    List<SingleCePingChildBean.DataBean.TopicListBean> topic_list;
    List<SingleCePingChildBean.DataBean.ListBean> childList;
    private SingleChildSelectListAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    int memberId = 0;

    @Override
    protected void initView() {
        memberId = UserManager.getInstance().getMember_id();
        adapter = new SingleChildSelectListAdapter(getActivity());
        // Four children per row.
        gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rc_allchild.setLayoutManager(gridLayoutManager);
        rc_allchild.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    protected void initData() {
        getSingleListData();
    }

    public void getSingleListData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", memberId);
        presenter.getCePingChildListRequest(params);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_child;
    }

    /**
     * Only tv_next is handled; the view binding routes its taps here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                intentActivity();
                break;
        }
    }

    private void intentActivity() {
        // Both checks must pass: a child with id 7 but an empty name still gets the toast.
        if (studentId != 0 && !TextUtils.isEmpty(studentName)) {

            // A known grade goes straight to the topic screen with the student and grade ids; an
            // empty grade sends topic_list instead so the grade can be picked there.
            if (!TextUtils.isEmpty(grade)) {
                Intent intent = new Intent(getActivity(), SingleCePingTopicActivity.class);
                intent.putExtra("studentId", studentId);
                intent.putExtra("gradeId", gradeId);
                startActivity(intent);
            } else {
                //没有选择年纪  跳转列表选择
                Intent intent = new Intent(getActivity(), SingleCePingGradeListActivity.class);
                // The cast picks the Serializable overload of putExtra.
                intent.putExtra("topic_list", (Serializable) topic_list);
                intent.putExtra("studentId", studentId);
                startActivity(intent);
            }
        } else {
            ToastUtil.getInstance().showToast("请选择幼儿");
        }
    }

    @Override
    public void getSingleCePingChildView(SingleCePingChildBean bean, String msg) {
        // String.valueOf turns a null msg into "null", so it matches no case instead of throwing.
        switch (String.valueOf(msg)) {
            case "NET_SUCCESS":
                if (bean != null) {
                    // Only bean is null-checked; getData() is used directly.
                    childList = bean.getData().getList();
                    adapter.setData(childList);
                    topic_list = bean.getData().getTopic_list();
                }
                // The tap handler is attached only after a successful reply, whether or not bean
                // was null.
                addClikLisnter();
                break;
            case "NET_FAIL":

                break;
            case "NET_ERROR":

                break;

        }
    }

    @Override
    public void getSingleCePingTopicView(SingleCePingTopicBean bean, String msg) {

    }

    private void addClikLisnter() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Maps the tapped grid position back to that child's item data.
                SingleChildItemBean itemBean = adapter.getCurrentData(postion);
                selectChildListBean(itemBean);
            }
        });
    }

    public void selectChildListBean(SingleChildItemBean bean) {
        // Every tap overwrites all four fields, so the last child tapped wins; an empty grade here
        // later routes tv_next to the grade list.
        studentId = bean.getStudentId();
        studentName = bean.getStudentName();
        gradeId = bean.getGradeId();
        grade = bean.getGrade();
        LogUtils.e(">>activity - gradeId==", gradeId + "-//- grade = " + grade);
        LogUtils.e(">>activity - studentName==", studentName + "-//- studentId = " + studentId);
    }


    @Override
    public void onDestroy() {
        // Clears the selection so intentActivity treats it as nothing chosen; this matters because
        // getInstance can hand back this same object.
        studentId = 0;
        studentName = "";
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any dialog started by showLoading that is still open, so it does not outlive the
        // view.
        stopDialog();
    }
}
