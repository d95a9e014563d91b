/*
 * Shows the signed-in teacher's teaching plans as a paged list with pull-to-refresh and load-more.
 * A refresh resets pageIdx to 1 and empties dataList. A load-more advances pageIdx only after a
 * full page. getTeachPlanData sends the page request to the presenter, which answers through
 * getTeachPlanView with a status string. On success getLoadData keeps the new page in list and
 * appends it to dataList; on failure the page number is rolled back. Tapping a row opens
 * TeachPlanDetailsActivity with that row's URL, title and URL type.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.home.TeachPlanBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.home.TeachPlanPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.adapter.TeachPlanRcAdapter;
import com.fenlelia.icenterteacher.view.home.impl.ITeachPlanView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

/**
 * 教学计划
 */
public class TeachPlanActivity extends BaseActivity<ITeachPlanView, TeachPlanPresenter> implements ITeachPlanView {

    @BindView(R.id.rc_teach_plan)
    RecyclerView rcTeachPlan;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.im_viewbg)
    ImageView im_viewbg;
    @BindView(R.id.empty_order)
    RelativeLayout empty_order;
    @BindView(R.id.rl_customview)
    RelativeLayout rl_customview;
    @BindView(R.id.tv_custom)
    TextView tv_custom;

    /**
     * Kept both as this activity's reference and as the presenter returned to the base class, so
     * getTeachPlanData can call it directly.
     */
    private TeachPlanPresenter presenter;
    /**
     * Holds only the most recent page returned by the server. It is null until the first
     * successful load, and the load-more check reads its size.
     */
    List<TeachPlanBean.DataBean.LessonPalnMsgBean> list;
    /**
     * One-based page number sent as "p". It is reset to 1 on refresh, raised by load-more and
     * lowered again when a request fails.
     */
    private int pageIdx = 1;
    private int pageSize = 10;
    TeachPlanRcAdapter adapter;
    LinearLayoutManager manager;
    /**
     * Accumulates every page loaded since the last refresh. Adapter positions are looked up in
     * this list when a row is tapped.
     */
    private List<TeachPlanBean.DataBean.LessonPalnMsgBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_plan;
    }

    @Override
    public TeachPlanPresenter initPresenter() {
        presenter = new TeachPlanPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        setTitleText("教学计划");
        setTitleBack();
        tv_custom.setText("");
    }

    @Override
    protected void initData() {

        adapter = new TeachPlanRcAdapter(activity);
        manager = new LinearLayoutManager(activity);
        rcTeachPlan.setLayoutManager(manager);
        rcTeachPlan.setAdapter(adapter);
        // The adapter receives dataList before any data exists. Later pages are appended to this
        // same list and passed to the adapter again in getLoadData.
        adapter.setData(dataList);
        addClick();


        refreshLayout.setEnablePureScrollMode(false);
        MaterialHeader materialHeader = new MaterialHeader(activity);
        materialHeader.setColorSchemeColors(getResources().getColor(R.color.red_login_c62320),
                getResources().getColor(R.color.dodgerblue),
                getResources().getColor(R.color.orange));
        refreshLayout.setRefreshHeader(materialHeader, ViewGroup.LayoutParams.MATCH_PARENT
                , DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);//是否下拉Header的时候向下平移列表或者内容
        refreshLayout.setEnableNestedScroll(true);//刷新列表中的内容是否跟随滚动
        // Nothing else in initData requests data, so the first page is loaded through the refresh
        // listener registered below.
        refreshLayout.autoRefresh();//自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reset runs inside the delayed runnable, so pageIdx and dataList stay
                        // unchanged for the 500 ms before the request is sent.
                        pageIdx = 1;
                        dataList.clear();
                        // After clear() the adapter is notified at once, so the RecyclerView does
                        // not keep rows for positions that no longer exist while the new first
                        // page loads.
                        adapter.notifyDataSetChanged();
                        // Re-enables load-more, which an earlier short page may have switched off
                        // with finishLoadMoreWithNoMoreData.
                        refreshLayout.setNoMoreData(false);
                        getTeachPlanData();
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
                        // With pageSize 10, a last page of 7 items ends paging here without a
                        // request. While list is still null, the same page is requested again with
                        // pageIdx unchanged.
                        if (list != null && list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // The page number is only increased when the last page was full, and a
                            // failed load-more steps it back, so a retry asks for the same page.
                            if (list != null) {
                                pageIdx += 1;
                            }
                            getTeachPlanData();
                        }
                    }
                }, 500);
            }
        });

    }

    /**
     * Builds the request with the user id from UserManager, the current pageIdx as "p" and
     * pageSize as "size". The result arrives asynchronously in getTeachPlanView.
     */
    public void getTeachPlanData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("teacher_id", UserManager.getInstance().getUserId());
        params.put("p", pageIdx);
        params.put("size", pageSize);
        presenter.getTeachPlanRequest(params);
    }

    //条目点击
    private void addClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Assumes the adapter's row order matches dataList, which holds because the
                // adapter is always given dataList itself.
                String fileUrl = dataList.get(position).getUrl();
                String title = dataList.get(position).getHeader();

                Intent intent = new Intent(activity, TeachPlanDetailsActivity.class);
                intent.putExtra("fileUrl", fileUrl);
                intent.putExtra("title", title);
                intent.putExtra("urlType", dataList.get(position).getUrl_type());
                startActivity(intent);
                LogUtils.d("教学计划-fileUrl=", fileUrl);
                LogUtils.d("教学计划-title=", title);
            }
        });
        rl_customview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new TeachPlanActivity on top of this one rather than refreshing the
                // current list.
                Intent intent = new Intent(activity, TeachPlanActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void getTeachPlanView(TeachPlanBean bean, String status) {
        // String.valueOf turns a null status into "null", which matches no case, so neither
        // refresh indicator is finished.
        switch (String.valueOf(status)) {
            case "NET_SUCCESS":
                getLoadData(bean);
                break;
            case "NET_FAIL":
                // Undoes the increment made by load-more. For example, a failed request for page 3
                // leaves pageIdx at 2, and the decrement never takes it below 1.
                if (pageIdx > 1) {
                    pageIdx -= 1;
                }
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("");
                if (pageIdx > 1) {
                    pageIdx -= 1;
                }
                refreshLayout.finishLoadMore(false);//加载失败
                refreshLayout.finishRefresh(false);
                break;
        }
    }

    /**
     * Ends the refresh whatever bean holds. When bean is null, nothing else happens, and the
     * load-more indicator is not finished.
     */
    private void getLoadData(TeachPlanBean bean) {
        refreshLayout.finishRefresh(true);
        if (bean != null) {
            list = bean.getData().getLesson_paln_msg();
            dataList.addAll(list);
            adapter.setData(dataList);
            // Visibility depends on the accumulated list, not on the latest page, so an empty
            // later page keeps the existing rows visible.
            if (dataList.size() > 0) {
                empty_order.setVisibility(View.GONE);
                im_viewbg.setVisibility(View.VISIBLE);
                // A page shorter than pageSize marks the end. For example, 4 items against a size
                // of 10 disables further load-more until the next refresh.
                if (list.size() < pageSize) {
                    LogUtils.d("list.size()--", list.size() + "pageSize--" + pageSize);
                    LogUtils.d("dataList.size()--", dataList.size() + "pageSize--" + pageSize);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);//传入false表示加载失败
                }
            } else {
                empty_order.setVisibility(View.VISIBLE);
                im_viewbg.setVisibility(View.GONE);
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
