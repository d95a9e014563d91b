/*
 * Shows the evaluation results for one topic: a pie chart with three percentages, and below it a
 * paged list of detail rows, both filled from responses the presenter delivers. Pull-to-refresh
 * sets the page back to 1 and requests it. Load-more asks for the next page only when the rows
 * held so far are an exact multiple of the page size. The presenter calls back into
 * reqEvaluationTopicInfoResult, which draws the chart from a page-1 response and passes every
 * successful response's rows to the list. detailList is shared with the adapter, so the list grows
 * across pages until a page-1 response clears it.
 */
package com.fenlelia.icenterteacher.view.growthtime.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.growthtime.EvaluationTopicInfoBean;
import com.fenlelia.icenterteacher.bean.growthtime.EvaluationTopicInfoListBean;
import com.fenlelia.icenterteacher.presenter.growthtime.EvaluationTopicInfoPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.growthtime.adapter.EvaluationDetailListAdapter;
import com.fenlelia.icenterteacher.view.growthtime.impl.IEvaluationTopicInfoView;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The base class is parameterized by the view interface and presenter type; initPresenter supplies
 * the presenter that serves the requests.
 */
public class EvaluationTopicInfoFragment extends BaseFragment<IEvaluationTopicInfoView, EvaluationTopicInfoPresenter> implements IEvaluationTopicInfoView {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.scrollview)
    CustomScrollView scrollview;
    @BindView(R.id.ll_topic_info_container)
    LinearLayout ll_topic_info_container;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.pie_chart)
    PieChart pie_chart;
    @BindView(R.id.tv_can)
    TextView tv_can;
    @BindView(R.id.tv_sometime)
    TextView tv_sometime;
    @BindView(R.id.tv_cannot)
    TextView tv_cannot;
    @BindView(R.id.rc_evaluation_detail_list)
    RecyclerView rc_evaluation_detail_list;

    /**
     * Filled by getArgs from the fragment arguments; stays 0 when the bundle or key is missing.
     */
    private int grade_id;
    private int topic_id;

    /**
     * The same list instance is handed to the adapter at construction and again in setNewData, so
     * clearing or adding here changes what the adapter shows.
     */
    private List<EvaluationTopicInfoListBean> detailList = new ArrayList<>();
    private EvaluationDetailListAdapter evaluationDetailListAdapter;

    /**
     * Page number of the latest request, starting at 1. Load-more increases it, and a failed
     * response with page above 1 decreases it again.
     */
    private int page = 1;
    /**
     * Page size sent with each request, and also the test for the last page: a row count that is
     * not a multiple of 10 means a short page has arrived.
     */
    private final int limit = 10;


    /**
     * Arguments are expected to carry the int keys "grade_id" and "topic_id" that getArgs reads.
     */
    public static EvaluationTopicInfoFragment getInstance(Bundle bundle) {
        EvaluationTopicInfoFragment fragment = new EvaluationTopicInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluation_topic_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public EvaluationTopicInfoPresenter initPresenter() {
        return new EvaluationTopicInfoPresenter(EvaluationTopicInfoFragment.this);
    }


    @Override
    protected void initView() {
        // Must run before any request is built, because reqEvaluationTopicInfo sends grade_id and
        // topic_id.
        getArgs();

        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnablePureScrollMode(false);//是否启用纯滚动模式
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), //设置下拉刷新的圈的颜色
                getResources().getColor(R.color.dodgerblue),
                getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));

        refreshLayout.setEnableHeaderTranslationContent(true);//设置下拉时候是否让内容跟着滚动
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts paging from page 1, so the no-more-data flag set by an earlier
                // short page has to be cleared; the old rows are dropped when page 1 arrives so
                // they are not appended twice.
                refreshlayout.setNoMoreData(false);
                page = 1;
                reqEvaluationTopicInfo(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Waits 500 ms, then decides from the rows already loaded. With 10 rows, 10 % 10 =
                // 0, so page 2 is requested. With 15 rows the remainder is 5, so loading stops
                // with no-more-data.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int remainder = detailList.size() % limit;
                        if (remainder > 0) {
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page = page + 1;
                            reqEvaluationTopicInfo(page);
                        }
                    }
                }, 500);
            }
        });




        //初始化饼图
        initPieChart();

        //初始化子题目列表
        rc_evaluation_detail_list.setNestedScrollingEnabled(false);
        rc_evaluation_detail_list.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // The adapter receives detailList itself rather than a copy, which is what lets
        // refreshEvaluationDetail update the list in place.
        evaluationDetailListAdapter = new EvaluationDetailListAdapter(getActivity(), R.layout.item_evaluation_detail,detailList);
        rc_evaluation_detail_list.setAdapter(evaluationDetailListAdapter);

    }


    private void getArgs() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            grade_id = bundle.getInt("grade_id", 0);
            topic_id =  bundle.getInt("topic_id",0);
        }
    }


    /**
     * 初始化饼图
     */
    private void initPieChart() {
        //占位数据
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(100));


        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.color_f9f9f9));
        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(false);

        pie_chart.setRotationEnabled(false);// 设置能否旋转
        pie_chart.setDrawEntryLabels(false); //不绘制entry label
        pie_chart.setDrawCenterText(false); //设置饼状图中央是否显示文字

        Legend l = pie_chart.getLegend();
        l.setEnabled(false);


        pie_chart.setData(pieData);
        pie_chart.invalidate();


        Description description = new Description();
        description.setText("");
        pie_chart.setDescription(description);
        // A hole radius and translucent ring of 0 make the chart a solid pie rather than a ring.
        pie_chart.setHoleRadius(0f); //内孔半径设置为0
        pie_chart.setTransparentCircleRadius(0f); // 半透明圈

    }


    private void reqEvaluationTopicInfo(int i) {
        // The member id is made a String by concatenation. The fifth argument is always 0, i is
        // the page and limit is the page size.
        presenter.reqEvaluationTopicInfo("" + UserManager.getInstance().getMember_id(), UserManager.getInstance().getStudent_id(), grade_id, topic_id, 0, i, limit);
    }


    @Override
    public void reqEvaluationTopicInfoResult(EvaluationTopicInfoBean data, String status) {
        // Both indicators are stopped on every status, so the spinner ends even after a failure.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Rolls back the page that failed so the next load-more asks for it again. For example,
        // page 3 fails, page becomes 2, and the next load-more requests page 3 once more.
        if (!"NET_SUCCESS".equals(status) && page > 1) {
            page--;
        }

        switch (status) {
            case "NET_SUCCESS":

                //刷新顶部环形图
                if(page==1){
                    refreshEvaluationResult(data);
                }

                refreshEvaluationDetail(data);

                break;
            case "NET_FAIL":
                // Shows the message carried in the response. Any status other than the three
                // listed does nothing beyond stopping the indicators.
                ToastUtil.getInstance().showToast(data.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }

    }



    private void refreshEvaluationDetail(EvaluationTopicInfoBean evaluationTopicInfoBean) {
        List<EvaluationTopicInfoListBean> list = evaluationTopicInfoBean.getData().getList();
        // Rows accumulate across pages in the same list the adapter was given; only a page 1
        // result clears it.
        if (page == 1) {
            // Runs only for page 1; for other pages the new rows are appended after the existing
            // ones.
            detailList.clear();
            evaluationDetailListAdapter.notifyDataSetChanged();
        }
        detailList.addAll(list);
        // When no rows are held at all, the whole content container is hidden and only the empty
        // image is shown.
        if(detailList.size()>0){
            img_empty.setVisibility(View.GONE);
            ll_topic_info_container.setVisibility(View.VISIBLE);
            // Same rule as load-more. For example, 23 rows give a remainder of 3, so no-more-data
            // is set at once.
            int remainder = detailList.size() % limit;
            if (remainder > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            evaluationDetailListAdapter.setNewData(detailList);
        }else {
            ll_topic_info_container.setVisibility(View.GONE);
            img_empty.setVisibility(View.VISIBLE);
        }


    }

    private void refreshEvaluationResult(EvaluationTopicInfoBean evaluationTopicInfoBean) {

        int neng = evaluationTopicInfoBean.getData().getCount().getNeng();
        int you_shi = evaluationTopicInfoBean.getData().getCount().getYou_shi();
        int bu_neng = evaluationTopicInfoBean.getData().getCount().getBu_neng();
        // All three counts are added up to give the base for the percentages.
        int sum = neng + you_shi + bu_neng;

        // A zero total would make the divisions below divide by zero, so this case is caught first
        // and the placeholder chart with 0% labels is shown instead.
        if (sum == 0) {
            //绘制饼图
            initPieChart();
            tv_can.setText("0%");
            tv_sometime.setText("0%");
            tv_cannot.setText("0%");

        } else {
            // Integer division truncates each share, so the three may total less than 100. For
            // example, counts 2, 1 and 0 give 66%, 33% and 0%, and counts 1, 1 and 1 give 33%
            // each.
            int neng_rate = neng * 100 / sum;
            int you_shi_rate = you_shi * 100 / sum;
            int bu_neng_rate = bu_neng * 100 / sum;

            //绘制饼图
            List<PieEntry> entries = new ArrayList<>();
            // The slice order matches the colour order below: neng uses the first colour, you_shi
            // the second and bu_neng the third.
            entries.add(new PieEntry(neng_rate));
            entries.add(new PieEntry(you_shi_rate));
            entries.add(new PieEntry(bu_neng_rate));


            PieDataSet dataSet = new PieDataSet(entries, "");
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(getResources().getColor(R.color.color_8b81ea));
            colors.add(getResources().getColor(R.color.color_f4de10));
            colors.add(getResources().getColor(R.color.color_ff7e7e));
            dataSet.setColors(colors);

            PieData pieData = new PieData(dataSet);
            pieData.setDrawValues(false);

            pie_chart.setData(pieData);
            pie_chart.invalidate();

            // The pattern "0" prints each integer rate with no decimals or grouping.
            DecimalFormat df = new DecimalFormat("0");
            tv_can.setText(df.format(neng_rate) + "%");
            tv_sometime.setText(df.format(you_shi_rate) + "%");
            tv_cannot.setText(df.format(bu_neng_rate) + "%");
        }
    }

}
