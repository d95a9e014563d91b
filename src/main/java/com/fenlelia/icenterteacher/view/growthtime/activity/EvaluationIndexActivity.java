/*
 * Shows the current student's evaluation report for one grade. initData asks the presenter for the
 * report, and the presenter calls back reqEvaluationIndexResult with a status string. On success,
 * refreshGrade puts the checked grade in the title and turns the title into a grade chooser when
 * there is more than one grade. refreshTabLayout then rebuilds the pager with a summary page plus
 * one page per topic, passing each fragment the grade and topic ids in a Bundle. Picking a grade
 * in the popup sets grade_id and sends the request again, so grade_id is the state shared across
 * this whole cycle.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growthtime.EvaluationIndexBean;
import com.fenlelia.icenterteacher.bean.growthtime.GradeArrBean;
import com.fenlelia.icenterteacher.bean.growthtime.TopicArrBean;
import com.fenlelia.icenterteacher.presenter.growthtime.EvaluationIndexPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.classcircle.utils.DensityUtil;
import com.fenlelia.icenterteacher.view.growthtime.adapter.EvaluationTopicInfoAdapter;
import com.fenlelia.icenterteacher.view.growthtime.adapter.GradeArrAdapter;
import com.fenlelia.icenterteacher.view.growthtime.fragment.EvaluationIndexFragment;
import com.fenlelia.icenterteacher.view.growthtime.fragment.EvaluationTopicInfoFragment;
import com.fenlelia.icenterteacher.view.growthtime.impl.IEvaluationIndexView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 测评报告主页
 */
public class EvaluationIndexActivity extends BaseActivity<IEvaluationIndexView, EvaluationIndexPresenter> implements IEvaluationIndexView {

