/*
 * Shows a paged list of activities in a pull-to-refresh RecyclerView and opens a detail screen
 * when a row is tapped. Pull-to-refresh clears activityList, resets page to 1 and requests that
 * page, while load-more asks for the next page unless the last page came back short. Each request
 * goes through the presenter, which answers through reqActivityListResult with a status string. On
 * success the page is appended to activityList; on failure page is rolled back so the same page is
 * asked for again.
 */
package com.fenlelia.icenterteacher.view.internetcelebrity.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.internetcelebrity.ActivityBean;
import com.fenlelia.icenterteacher.bean.internetcelebrity.ActivityDataItem;
import com.fenlelia.icenterteacher.presenter.internetcelebrity.ActivityPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.internetcelebrity.adapter.InternetActivityAdapter;
import com.fenlelia.icenterteacher.view.internetcelebrity.impl.IActivityView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class InternetCelebrityActivity extends BaseActivity<IActivityView, ActivityPresenter> implements IActivityView {

    RefreshLayout refreshLayout;
    ImageView img_empty;
    RecyclerView rc_activity_list;

    private InternetActivityAdapter activityAdapter;
    /**
     * Same list object the adapter is built with, so clearing or appending here changes what the
     * adapter shows once it is notified.
     */
    private List<ActivityDataItem> activityList = new ArrayList<>();
    /**
     * Page number of the most recent request, starting at 1; limit is the page size sent with
     * every request.
     */
    private int page = 1;
    private final int limit = 10;

    @Override
    public ActivityPresenter initPresenter() {
        return new ActivityPresenter(this);
    }

    @Override
    protected void initView() {
        setTitleText("网红活动");
        setTitleBack();

        // 初始化下拉刷新控件
        refreshLayout.setEnablePureScrollMode(false);
        // The header takes -1 for its height argument and a 60 dp value for the next one,
        // converted to pixels by DensityUtil.
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.autoRefresh(); //第一次进入触发自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Work runs 500 ms after the pull, on the layout's message queue.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Turns load-more back on after finishLoadMoreWithNoMoreData switched it
                        // off at the end of an earlier list.
                        refreshLayout.setNoMoreData(false);
                        // The old rows are dropped before page 1 is asked for, so the response is
                        // not appended to stale data.
                        activityList.clear();
                        activityAdapter.notifyDataSetChanged();
                        page = 1;
                        reqActivityList(page);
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
                        // A size that is not a multiple of limit means the last page was short.
                        // For example, 23 rows gives 23 % 10 = 3, so loading stops. 20 rows gives
                        // 0, so page 3 is requested, and a full list still costs one more request.
                        if (activityList.size() % limit > 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();//设置之后，将会不再触发加载事件
                        } else {
                            page++;
                            reqActivityList(page);
                        }
                    }
                }, 500);
            }
        });

        // 初始化RecyclerView
        rc_activity_list.setNestedScrollingEnabled(false);
        rc_activity_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activityAdapter = new InternetActivityAdapter(R.layout.item_internet_activity, activityList);
        activityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap arriving after the list was cleared by a refresh, which
                // would make get(position) throw.
                if (activityList != null && activityList.size() > 0) {
                    if (activityList.size() > position) {
                        Intent intent;
                        // Passes the tapped item's file URL, name, file type and id to the detail
                        // screen as extras.
                        intent = new Intent(activity, InternetActivityDetailActivity.class); // 网红活动详情
                        intent.putExtra("fileUrl", activityList.get(position).getFile_url()); // 文件地址
                        intent.putExtra("title", activityList.get(position).getName()); // 标题
                        intent.putExtra("urlType", activityList.get(position).getFile_type()); // 文件类型
                        intent.putExtra("activity_id", activityList.get(position).getId()); // 网红活动id
                        startActivity(intent);
                    }
                }
            }
        });
        rc_activity_list.setAdapter(activityAdapter);
    }

    @Override
    protected void initData() {

    }

    // 请求网红活动列表
    private void reqActivityList(int page) {
        // The member id is turned into a string by concatenating it with an empty string.
        presenter.reqActivityList(UserManager.getInstance().getMember_id() + "", page, limit);
    }

    @Override
    public void reqActivityListResult(ActivityBean bean, String url) {
        // Both indicators are stopped whichever one started the request, so neither keeps spinning
        // after any answer.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // A status string that matches none of the cases leaves the list and page unchanged.
        switch (url) {
            case "NET_SUCCESS":
                refreshActivityList(bean);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                // Steps page back after a failed load-more so the next attempt asks for the same
                // page, never going below 1.
                if (page > 1) {
                    page--;
                }
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                if (page > 1) {
                    page--;
                }
                break;
        }
    }

    private void refreshActivityList(ActivityBean bean) {
        // Appends the new page to the rows already shown, which were emptied first if this was a
        // refresh.
        activityList.addAll(bean.getData().getList());

        // With no rows at all, the empty image is shown instead of the list.
        if (activityList.size() > 0) {
            img_empty.setVisibility(View.GONE);
            rc_activity_list.setVisibility(View.VISIBLE);
            activityAdapter.setNewData(activityList);
        } else {
            img_empty.setVisibility(View.VISIBLE);
            rc_activity_list.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_internet_celebrity;
    }
}
