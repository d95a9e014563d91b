/*
 * Lets a teacher pick several children for one batch evaluation, then opens the batch evaluation
 * page for them. The student list, topic name, date, topic id and grade id come in through the
 * launching Intent. The list is shown in a four-column grid, and taps are recorded in the shared
 * SelectChildMultiItemBean singleton. The "next" button joins the selected children into
 * comma-separated id and name strings and forwards them with the topic data. The singleton is
 * cleared when this screen is destroyed.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchChildItemBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SelectChildMultiItemBean;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.SelectChildListMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectCePingChildActivity extends CommonActivity {
    RecyclerView rc_allchild;
    TextView tv_next;
    private SelectChildListMultiAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private Intent intent;
    List<BatchCePingBean.DataBean.StudentListBean> student_list;
    String topicName = "";
    String date = "";
    int topicId = 0;
    int gradeId = 0;

    @Override
    protected int getLayoutId() {
        // The Intent extras are read while the layout id is supplied, so they fill the fields that
        // initView later hands to the adapter.
        getIntentMessage();
        return R.layout.activity_ceping_select_child;
    }

    private void getIntentMessage() {
        //获取意图
        intent = getIntent();
        //class变量
        student_list = (List<BatchCePingBean.DataBean.StudentListBean>) intent.getSerializableExtra("student_list");
        topicName = intent.getStringExtra("topicName");
        date = intent.getStringExtra("date");
        topicId = intent.getIntExtra("topicId", 0);
        gradeId = intent.getIntExtra("gradeId", 0);

        LogUtils.d("【幼儿选择】-接intent", "student_list=" + student_list);
        // The "student_list" extra is required, because its size is read here.
        LogUtils.d("【幼儿选择】-接intent", "student_list.size=" + student_list.size());
        LogUtils.d("【幼儿选择】-接intent", "topicName-->" + topicName);
        LogUtils.d("【幼儿选择】-接intent", "topicId-->" + topicId);
        LogUtils.d("【幼儿选择】-接intent", "gradeId-->" + gradeId);
    }

    @Override
    protected void initView() {
        setTitleText("测评幼儿");
        setTitleBack();
        adapter = new SelectChildListMultiAdapter(activity);
        // Four children are shown per row.
        gridLayoutManager = new GridLayoutManager(activity, 4);
        rc_allchild.setLayoutManager(gridLayoutManager);
        rc_allchild.setAdapter(adapter);
        // gradeId goes to the adapter along with the list, for use in each item.
        adapter.setData(student_list, gradeId);

    }

    @Override
    protected void initData() {

    }

    /**
     * 跳转
     */
    private void selectChildData() {
        // The selection is held in the app-wide SelectChildMultiItemBean singleton, not in this
        // activity, so its count is what decides whether anything was chosen.
        ArrayList<BatchChildItemBean> dataList = SelectChildMultiItemBean.getInstance().getArrayList();
        if (SelectChildMultiItemBean.getInstance().getCount() == 0) {
            ToastUtil.getInstance().showToast("请选择幼儿");
        } else {
            String studentId = "";
            String studentName = "";
            // This joins the selected children with commas and leaves no comma after the last one.
            // For example, ids 3, 7 and 9 with names A, B and C become "3,7,9" and "A,B,C".
            for (int i = 0; i < dataList.size(); i++) {
                if (i == dataList.size() - 1) {
                    studentId = studentId + dataList.get(i).getStudentId();
                    studentName = studentName + dataList.get(i).getStudentName();
                    LogUtils.e("---选择幼儿--getStudentId-", studentId + "");
                    LogUtils.e("---选择幼儿--getStudentName-", studentName + "");
                } else {
                    studentId = studentId + dataList.get(i).getStudentId() + ",";
                    studentName = studentName + dataList.get(i).getStudentName() + ",";
                    LogUtils.e("---选择幼儿--getStudentId-", studentId + "");
                    LogUtils.e("---选择幼儿--getStudentName-", studentName + "");
                }

            }
            // The next page gets the children only as the two joined strings, along with the topic
            // and grade values passed through unchanged.
            Intent intent = new Intent(activity, BatchCePingPageActivity.class);
            intent.putExtra("studentId", studentId);
            intent.putExtra("studentName", studentName);
            intent.putExtra("topicName", topicName);
            intent.putExtra("topicId", topicId);
            intent.putExtra("gradeId", gradeId);
            intent.putExtra("date", date);

            startActivity(intent);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                selectChildData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared singleton is emptied here, so the next time this screen is opened it starts
        // with no children selected.
        SelectChildMultiItemBean.getInstance().cleanArr();
    }
}
