/*
 * Shows all grow-time entries for the current member and student in a RecyclerView with
 * pull-to-refresh and page-by-page loading. The fragment owns dataList, hands it to the adapter in
 * initView, and appends each page to that same list. getGrowTimeData sends pageIdx and pageSize
 * through the presenter, which replies through getGrowTimeView. On success, getLoadData appends
 * the page and settles the refresh layout's state; on error or failure the page counter steps
 * back. Tapping a row opens the evaluation detail screen for type 4 and the grow-time detail
 * screen for any other type.
 */
package com.fenlelia.icenterteacher.view.growtime.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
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

public class AllGrowTimeFragment extends BaseFragment<IGrowTimeView, GrowTimePresenter> implements IGrowTimeView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_noNet)
    RelativeLayout mLayoutNoNet;
    @BindView(R.id.empty_order)
    RelativeLayout empty_order;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    GrowTimeRcAdapter adapter;

    LinearLayoutManager manager;


    private GrowTimePresenter presenter;

    @Override
    public GrowTimePresenter initPresenter() {
        // The presenter is kept here as well, so getGrowTimeData can call it directly.
        return presenter = new GrowTimePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_growtime_all;
    }

    private boolean isPrepared;
    private boolean isFirstIn = true;
    /**
     * Refresh resets the page to 1, the same start value as the first load.
     */
    private int pageIdx = 1;
    /**
     * Any page shorter than this is taken to be the last one.
     */
    private int pageSize = 10;


    @Override
    protected void initView() {
        // initData calls notifyDataSetChanged on this adapter, so it relies on the adapter being
        // created here first.
        adapter = new GrowTimeRcAdapter(getActivity());
        manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(adapter);
        // The adapter gets this same dataList instance, so later clear() or addAll() calls
        // followed by a notify update the shown rows.
        adapter.setData(dataList);
        addClick();


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After a 500 ms delay, a refresh goes back to page 1, drops the old rows and
                // turns load-more back on in case a short page had turned it off.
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
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // list holds the last page received: null means no page has arrived yet,
                        // so the current page is asked for again; a short page means the end (with
                        // pageSize 10, a page of 7 stops loading); a full page moves on to the
                        // next page.
                        if (list == null) {
                            getGrowTimeData();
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
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The click position is used directly as a dataList index; this fragment adds no
                // header to the adapter, so the two line up.
                int type = dataList.get(position).getType();
                Intent intent;
                int id = dataList.get(position).getId();
                if (type == 4) {//测评跳转测评页
                    intent = new Intent(getActivity(), GrowEvaluationDetailsActivity.class);
                    LogUtils.d("成长测评详情页-", id + "");
                } else {//其他跳转成长时光
                    intent = new Intent(getActivity(), GrowTimeDetailsActivity.class);
                    LogUtils.d("成长时光详情页-", id + "");
                }
                // The entry id goes to both detail screens as a string extra under "dataId".
                intent.putExtra("dataId", id + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {
        // Clears any rows already held, then requests the page in pageIdx.
        dataList.clear();
        adapter.notifyDataSetChanged();
        getGrowTimeData();

    }

    public void getGrowTimeData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account_id", UserManager.getInstance().getMember_id());
        map.put("type", 0);
        map.put("sid", UserManager.getInstance().getStudent_id());
        // start carries the page number, starting at 1 and rising by one per load-more, not a row
        // offset.
        map.put("start", pageIdx);
        map.put("limit", pageSize);
        presenter.getGrowTimeListRequest(map);
    }

    @Override
    public void getGrowTimeView(GrowTimeBean bean, String type) {
        // String.valueOf turns a null type into "null", which matches no case, whereas a switch on
        // a null String throws.
        switch (String.valueOf(type)) {
            case "NET_SUCCESS":
                getLoadData(bean);
                break;
            case "NET_ERROR":
                // Undoes the load-more increment so a retry asks for the same page again, never
                // going below page 1; both finish calls stop whichever indicator is running.
                if (pageIdx > 1) {
                    pageIdx--;
                }
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
            case "NET_FAIL":
                if (pageIdx > 1) {
                    pageIdx--;
                }
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
        }
    }

    @Override
    public void doSignGrowTimeView(GrowTimeDoSignBean bean, String type) {

    }

    @Override
    public void getGrowTimeHeaderView(GrowTimeHeaderBean bean, String type) {

    }

    /**
     * The most recent page from the server, read by the load-more handler to decide what to do
     * next.
     */
    List<GrowTimeBean.DataBean.ListBean> list;
    private List<GrowTimeBean.DataBean.ListBean> dataList = new ArrayList<>();


    private void getLoadData(GrowTimeBean bean) {
        // Refresh is marked as done even when bean is null; load-more is only settled inside the
        // null check.
        refreshLayout.finishRefresh(true);
        if (bean != null) {
            list = bean.getData().getList();
            dataList.addAll(list);
            adapter.setData(dataList);
            // The empty view depends on the total list. Example: 23 entries arrive as pages of 10,
            // 10 and 3, and the third page turns load-more off.
            if (dataList.size() > 0) {
                empty_order.setVisibility(View.GONE);
                if (list.size() < pageSize) {
                    LogUtils.d("list.size()--", list.size() + "pageSize--" + pageSize);
                    LogUtils.d("dataList.size()--", dataList.size() + "pageSize--" + pageSize);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                empty_order.setVisibility(View.VISIBLE);
            }
        }
    }

/*
 * 点击事件
 * */

    public void onViewClicked(View view) {
        // Reached through the binding's click listener on the no-network layout; the switch has no
        // cases.
        switch (view.getId()) {

        }
    }
}
