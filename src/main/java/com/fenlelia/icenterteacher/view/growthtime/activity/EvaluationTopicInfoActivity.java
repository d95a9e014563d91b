/*
 * Shows one evaluation topic for the current member and student as a pie chart and percentage
 * labels built from the counts neng, you_shi and bu_neng, with a paged detail list below them.
 * startEvaluationTopicInfoActivity passes the grade, topic and group ids as extras. initView reads
 * those ids, then sets up the same refresh and load-more paging as the record list. Each page
 * request goes through reqEvaluationTopicInfo to the presenter and comes back in
 * reqEvaluationTopicInfoResult. Only the page 1 response redraws the chart and percentages, and
 * the items from every page are appended to detailList.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growthtime.EvaluationTopicInfoBean;
import com.fenlelia.icenterteacher.bean.growthtime.EvaluationTopicInfoListBean;
import com.fenlelia.icenterteacher.presenter.growthtime.EvaluationTopicInfoPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.growthtime.adapter.EvaluationDetailListAdapter;
import com.fenlelia.icenterteacher.view.growthtime.impl.IEvaluationTopicInfoView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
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

public class EvaluationTopicInfoActivity extends BaseActivity<IEvaluationTopicInfoView, EvaluationTopicInfoPresenter> implements IEvaluationTopicInfoView {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ll_topic_info_container)
    LinearLayout ll_topic_info_container;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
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
    private EvaluationDetailListAdapter evaluationDetailListAdapter;
    /**
     * Read from the launching Intent and sent unchanged with every page request.
     */
    private int grade_id, topic_id, group_id;
    private List<EvaluationTopicInfoListBean> detailList = new ArrayList<>();
    private int page = 1;
    private final int limit = 10;


    /**
     * The extra keys here must match the keys that getIntentData reads.
     */
    public static void startEvaluationTopicInfoActivity(Context context, int id, int topicId, int groupId) {
        Intent intent = new Intent(context, EvaluationTopicInfoActivity.class);
        intent.putExtra("grade_id", id);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    public EvaluationTopicInfoPresenter initPresenter() {
        return new EvaluationTopicInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_topic_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText("测评详情");
        setTitleBack();
        // Runs before autoRefresh, so the ids are already set when the first request is built.
        getIntentData();

        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnablePureScrollMode(false);//是否启用纯滚动模式
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320),
                getResources().getColor(R.color.dodgerblue),
                getResources().getColor(R.color.orange)
        ), -1, DensityUtil.dp2px(60));

        refreshLayout.setEnableHeaderTranslationContent(true);//下拉时内容是否跟随移动
        refreshLayout.setEnableNestedScroll(true);// 是否启用嵌套滚动
        refreshLayout.autoRefresh();// 自动刷新

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Re-enables load-more after an earlier short page had turned it off.
                refreshlayout.setNoMoreData(false);
                detailList.clear();
                evaluationDetailListAdapter.notifyDataSetChanged();
                page = 1;
                reqEvaluationTopicInfo(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Example: 10 rows and then 4 rows give 14 % 10 = 4, so loading stops; 10
                        // rows give a remainder of 0, so page 2 is requested.
                        if (detailList.size() % limit > 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            page++;
                            reqEvaluationTopicInfo(page);
                        }
                    }
                }, 500);
            }

        });

        // Gives the chart a placeholder to draw before any response arrives;
        // refreshEvaluationResult later replaces its data.
        initPieChart();//饼状图
        rc_evaluation_detail_list.setNestedScrollingEnabled(false);
        rc_evaluation_detail_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built on detailList itself, the same list that refreshEvaluationDetail
        // appends to.
        evaluationDetailListAdapter = new EvaluationDetailListAdapter(this, R.layout.item_evaluation_detail, detailList);
        rc_evaluation_detail_list.setAdapter(evaluationDetailListAdapter);
    }

    private void initPieChart() {
        List<PieEntry> entries = new ArrayList<>();
        // A single entry of 100 with a single colour fills the whole circle, so the chart is not
        // blank before the data arrives.
        entries.add(new PieEntry(100));
        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.color_f9f9f9));
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setDrawValues(false);//不显示数据集中的值
        pie_chart.setDrawEntryLabels(false);//不显示标签
        pie_chart.setDrawCenterText(false);//是否绘制饼状图中间的文字
        pie_chart.getLegend().setEnabled(false);//不显示每个数值所代表的文字
        pie_chart.setData(data);
        pie_chart.invalidate();//更新数据
        Description description = new Description();
        description.setText("");
        pie_chart.setDescription(description);//这里不在饼状图上显示描述
        // A hole radius of 0 draws a full pie instead of a ring.
        pie_chart.setHoleRadius(0);//设置中间的空缺半径
        pie_chart.setTransparentCircleRadius(0);//设置透明边界的半径，不想要有就为0
    }

    private void getIntentData() {
        // Each id defaults to 0 when its extra is absent.
        grade_id = getIntent().getIntExtra("grade_id", 0);
        topic_id = getIntent().getIntExtra("topic_id", 0);
        group_id = getIntent().getIntExtra("group_id", 0);
    }

    private void reqEvaluationTopicInfo(int pageNum) {
        presenter.reqEvaluationTopicInfo(UserManager.getInstance().getMember_id() + "", UserManager.getInstance().getStudent_id(), grade_id, topic_id, group_id, pageNum, limit);
    }

    @Override
    public void reqEvaluationTopicInfoResult(EvaluationTopicInfoBean bean, String netState) {
        refreshLayout.finishRefresh();//结束刷新
        refreshLayout.finishLoadMore();
        // Rolls back the page that onLoadMore advanced when the request failed, so the same page
        // is asked for again.
        if (!"NET_SUCCESS".equals(netState) && page > 1) {
            page--;
        }
        switch (netState) {
            case "NET_SUCCESS":
                // page is still the page just loaded, so only the first page's response updates
                // the title, chart and percentages; later pages only add rows.
                if (page == 1) {
                    refreshEvaluationResult(bean);
                }
                refreshEvaluationDetail(bean);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    private void refreshEvaluationDetail(EvaluationTopicInfoBean bean) {
        // Appends the new page; on refresh the list was cleared first, so page 1 starts from
        // empty.
        detailList.addAll(bean.getData().getList());
        if (detailList.size() > 0) {
            img_empty.setVisibility(View.GONE);
            ll_topic_info_container.setVisibility(View.VISIBLE);
            if (detailList.size() % limit > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }
            // setNewData is passed the same list after the new rows have been appended.
            evaluationDetailListAdapter.setNewData(detailList);
        }else{
            // Unlike the record screen, the whole container is set to GONE here, not INVISIBLE.
            ll_topic_info_container.setVisibility(View.GONE);
            img_empty.setVisibility(View.VISIBLE);
        }
    }

    private void refreshEvaluationResult(EvaluationTopicInfoBean bean) {
        tv_create_time.setText(bean.getData().getData_title());

        int neng = bean.getData().getCount().getNeng();
        int you_shi = bean.getData().getCount().getYou_shi();
        int bu_neng = bean.getData().getCount().getBu_neng();
        int sum = neng + you_shi + bu_neng;
        // A sum of 0 would make the divisions below divide by zero, so all three labels show 0%
        // and the chart keeps the data it already had.
        if (sum == 0) {
            tv_can.setText("0%");
            tv_sometime.setText("0%");
            tv_cannot.setText("0%");
        }else{
            // Multiplying before dividing keeps integer results: counts 2, 1, 0 give 66, 33 and 0,
            // and counts 1, 1, 1 give 33 each, so the truncated shares can add up to less than
            // 100.
            int canParent = neng * 100 / sum;
            int sometimeParent = you_shi * 100 / sum;
            int cannotParent = bu_neng * 100 / sum;
            List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(canParent));
            entries.add(new PieEntry(sometimeParent));
            entries.add(new PieEntry(cannotParent));
            PieDataSet dataSet = new PieDataSet(entries, "");
            ArrayList<Integer> colors = new ArrayList<>();
            // Colours are matched to the entries by position: first to can, second to sometime,
            // third to cannot.
            colors.add(getResources().getColor(R.color.color_8b81ea));
            colors.add(getResources().getColor(R.color.color_f4de10));
            colors.add(getResources().getColor(R.color.color_ff7e7e));
            dataSet.setColors(colors);
            PieData data = new PieData(dataSet);
            data.setDrawValues(false);//不显示数据集中的值
            pie_chart.setData(data);
            pie_chart.invalidate();//更新数据
            // The pattern "0" prints a whole number with no decimals, so 66 becomes "66".
            DecimalFormat df = new DecimalFormat("0");
            tv_can.setText(df.format(canParent) + "%");
            tv_sometime.setText(df.format(sometimeParent) + "%");
            tv_cannot.setText(df.format(cannotParent) + "%");
        }
    }

}
