/*
 * Shows the recruitment data report: three summary counts and three tables in a ViewPager of
 * fragments, opened on the tab named by the data_type extra. The pull-to-refresh layout drives
 * loading: initView builds the tabs and then sets up the refresh layout, and each refresh asks the
 * presenter for the signed-in member's analysis. The presenter answers in
 * reqPotentialsDataAnalysis. That method ends the refresh, fills the counts, appends a total row
 * to each list, resizes the pager and posts the three lists on the default EventBus. Two header
 * icons open filter dialogs.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.potentialstd.FollowUpBean;
import com.fenlelia.icenterteacher.bean.potentialstd.FollowUpEventbusBean;
import com.fenlelia.icenterteacher.bean.potentialstd.ImportantBean;
import com.fenlelia.icenterteacher.bean.potentialstd.ImportantEventbusBean;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsDataAnalysisBean;
import com.fenlelia.icenterteacher.bean.potentialstd.SourseBean;
import com.fenlelia.icenterteacher.bean.potentialstd.SourseEventbusBean;
import com.fenlelia.icenterteacher.presenter.potentialstd.PotentialRecruitDataTablePresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.potentialstd.adapter.PstdDataTableFragmentAdapter;
import com.fenlelia.icenterteacher.view.potentialstd.fragment.PstdDataFragment1;
import com.fenlelia.icenterteacher.view.potentialstd.fragment.PstdDataFragment2;
import com.fenlelia.icenterteacher.view.potentialstd.fragment.PstdDataFragment3;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPotentialsRecruitDataTableView;
import com.fenlelia.icenterteacher.weight.IntentionDegreeDialog;
import com.fenlelia.icenterteacher.weight.PstdSourceDialog;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PotentialRecruitDataTableActivity extends BaseActivity<IPotentialsRecruitDataTableView, PotentialRecruitDataTablePresenter> implements IPotentialsRecruitDataTableView {

    RefreshLayout refreshLayout;

    TextView tv_pstd_data_table_total;
    TextView tv_pstd_count1;
    TextView tv_pstd_count2;

    TabLayout mTabLayout;

    ViewPager mViewPager;

    private PstdDataTableFragmentAdapter pstdDataTableFragmentAdapter;

    /**
     * The fragments are kept in tab order, so index 0, 1 or 2 matches the data_type value used to
     * pick the first page.
     */
    private List<Fragment> pstdDataFragmentList = new ArrayList<>();

    /**
     * data_type is the page index to open. Without the extra, initTabLayout falls back to 0.
     */
    public static void startPotentialRecruitDataTableActivity(Context context, int data_type) {
        Intent intent = new Intent(context, PotentialRecruitDataTableActivity.class);
        intent.putExtra("data_type", data_type);
        context.startActivity(intent);
    }

    @Override
    public PotentialRecruitDataTablePresenter initPresenter() {
        return new PotentialRecruitDataTablePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pstd_recruit_data_table;
    }

    @Override
    protected void initView() {
        setTitleText("招生数据报表");
        setTitleBack();
        initTabLayout();
        initRefreshLayout();
    }

    /**
     * The refresh layout is also the only trigger for loading data: its listener calls
     * reqPotentialsDataAnalysis, and initData does nothing.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setEnablePureScrollMode(false);//是否开启纯滚动模式
        // The header cycles through three colours. It is full width (-1, that is MATCH_PARENT) and
        // 60dp high.
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320),
                getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);//刷新头部是否跟随内容偏移
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.autoRefresh();//自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reqPotentialsDataAnalysis();
            }
        });
    }

    /**
     * The member id becomes a string by appending "". The reply comes back through
     * reqPotentialsDataAnalysis.
     */
    private void reqPotentialsDataAnalysis() {
        presenter.reqPotentialsDataAnalysis(UserManager.getInstance().getMember_id() + "");
    }

    @Override
    protected void initData() {

    }

    private void initTabLayout() {
        pstdDataFragmentList.add(new PstdDataFragment1());
        pstdDataFragmentList.add(new PstdDataFragment2());
        pstdDataFragmentList.add(new PstdDataFragment3());

        pstdDataTableFragmentAdapter = new PstdDataTableFragmentAdapter(getSupportFragmentManager(), pstdDataFragmentList);
        mViewPager.setAdapter(pstdDataTableFragmentAdapter);
        // A limit of 3 keeps all three pages alive, so none of them is destroyed while swiping
        // between tabs.
        mViewPager.setOffscreenPageLimit(3);
        // setupWithViewPager builds one tab per adapter page, so it must run after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);

        int data_type=getIntent().getIntExtra("data_type",0);
        // ViewPager clamps an index outside 0 to 2, so a bad extra still opens a valid page.
        mViewPager.setCurrentItem(data_type);
    }


    /**
     * Each click builds a new dialog. The two icons are wired by the view binding without being
     * kept as fields.
     */
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_pstd_intention:           //意向度
                new IntentionDegreeDialog(this).show();
                break;
            case R.id.img_pstd_source:               //来源筛选
                new PstdSourceDialog(this).show();
                break;
        }
    }


    //招生数据分析列表 结果
    @Override
    public void reqPotentialsDataAnalysis(PotentialsDataAnalysisBean analysisBean, String result) {
        // The refresh is ended before the result is checked, so the spinner stops on success,
        // failure and network error alike.
        refreshLayout.finishRefresh();
        switch (result) {
            case "NET_SUCCESS":
                refreshCount(analysisBean);
                refreshTable(analysisBean);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(analysisBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("网络错误请重试");
                break;
        }
    }

    /**
     * Changes the bean's own lists: each list gets its total row appended as the last entry. Then
     * the pager is resized and every list is posted.
     */
    private void refreshTable(PotentialsDataAnalysisBean analysisBean) {
        //来源列表
        List<SourseBean> sourse_list = analysisBean.getData().getSourse_list();
        // After this add the source table has one more row than the server sent, and that extra
        // row is the total.
        sourse_list.add(analysisBean.getData().getSourse_total());

        //跟进类型列表
        List<FollowUpBean> follow_up_list = analysisBean.getData().getFollow_up_list();
        follow_up_list.add(analysisBean.getData().getFollow_up_total());
        //重要度列表
        List<ImportantBean> important_list = analysisBean.getData().getImportant_list();
        important_list.add(analysisBean.getData().getImportant_total());

        //重新计算 viewpager的height
        if (sourse_list.size() > 0 || follow_up_list.size() > 0 || important_list.size() > 0) {
            int sourse_size = sourse_list.size();
            int follow_up_size = follow_up_list.size();
            int important_size = important_list.size();

            // Sizes the ViewPager to the longest table and its header row. For example, lists of
            // 4, 6 and 3 rows give a height of 7 rows at 28dp each, because a ViewPager does not
            // size itself to its pages.
            int list_size = Math.max(sourse_size, follow_up_size);
            int max_list_size = Math.max(list_size, important_size);

            // The same LayoutParams object is changed and set back so that the pager lays itself
            // out again with the new height.
            ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
            layoutParams.height = (max_list_size + 1) * getResources().getDimensionPixelSize(R.dimen.global_360sw_28dp);
            mViewPager.setLayoutParams(layoutParams);
        }

        //发送evenbus
        EventBus.getDefault().post(new SourseEventbusBean(sourse_list, "sourse"));
        EventBus.getDefault().post(new FollowUpEventbusBean(follow_up_list, "follow_up"));
        EventBus.getDefault().post(new ImportantEventbusBean(important_list, "important"));
    }

    private void refreshCount(PotentialsDataAnalysisBean analysisBean) {
        // Each count gets "" appended so it is set as text. Passing a bare int to setText would
        // treat it as a string resource id.
        tv_pstd_data_table_total.setText(analysisBean.getData().getCount_arr().getCount() + "");
        tv_pstd_count1.setText(analysisBean.getData().getCount_arr().getAbc_count() + "");
        tv_pstd_count2.setText(analysisBean.getData().getCount_arr().getD_count() + "");
    }


}