    RelativeLayout title_layout;
    TextView title_text, tv_custom;
    LinearLayout ll_evaluation_index_container;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    ImageView img_empty;
    private List<GradeArrBean> grade_arr = new ArrayList<>();
    /**
     * Starts at 0 for the first request. refreshTabLayout then overwrites it with the grade the
     * response marks as checked, and later requests and fragment bundles use that value.
     */
    private int grade_id = 0;
    private EvaluationTopicInfoAdapter evaluationTopicInfoAdapter;
    private List<Fragment> evaluationTopicInfoFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_index;
    }

    @Override
    public EvaluationIndexPresenter initPresenter() {
        return new EvaluationIndexPresenter(this);
    }

    @Override
    protected void initView() {
        setTitleText("测评报告");
        // Kept unclickable until refreshGrade finds more than one grade.
        title_text.setClickable(false);
        tv_custom.setTextColor(getResources().getColor(R.color.color_1E2531));
        tv_custom.setText("测评记录");
        setTitleBack();
    }

    @Override
    protected void initData() {
        reqEvaluationIndex();
    }

    private void reqEvaluationIndex() {
        startDialog();
        presenter.reqEvaluationIndex(UserManager.getInstance().getMember_id() + "", UserManager.getInstance().getStudent_id(), grade_id);
    }


    @Override
    public void reqEvaluationIndexResult(EvaluationIndexBean baseBean, String errType) {
        stopDialog();
        // Any status other than these three only dismisses the dialog. NET_FAIL shows the server's
        // message, while NET_ERROR shows a fixed network hint.
        switch (errType) {
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(baseBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_SUCCESS":
                // Must run before refreshTabLayout, which reads the grade_arr filled here.
                refreshGrade(baseBean);
                refreshTabLayout(baseBean);
                break;
        }
    }

    private void refreshGrade(EvaluationIndexBean baseBean) {
        grade_arr.clear();
        grade_arr.addAll(baseBean.getData().getGrade_arr());
        for (GradeArrBean grade : grade_arr) {
            // The first grade with is_check 1 sets the title. If none is checked, the title keeps
            // its earlier text.
            if (grade.getIs_check() == 1) {
                title_text.setText(grade.getGrade_name());
                break;
            }
        }
        // With zero or one grade there is nothing to switch to, so the arrow is removed and taps
        // are disabled.
        if (grade_arr.size() <= 1) {
            title_text.setClickable(false);
            title_text.setCompoundDrawables(null, null, null, null);
        } else {
            title_text.setClickable(true);
            Drawable nav_up = getResources().getDrawable(R.mipmap.icon_evaluation_topic_info_arrow);
            // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
            // arrow would have zero size.
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
            title_text.setCompoundDrawablePadding(DensityUtil.dip2px(this, 10));
            title_text.setCompoundDrawables(null, null, nav_up, null);
        }
    }


    private void refreshTabLayout(EvaluationIndexBean baseBean) {
        // If no grade is checked, grade_id keeps its earlier value.
        for (GradeArrBean grade : grade_arr) {
            if (grade.getIs_check() == 1) {
                grade_id = grade.getGrade_id();
                break;
            }
        }

        List<TopicArrBean> topic_arr = baseBean.getData().getTopic_arr();
        List<String> mTitleList = new ArrayList<>();
        // A null or empty topic list hides the container and shows the empty image. That branch
        // does not clear the earlier tabs or fragments.
        if (topic_arr != null && topic_arr.size() > 0) {
            mTabLayout.removeAllTabs();
            evaluationTopicInfoFragmentList.clear();
            img_empty.setVisibility(View.GONE);
            ll_evaluation_index_container.setVisibility(View.VISIBLE);
            // Page 0 is always the summary. For topics A and B, the tabs become summary, A, B,
            // backed by three fragments in the same order.
            mTabLayout.addTab(mTabLayout.newTab().setText("总评"));
            mTitleList.add("总评");
            Bundle indexBundle = new Bundle();
            indexBundle.putInt("grade_id", grade_id);
            evaluationTopicInfoFragmentList.add(EvaluationIndexFragment.getInstance(indexBundle));

            for (TopicArrBean topicBean : topic_arr) {
                mTabLayout.addTab(mTabLayout.newTab().setText(topicBean.getName()));
                mTitleList.add(topicBean.getName());
                Bundle bundle = new Bundle();
                bundle.putInt("grade_id", grade_id);
                bundle.putInt("topic_id", topicBean.getTopic_id());
                evaluationTopicInfoFragmentList.add(EvaluationTopicInfoFragment.getInstance(bundle));
            }

            evaluationTopicInfoAdapter = new EvaluationTopicInfoAdapter(getSupportFragmentManager(), evaluationTopicInfoFragmentList, mTitleList);
            mViewPager.setAdapter(evaluationTopicInfoAdapter);
            // The topic count plus one equals the total page count, so every page stays alive.
            mViewPager.setOffscreenPageLimit(topic_arr.size() + 1);
            // Links tab selection and pager position both ways.
            mTabLayout.setupWithViewPager(mViewPager);
            mViewPager.setCurrentItem(0);
        } else {
            ll_evaluation_index_container.setVisibility(View.INVISIBLE);
            img_empty.setVisibility(View.VISIBLE);
        }
    }


    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_custom:
                Intent intent2 = new Intent(EvaluationIndexActivity.this, EvaluationRecordActivity.class);
                startActivity(intent2);
                break;
            case R.id.title_text:
                // With no grades loaded yet, a title tap retries the request instead of opening an
                // empty popup.
                if (grade_arr.size() <= 0) {
                    reqEvaluationIndex();
                } else {
                    showPopListView(grade_arr);
                }
                break;
        }
    }

    /**
     * 切换年级
     */
    private void showPopListView(List<GradeArrBean> grade_arr) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_list, null);
        // Full width and 500px tall, dropped below the title bar, with the background dimmed to
        // 0.7 alpha.
        CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, 500)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.picker_view_slide_anim1)
                .create()
                .showAsDropDown(title_layout, 0, 0);
        RecyclerView rc_list = (RecyclerView) contentView.findViewById(R.id.rc_list);
        rc_list.setLayoutManager(new LinearLayoutManager(EvaluationIndexActivity.this));
        GradeArrAdapter adapter = new GradeArrAdapter(R.layout.item_pop_list_default, grade_arr);
        // Only child views that the adapter registers for clicks reach this listener.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            for (GradeArrBean grade : grade_arr) {
                // Marks every grade with 2 before the new request. The response then replaces the
                // list and its checked flags.
                grade.setIs_check(2);
            }
            // The bounds check skips the request for a position outside the list, but the popup is
            // still dismissed.
            if (position < grade_arr.size()) {
                grade_id = grade_arr.get(position).getGrade_id();
                reqEvaluationIndex();
            }
            mListPopWindow.dissmiss();
        });
        rc_list.setAdapter(adapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to UMShareAPI so the share SDK receives results from the screens it
        // starts.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
