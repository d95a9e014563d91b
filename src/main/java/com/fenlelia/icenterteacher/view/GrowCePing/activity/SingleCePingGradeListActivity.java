/*
 * Lets a teacher choose an evaluation age group for one child, then moves on to that child's topic
 * screen. The student id, a starting grade id and the list of age groups come from the launching
 * Intent. Tapping a row stores that row's grade id and name in fields, and "next" sends the
 * student id and grade id forward, then closes this screen.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.bean.growcepingbean.GradeItemBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingChildBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.SingleGradeListAdapter;

import java.util.List;

public class SingleCePingGradeListActivity extends CommonActivity {
    TextView tv_grade;
    RecyclerView rc_grade_list;
    private SingleGradeListAdapter adapter;
    private Intent intent;
    List<SingleCePingChildBean.DataBean.TopicListBean> topic_list;
    int gradeId = 0;
    String gradeName = "";
    int studentId = 0;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_ce_ping_grade_list;
    }

    @Override
    protected void initView() {
        setTitleText("测评年龄段");
        setTitleBack();
        // The extras are read before the adapter is built, so topic_list is already set when
        // initData passes it to the adapter.
        getIntentMessage();
        adapter = new SingleGradeListAdapter(activity);
        layoutManager = new LinearLayoutManager(activity);
        rc_grade_list.setLayoutManager(layoutManager);
        rc_grade_list.setAdapter(adapter);
    }

    private void getIntentMessage() {
        //获取意图
        intent = getIntent();
        //class变量
        studentId = intent.getIntExtra("studentId", 0);
        gradeId = intent.getIntExtra("gradeId", 0);
        topic_list = (List<SingleCePingChildBean.DataBean.TopicListBean>) intent.getSerializableExtra("topic_list");
        LogUtils.d("【测评年龄段】-接intent", "topic_list=" + topic_list);
        // The "topic_list" extra is required, because its size is read here.
        LogUtils.d("【测评年龄段】-接intent", "topic_list.size=" + topic_list.size());
    }

    @Override
    protected void initData() {
        // This depends on initView having already created the adapter.
        adapter.setData(topic_list);
        addClikLisnter();
    }

    private void addClikLisnter() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View item, int p) {
                GradeItemBean data = adapter.getCurrentData(p);
                selectGradeListBean(data);
            }
        });
    }

    /**
     * 单击item
     *
     * @param data
     */
    public void selectGradeListBean(GradeItemBean data) {
        // A tap only records the choice, and the next button acts on it. A later tap replaces an
        // earlier one.
        gradeId = data.getGradeId();
        gradeName = data.getGradeName();
        LogUtils.e(">>activity - gradeId==", gradeId + "");
        LogUtils.e(">>activity - gradeName==", gradeName);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next: /*下一步*/
                // The step is blocked only when the grade id is 0 and no name was chosen. If the
                // Intent brought gradeId 2, "next" goes ahead without any row being tapped.
                if (gradeId == 0 && TextUtils.isEmpty(gradeName)) {
                    ToastUtil.getInstance().showToast("请选择测评年龄段");
                } else {
                    Intent intent = new Intent(activity, SingleCePingTopicActivity.class);
                    intent.putExtra("studentId", studentId);
                    intent.putExtra("gradeId", gradeId);
                    startActivity(intent);
                    // This screen is closed, so going back from the topic screen skips it.
                    finish();
                }
                break;
        }
    }
}
