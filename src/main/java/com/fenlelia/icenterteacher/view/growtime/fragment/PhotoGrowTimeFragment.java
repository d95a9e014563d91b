/*
 * Shows a paged, pull-to-refresh list of grow-time entries requested with type 1, and opens a
 * detail screen for a tapped row. initView sets up the RecyclerView, the item click and the
 * pull-down and pull-up listeners, after which initData clears the rows and fetches page 1.
 * Requests go through GrowTimePresenter, whose result returns in getGrowTimeView with a status
 * string; success appends the page and judges whether more exist, failure undoes the page step and
 * stops the spinners. pageIdx, list and dataList are shared by the listeners and that callback.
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

/**
 * 相册
 */
public class PhotoGrowTimeFragment extends BaseFragment<IGrowTimeView, GrowTimePresenter> implements IGrowTimeView {

    /**
     * Package-private so the binding class can fill them; null until bound and again after unbind.
     */
    RelativeLayout empty_order;
    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    RelativeLayout mLayoutNoNet;
    private GrowTimePresenter presenter;

    private boolean isPrepared;
    private boolean isFirstIn = true;
    GrowTimeRcAdapter adapter;
    LinearLayoutManager manager;
    /**
     * Last page received from the server, overwritten on each success; a size below pageSize tells
     * the load-more listener that no further page exists.
     */
    List<GrowTimeBean.DataBean.ListBean> list;
    /**
     * 1-based page sent as "start"; incremented before each load-more request and decremented when
     * it fails, never going below 1.
     */
    private int pageIdx = 1;//初始化页数
    private int pageSize = 10;//每页条数

    /**
     * Accumulates the rows of every page loaded, in order; tapped positions are looked up here.
     */
    private List<GrowTimeBean.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * Stores the presenter so getGrowTimeData can send requests through it.
     */
    @Override
    public GrowTimePresenter initPresenter() {
        presenter = new GrowTimePresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_growtime_all;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * adapter is created here and used by initData, so this must run before initData.
     */
    @Override
    protected void initView() {
        adapter = new GrowTimeRcAdapter(getActivity());
        manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setData(dataList);

        addClick();
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Runs after 500 ms on the layout's UI thread; the refreshLayout inside is the
                // listener's parameter, which shadows the field.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新赋初始值
                        pageIdx = 1;
                        // Clears the accumulated rows so the reloaded page 1 replaces them instead
                        // of following them.
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        // Undoes a previous finishLoadMoreWithNoMoreData; without this pull-up
                        // would stay disabled after a refresh.
                        refreshLayout.setNoMoreData(false);//恢复上拉状态
                        getGrowTimeData();
                    }
                }, 500);
            }
        });

        //加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // list holds only the last page received; fewer than pageSize rows means
                        // the server has nothing more. It is null until the first success, so a
                        // load-more before that only ends the load.
                        if (list == null) {
                            refreshLayout.finishLoadMore(false);
                        } else if (list.size() < pageSize) {//如果加载的数据不满一页，则不加页数
                            //关闭加载更多，使上拉不可用
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Worked case with 15 rows on the server: page 1 returns 10, so
                            // pageIdx becomes 2; page 2 returns 5, 5 < 10, so the next pull-up
                            // ends with no more data and sends nothing.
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
            public void onItemClick(View view, int position) {
                //根据条目类型跳转到对应详情页
                int listType = dataList.get(position).getType();
                LogUtils.d("成长测评详情页-listType==", listType+"");
                int id = dataList.get(position).getId();
                Intent intent;
                // Type 4 opens GrowEvaluationDetailsActivity, and any other type opens
                // GrowTimeDetailsActivity; both branches log the id.
                if(listType == 4){
                    //成长评测
                    intent = new Intent(getActivity(), GrowEvaluationDetailsActivity.class);
                    LogUtils.d("成长测评详情页-", id+"");
                }else{
                    //成长时光
                    intent = new Intent(getActivity(), GrowTimeDetailsActivity.class);
                    LogUtils.d("成长时光详情页-", id+"");
                }
                // Passes the id to the detail screen as a string extra named "dataId".
                intent.putExtra("dataId", id+"");
                startActivity(intent);

            }
        });
    }


    /**
     * Clears the rows and requests the current pageIdx, 1 on first entry.
     */
    @Override
    protected void initData() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        getGrowTimeData();

    }

    /**
     * Assembles one page request from UserManager's account and student ids with type fixed at 1;
     * start is the page number, not an offset, and limit is pageSize. The reply comes back through
     * getGrowTimeView.
     */
    public void getGrowTimeData() {
        //请求网络
        HashMap<String, Object> map = new HashMap<>();
        map.put("account_id", UserManager.getInstance().getMember_id());
        map.put("type", 1);
        map.put("sid", UserManager.getInstance().getStudent_id());
        map.put("start", pageIdx);
        map.put("limit", pageSize);
        presenter.getGrowTimeListRequest(map);
    }

    /**
     * Required by IGrowTimeView; only the list callback is handled on this screen.
     */
    @Override
    public void doSignGrowTimeView(GrowTimeDoSignBean growTimeDoSignBean, String status) {

    }

    @Override
    public void getGrowTimeHeaderView(GrowTimeHeaderBean growTimeBannerBean, String status) {

    }

    @Override
    public void getGrowTimeView(GrowTimeBean growTimeBean, String status) {

        // A null status becomes "null" through String.valueOf and matches no case, so nothing
        // happens instead of a NullPointerException.
        switch (String.valueOf(status)) {
            case "NET_SUCCESS":
                getLoadData(growTimeBean);
                break;
            case "NET_FAIL":
                // Undoing the step lets the next pull-up retry the same page: if page 2 fails,
                // pageIdx goes back to 1, list still holds page 1's 10 rows, and the listener
                // moves to 2 again. Both the refresh and the load-more are finished, as either may
                // have sent the request.
                if (pageIdx > 1) {
                    pageIdx--;
                }
                refreshLayout.finishLoadMore(false);//加载完成
                refreshLayout.finishRefresh(false);//刷新完成
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("");
                // Same rollback and finish calls as NET_FAIL, preceded by a toast.
                if (pageIdx > 1) {
                    pageIdx--;
                }
                refreshLayout.finishLoadMore(false);//加载完成
                refreshLayout.finishRefresh(false);//刷新完成
                break;
        }
    }

    //处理加载结果
    private void getLoadData(GrowTimeBean growTimeBean) {
        // Called before the null check, so a null bean still ends the pull-down spinner.
        refreshLayout.finishRefresh(true);//刷新完成
        if (growTimeBean != null) {
            // Overwriting list with this page lets the next load-more decide from this page only.
            list = growTimeBean.getData().getList();

            dataList.addAll(list);
            adapter.setData(dataList);

            // Judged on all rows loaded: an empty first page shows the empty view, while an empty
            // later page leaves earlier rows shown.
            if (dataList.size() > 0) {
                empty_order.setVisibility(View.GONE);
                // Only a short page disables pull-up; with exactly 10 rows on the server, page 1
                // is full, page 2 returns 0 rows, and pull-up is disabled then.
                if (list.size() < pageSize) {//这次加载的数据不满一页
                    LogUtils.d("list.size()--",list.size()+"pageSize--"+pageSize);
                    LogUtils.d("dataList.size()--",dataList.size()+"pageSize--"+pageSize);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    //关闭加载更多，使上拉不可用
                } else {
                    refreshLayout.finishLoadMore(true);//加载完成
                }
            } else {
                empty_order.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }
}
