/*
 * Shows a paged, pull-to-refresh list of grow-time entries, requested with type 3, for the current
 * account and student. Tapping an entry opens a detail screen chosen by its type. initView wires
 * the adapter to dataList and registers refresh and load-more. Those listeners and initData drive
 * getGrowTimeData, and the presenter reports back through getGrowTimeView. pageIdx, dataList and
 * list carry the paging state between requests and responses.
 */
package com.fenlelia.icenterteacher.view.growtime.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeDoSignBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeHeaderBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.growtime.GrowTimePresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.growevaluation.activity.GrowEvaluationDetailsActivity;
import com.fenlelia.icenterteacher.view.growtime.activity.GrowTimeDetailsActivity;
import com.fenlelia.icenterteacher.view.growtime.adapter.GrowTimeRcAdapter;
import com.fenlelia.icenterteacher.view.growtime.impl.IGrowTimeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 类描述：《成长时光》-作品-成长时光
 **/
public class WorksGrowTimeFragment extends BaseFragment<IGrowTimeView, GrowTimePresenter> implements IGrowTimeView {

    /**
     * Assigned in initPresenter; getGrowTimeData sends every request through it.
     */
    private GrowTimePresenter presenter;
    private boolean isPrepared = false;
    private boolean isFirstIn = true;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    GrowTimeRcAdapter adapter;
    LinearLayoutManager manager;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.empty_order)
    RelativeLayout empty_order;

    @BindView(R.id.layout_noNet)
    RelativeLayout mLayoutNoNet;

    /**
     * One-based page sent as "start". Raised by load-more before a request, and lowered again
     * (never under 1) when that request fails.
     */
    private int pageIdx = 1;
    /**
     * Sent as "limit"; a returned page with fewer rows ends paging.
     */
    private int pageSize = 10;
    /**
     * Rows from every page loaded so far. The adapter holds this same list, so changes appear
     * after a notify.
     */
    private List<GrowTimeBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Stays null until a page arrives; load-more checks it before asking for more.
     */
    List<GrowTimeBean.DataBean.ListBean> list;  //最近一次加载的一页数据

    public WorksGrowTimeFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_growtime_all;
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Stores the presenter as well as returning it.
     */
    @Override
    public GrowTimePresenter initPresenter() {
        presenter = new GrowTimePresenter(this);
        return presenter;
    }

    @OnClick({R.id.layout_noNet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_noNet:
                break;
        }
    }


    /**
     * Must run before initData, which notifies the adapter created here.
     */
    @Override
    protected void initView() {
        adapter = new GrowTimeRcAdapter(getActivity());
        //设置布局管理器
        manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setData(dataList);
        addClick();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After 500 ms: back to page 1, rows cleared, and load-more re-enabled in case the
                // list had reached its end.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIdx = 1;
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        refreshLayout.setNoMoreData(false);
                        getGrowTimeData();
                    }
                }, 500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // No page received yet, so load-more is finished as failed. A short last
                        // page ends paging. Only a full page, for example 10 of 10, moves pageIdx
                        // on and fetches the next page.
                        if (list == null) {
                            refreshLayout.finishLoadMore(false);
                        } else if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIdx++;
                            getGrowTimeData();
                        }
                    }
                }, 500);
            }
        });
    }

    private void addClick() {
        //跳转详情页
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position refers to dataList, the list the adapter displays.
                int listType = dataList.get(position).getType();
                Intent intent;
                LogUtils.d("\u6210\u957f\u6d4b\u8bc4\u8be6\u60c5\u9875-listType==", "" + listType);
                int id = (dataList.get(position).getId());
                // Only type 4 goes to the evaluation detail screen; every other type uses the
                // grow-time detail screen. The id is passed as the string extra "dataId".
                if (listType == 4) {
                    intent = new Intent(getActivity(), GrowEvaluationDetailsActivity.class);
                    LogUtils.d("\u6210\u957f\u6d4b\u8bc4\u8be6\u60c5\u9875-", "" + id);
                } else {
                    intent = new Intent(getActivity(), GrowTimeDetailsActivity.class);
                    LogUtils.d("\u6210\u957f\u65f6\u5149\u8be6\u60c5\u9875-", "" + id);
                }
                intent.putExtra("dataId", "" + id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Resets the rows and loads from the current pageIdx, which is 1 when the fragment first
        // loads.
        dataList.clear();
        adapter.notifyDataSetChanged();
        getGrowTimeData();
    }


    /**
     * 获取--成长时光列表信息
     */
    public void getGrowTimeData() {
        HashMap<String, Object> params = new HashMap<>();
        // type 3 is the only parameter that differs from the video fragment's request, which sends
        // 2.
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("type", 3);
        params.put("sid", UserManager.getInstance().getStudent_id());
        params.put("start", pageIdx);
        params.put("limit", pageSize);
        presenter.getGrowTimeListRequest(params);
    }

    @Override
    public void getGrowTimeView(GrowTimeBean growTimeBean, String statusCode) {
        // A null code becomes "null" and falls through every case.
        switch (String.valueOf(statusCode)) {
            case "NET_SUCCESS":
                getLoadData(growTimeBean);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("");
                // Rolls back the page that load-more advanced, for example 2 to 1, so a retry asks
                // for the same page. Both refresh and load-more are finished as failed.
                if (pageIdx > 1) {
                    pageIdx--;
                }
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
            // Handled like NET_ERROR, but without a toast.
            case "NET_FAIL":
                if (pageIdx > 1) {
                    pageIdx--;
                }
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;

        }
    }

    /**
     * Header responses are ignored here.
     */
    @Override
    public void getGrowTimeHeaderView(GrowTimeHeaderBean growTimeHeaderBean, String statusCodee) {

    }

    /**
     * Sign responses are ignored here.
     */
    @Override
    public void doSignGrowTimeView(GrowTimeDoSignBean mDoSignBean, String statusCode) {

    }


    /**
     * Finishes the refresh first, then appends the page. The empty view shows only when no rows
     * have been loaded at all. A page shorter than pageSize, for example 4 rows, marks no more
     * data; a full page finishes load-more normally.
     */
    private void getLoadData(GrowTimeBean growTimeBean) {

        refreshLayout.finishRefresh(true);
        if (growTimeBean != null) {
            list = growTimeBean.getData().getList();
            dataList.addAll(list);
            adapter.setData(dataList);
            if (dataList.size() > 0) {
                empty_order.setVisibility(View.GONE);
                if (list.size() < pageSize) { //全部加载完毕
                    LogUtils.d("list.size()--", "" + list.size() + "pageSize--" + pageSize);
                    LogUtils.d("dataList.size()--", "" + dataList.size() + "pageSize--" + pageSize);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                empty_order.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * These list requests show no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

}
