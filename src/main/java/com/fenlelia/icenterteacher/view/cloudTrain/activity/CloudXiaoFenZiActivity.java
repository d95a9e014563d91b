/*
 * Shows a paged list for one activity, whose id arrives in the launching intent under
 * "activityId". initData requests page 0, and each reply comes back through getCloudXiaoFenZiData,
 * which appends the page to dataList and tells the refresh layout whether more pages exist.
 * Pull-to-refresh resets the page index and the list, then requests page 0 again. Load-more raises
 * pageIdx and requests the next page. The callbacks and both listeners share pageIdx, list (the
 * last page received) and dataList (every row shown).
 */
package com.fenlelia.icenterteacher.view.cloudTrain.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.CloudXiaoFenZiBean;
import com.fenlelia.icenterteacher.bean.XiaoFenZiActivityBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.home.CloudFenZiPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.cloudTrain.adapter.CloudXiaoFenZiRcAdapter;
import com.fenlelia.icenterteacher.view.cloudTrain.impl.ICloudFenZiView;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CloudXiaoFenZiActivity extends BaseActivity<ICloudFenZiView, CloudFenZiPresenter> implements ICloudFenZiView {
    private CloudFenZiPresenter fenZiPresenter;
    RecyclerView rcList;
    private Intent intent;
    LinearLayoutManager manager;
    /**
     * Holds only the last page received, not the whole list; load-more reads its size to decide
     * whether another page can exist. It stays null until the first successful reply.
     */
    List<CloudXiaoFenZiBean.DataBean.ListBean> list;
    private CloudXiaoFenZiRcAdapter adapter;
    private String activityId = "";
    /**
     * Zero-based page number sent to the presenter. It goes up before each load-more request and
     * back down when that request fails.
     */
    private int pageIdx = 0;
    private int pageSize = 5;
    /**
     * Owned by this activity and handed to the adapter. Rows are appended to it and removed only
     * by a refresh.
     */
    private List<CloudXiaoFenZiBean.DataBean.ListBean> dataList = new ArrayList<>();
    RefreshLayout refreshLayout;
    RelativeLayout mLayoutNoNet;
    RelativeLayout empty_order;


    @Override
    public CloudFenZiPresenter initPresenter() {
        fenZiPresenter = new CloudFenZiPresenter(this);
        return fenZiPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_xiaofenzi;
    }

    @Override
    public void getCloudDaFenZiData(JsonArray jsonArray, String tag, String code) {
        switch (String.valueOf(code)) {
            case "NET_SUCCESS":
                break;
            case "NET_FAIL":
                break;
            case "NET_ERROR":
                break;
        }
    }

    @Override
    public void getCloudXiaoFenZiData(CloudXiaoFenZiBean cloudXiaoFenZiBean, String tag, String code, String message) {
        // String.valueOf turns a null code into "null", which matches no case, so nothing is shown
        // or finished.
        switch (String.valueOf(code)) {
            case "NET_SUCCESS":
                getXiaoFenZiData(cloudXiaoFenZiBean);
                break;
            case "NET_FAIL":
            // Both failure codes undo the page increase from load-more, so the next attempt asks
            // for the same page; the guard keeps pageIdx at 0 or above. Both finish calls run
            // because this code cannot tell whether a refresh or a load-more was active.
            case "NET_ERROR":
                ToastUtil.getInstance().showToast(message);
                if (pageIdx > 0) {
                    pageIdx--;
                }
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
        }
    }

    @Override
    public void getCloudXiaoFenZiActivityData(XiaoFenZiActivityBean xiaoFenZiActivityBean, String code, String totalNum, String message) {

    }

    private void getXiaoFenZiData(CloudXiaoFenZiBean cloudXiaoFenZiBean) {
        // A null bean changes nothing.
        if (cloudXiaoFenZiBean != null) {
            list = cloudXiaoFenZiBean.getData().getList();
            dataList.addAll(list);
            adapter.setData(dataList);
            if (dataList.size() > 0) {
                empty_order.setVisibility(View.GONE);
                // A short page marks the end. With pageSize 5, a page of 3 rows calls
                // finishLoadMoreWithNoMoreData, while a full page of 5 rows leaves load-more
                // enabled.
                if (list.size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                refreshLayout.finishRefresh(true);
            } else {
                empty_order.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh(true);
            }
        }


    }

    @Override
    protected void initView() {
        getIntentMessage();
        setTitleText("小分子培训");
        setTitleBack();
        adapter = new CloudXiaoFenZiRcAdapter(activity);
        manager = new LinearLayoutManager(activity);
        rcList.setLayoutManager(manager);
        rcList.setAdapter(adapter);
        adapter.setData(dataList);
        addClick();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                // The reset runs 500 ms later on the layout's message queue. Clearing the list and
                // notifying the adapter before the request keeps old rows from showing next to new
                // ones. setNoMoreData(false) turns load-more back on after an earlier last page.
                refreshLayout1.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIdx = 0;
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        refreshLayout1.setNoMoreData(false);
                        fenZiPresenter.getCloudXiaoFenZiData(activityId, pageIdx, pageSize);
                    }

                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout2) {
                refreshLayout2.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // list is null before any successful reply, so load-more fails; after a
                        // short page, load-more stops without sending a request.
                        if (list == null) {
                            refreshLayout2.finishLoadMore(false);
                        } else if (list.size() < pageSize) {
                            refreshLayout2.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIdx++;
                            fenZiPresenter.getCloudXiaoFenZiData(activityId, pageIdx, pageSize);
                        }
                    }
                }, 500);
            }
        });
    }

    private void getIntentMessage() {
        //传过来的小活动id
        intent = getIntent();
        // Null if the extra is missing. The value is passed unchanged to every request.
        activityId = intent.getStringExtra("activityId");
        LogUtils.d("【小分子活动页面】-接intent", "activityId=" + activityId);
    }

    private void addClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    protected void initData() {
        fenZiPresenter.getCloudXiaoFenZiData(activityId, pageIdx, pageSize);

    }

    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }

}
