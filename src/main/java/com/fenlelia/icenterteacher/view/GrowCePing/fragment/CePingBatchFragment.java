/*
 * Requests, for the signed-in account, the age groups with their abilities and dimensions plus the
 * student list, shows them in three grids, and starts MultiSelectCePingChildActivity once a full
 * choice is made. Choosing an age group resets the ability and dimensions, and choosing an ability
 * fills the dimension grid from that ability. The chosen dimensions live in the
 * SelectBatchMultiTypeItemBean singleton. This fragment clears it whenever a higher choice changes
 * and counts it before moving on. Both click handlers index into the loaded lists, so they rely on
 * getGrowCePingListView having run first.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.DeleteDraftsBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.GetDraftsInfoBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SelectBatchMultiTypeItemBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.TopicListItemBean;
import com.fenlelia.icenterteacher.presenter.growceping.GrowCePingPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.MultiSelectCePingChildActivity;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.BatchGradeListSingleAdapter;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.BatchTopicListSingleAdapter;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.BatchTypeListMultiAdapter;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.IGrowCePingView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 批量测评 tab: age group, ability, one or more dimensions and the date, then the children are
 * picked on MultiSelectCePingChildActivity.
 */
public class CePingBatchFragment extends BaseFragment<IGrowCePingView, GrowCePingPresenter> implements IGrowCePingView {

    TextView tv_grade, tv_topic, tv_type, tv_time, tv_next;
    RecyclerView rc_grade_list, rc_topic_list, rc_type_list;
    LinearLayout open_time;
    private BatchGradeListSingleAdapter gradeAdapter;
    private BatchTopicListSingleAdapter topicAdapter;
    private BatchTypeListMultiAdapter typeAdapter;
    private TimePickerView pickerView;
    /**
     * Set from the response. topicList is the chosen age group's ability list, in the same order
     * as the ability grid, so a grid position indexes it directly.
     */
    private List<BatchCePingBean.DataBean.GradeListBean> gradeList;
    private List<BatchCePingBean.DataBean.GradeListBean.TopicListBean> topicList;
    private List<BatchCePingBean.DataBean.StudentListBean> studentList;
    /**
     * Zero means nothing chosen, and the next-step check treats a zero id as missing.
     */
    private int gradeId, topicId;
    private String topicName = "";

    public static CePingBatchFragment getInstance() {
        return new CePingBatchFragment();
    }

    @Override
    public GrowCePingPresenter initPresenter() {
        return new GrowCePingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_batch_ceping;
    }

    @Override
    protected void initView() {
        // The selection singleton outlives this fragment, so dimensions picked on an earlier visit
        // are dropped before the grids are built.
        SelectBatchMultiTypeItemBean.getInstance().getArrayList().clear();
        gradeAdapter = new BatchGradeListSingleAdapter(getActivity());
        topicAdapter = new BatchTopicListSingleAdapter(getActivity());
        typeAdapter = new BatchTypeListMultiAdapter(getActivity());
        // Grid positions index gradeList directly because the grid shows exactly that list.
        gradeAdapter.setOnItemClickListener((view, position) -> {
            gradeId = gradeAdapter.getCurrentData(position).getGradeId();
            // A new age group makes the earlier ability and dimensions meaningless, so they are
            // reset and the dimension grid is emptied until an ability is picked.
            topicId = 0;
            topicList = gradeList.get(position).getTopic_list();
            topicAdapter.setData(topicList);
            SelectBatchMultiTypeItemBean.getInstance().getArrayList().clear();
            typeAdapter.setData(null);
        });
        topicAdapter.setOnItemClickListener((view, position) -> {
            TopicListItemBean topic = topicAdapter.getCurrentData(position);
            topicId = topic.getTopicId();
            topicName = topic.getTopicName();
            // Dimensions of the previous ability are dropped before the new ability's dimensions
            // are shown.
            SelectBatchMultiTypeItemBean.getInstance().getArrayList().clear();
            typeAdapter.setData(topicList.get(position).getType_list());
        });
        // The two arrays pair by index, so each grid gets its own adapter, and all three lay out
        // three items per row.
        RecyclerView[] lists = {rc_grade_list, rc_topic_list, rc_type_list};
        RecyclerView.Adapter[] adapters = {gradeAdapter, topicAdapter, typeAdapter};
        for (int i = 0; i < lists.length; i++) {
            lists[i].setLayoutManager(new GridLayoutManager(getActivity(), 3));
            lists[i].setAdapter(adapters[i]);
        }
        // The flags enable year, month and day only, so the chosen date is written as
        // year-month-day and later passed on as the date extra.
        pickerView = new TimePickerBuilder(getActivity(), (date, v) -> tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        // The answer arrives in getGrowCePingListView.
        presenter.getGrowCePingListRequest(params);
    }

    @Override
    protected void lazyLoad() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_time:
                pickerView.show();
                break;
            case R.id.tv_next:
                // Checks run in selection order, so only the first missing choice is toasted.
                if (gradeId == 0) {
                    ToastUtil.getInstance().showToast("请选择测评年龄段");
                } else if (topicId == 0) {
                    ToastUtil.getInstance().showToast("请选择测评能力");
                } else if (SelectBatchMultiTypeItemBean.getInstance().getCount() == 0) {
                    ToastUtil.getInstance().showToast("请选择测评维度");
                } else if (TextUtils.isEmpty(tv_time.getText())) {
                    ToastUtil.getInstance().showToast("请选择测评时间");
                } else {
                    Intent intent = new Intent(getActivity(), MultiSelectCePingChildActivity.class);
                    // The cast needs the response's list to be Serializable at runtime. The ids,
                    // ability name and date go along so the next screen knows what is being
                    // assessed.
                    intent.putExtra("student_list", (Serializable) studentList);
                    intent.putExtra("topicName", topicName);
                    intent.putExtra("date", tv_time.getText().toString());
                    intent.putExtra("topicId", topicId);
                    intent.putExtra("gradeId", gradeId);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void getGrowCePingListView(BatchCePingBean bean) {
        // A null response or null data leaves the grids and lists as they were.
        if (bean != null && bean.getData() != null) {
            gradeList = bean.getData().getGrade_list();
            studentList = bean.getData().getStudent_list();
            gradeAdapter.setData(gradeList);
        }
    }

    /**
     * The draft callbacks of the shared view interface have no use on this screen.
     */
    @Override
    public void getDraftsInfoView(GetDraftsInfoBean infoBean) {
    }

    @Override
    public void getDeleteDraftsView(DeleteDraftsBean infoBean) {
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
