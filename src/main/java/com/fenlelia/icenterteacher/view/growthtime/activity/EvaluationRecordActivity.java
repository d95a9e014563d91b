/*
 * Shows a paged list of evaluation records for the current member and student inside a
 * SmartRefreshLayout with pull-to-refresh and load-more. initView wires the refresh layout and the
 * RecyclerView. Refresh resets page to 1 and clears group_data, and load-more advances page. Both
 * call reqTimeGroupList, which asks the presenter for data, and the presenter answers through
 * reqEvaluationRecordListResult. Rows from every page pile up in group_data, the list the adapter
 * was given, so notifyDataSetChanged redraws them. A total that is not a multiple of limit marks
 * the end of the data.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growthtime.GroupDataItemBean;
import com.fenlelia.icenterteacher.bean.growthtime.TimeGroupListBean;
import com.fenlelia.icenterteacher.presenter.growthtime.EvaluationRecordPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.growthtime.adapter.EvaluationRecordAdapter;
import com.fenlelia.icenterteacher.view.growthtime.impl.IEvaluationRecordView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluationRecordActivity extends BaseActivity<IEvaluationRecordView, EvaluationRecordPresenter> implements IEvaluationRecordView {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.rc_evaluation_record_list)
    RecyclerView rc_evaluation_record_list;
    private EvaluationRecordAdapter evaluationRecordAdapter;
    /**
     * Handed to the adapter in initView; the listeners and refreshEvaluationRecordList only clear
     * it and append to it and never reassign it.
     */
    private List<GroupDataItemBean> group_data = new ArrayList<>();
    /**
     * 1-based number of the page last requested; onLoadMore raises it before a request, and
     * reqEvaluationRecordListResult lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * Page size sent with every request and also the end-of-data test: a row count that is not a
     * multiple of 10 means the latest page came back short.
     */
    private final int limit = 10;

    @Override
    public EvaluationRecordPresenter initPresenter() {
        return new EvaluationRecordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_record;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText("测评记录");
        setTitleBack();

        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnablePureScrollMode(false);//是否启用纯滚动模式
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320),
                getResources().getColor(R.color.dodgerblue),
                getResources().getColor(R.color.orange)
        ), -1, DensityUtil.dp2px(60));

        refreshLayout.setEnableHeaderTranslationContent(true);//下拉时内容是否跟随移动
        refreshLayout.setEnableNestedScroll(true);// 是否启用嵌套滚动
        // The first page is loaded through this refresh and the refresh listener set just below;
        // initData requests nothing.
        refreshLayout.autoRefresh();// 自动刷新

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Re-enables load-more, which finishLoadMoreWithNoMoreData may have switched off
                // after an earlier short page.
                refreshlayout.setNoMoreData(false);
                // Cleared before the request so that page 1 is not appended after stale rows.
                group_data.clear();
                evaluationRecordAdapter.notifyDataSetChanged();
                page = 1;
                reqTimeGroupList(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Example: pages of 10 and 7 leave 17 rows, and 17 % 10 = 7, so no request
                        // is sent and the footer shows no more data; with exactly 20 rows the
                        // remainder is 0 and page 3 is requested.
                        if (group_data.size() % limit > 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            page++;
                            reqTimeGroupList(page);
                        }
                    }
                }, 500);
            }

        });

        rc_evaluation_record_list.setNestedScrollingEnabled(false);
        rc_evaluation_record_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        evaluationRecordAdapter = new EvaluationRecordAdapter(this);
        evaluationRecordAdapter.setDatas(group_data);
        rc_evaluation_record_list.setAdapter(evaluationRecordAdapter);
    }

    private void reqTimeGroupList(int pageNum) {
        // Member id is sent as a string; the constant 4, the page number and limit are passed
        // through to the presenter unchanged.
        presenter.reqEvaluationRecordList(UserManager.getInstance().getMember_id() + "", UserManager.getInstance().getStudent_id(), 4, pageNum, limit);
    }

    @Override
    public void reqEvaluationRecordListResult(TimeGroupListBean bean, String netState) {
        // Both finish calls run for every outcome, so neither the header nor the footer keeps
        // spinning after a failure.
        refreshLayout.finishRefresh();//结束刷新
        refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore when the request failed, so the next load-more asks
        // for the same page again; page never drops below 1.
        if (!"NET_SUCCESS".equals(netState) && page > 1) {
            page--;
        }
        // Any other netState is ignored after the indicators have been stopped.
        switch (netState) {
            case "NET_SUCCESS":
                refreshEvaluationRecordList(bean);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    private void refreshEvaluationRecordList(TimeGroupListBean bean) {
        // Appends with no duplicate check; the clear in the refresh listener is what stops page 1
        // from stacking on old rows.
        group_data.addAll(bean.getData().getGroup_data());
        if (group_data.size() > 0) {
            img_empty.setVisibility(View.GONE);
            rc_evaluation_record_list.setVisibility(View.VISIBLE);
            // Applies the same end-of-data rule as onLoadMore at once, so the footer shows no more
            // data without another pull.
            if (group_data.size() % limit > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }
            evaluationRecordAdapter.notifyDataSetChanged();
        }else{
            // INVISIBLE keeps the list's space in the layout while the empty image shows.
            rc_evaluation_record_list.setVisibility(View.INVISIBLE);
            img_empty.setVisibility(View.VISIBLE);
        }
    }

}
