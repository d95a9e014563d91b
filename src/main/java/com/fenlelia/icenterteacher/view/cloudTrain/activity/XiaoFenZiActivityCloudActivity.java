/*
 * Shows a paged list of training activities. The presenter is asked for pages of five, and each
 * successful page is appended to dataList, which the RecyclerView adapter holds by reference. The
 * refresh layout's header and footer are then closed according to the result. Pull-to-refresh
 * clears the list and starts again at page 0, while load-more asks for the next page only when the
 * last page received was full. Tapping a row opens the detail screen with that row's id.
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
import com.fenlelia.icenterteacher.view.cloudTrain.adapter.CloudXiaoFenZiActivityRcAdapter;
import com.fenlelia.icenterteacher.view.cloudTrain.impl.ICloudFenZiView;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class XiaoFenZiActivityCloudActivity extends BaseActivity<ICloudFenZiView, CloudFenZiPresenter> implements ICloudFenZiView {

    RelativeLayout mLayoutNoNet;
    RelativeLayout empty_order;
    RecyclerView rcList;
    RefreshLayout refreshLayout;
    private CloudFenZiPresenter fenZiPresenter;

    private Intent intent;
    private String cloudFenZi="";
    /**
     * Index of the most recently requested page, starting at 0: load-more raises it, refresh
     * resets it, and a failed response steps it back.
     */
    private int pageIdx = 0;
    /**
     * Sent with every request and also used to detect the last page: a page with fewer than 5
     * items means there is no more data.
     */
    private int pageSize = 5;
    LinearLayoutManager manager;
    private CloudXiaoFenZiActivityRcAdapter adapter;
    /**
     * Every item received since the last refresh, in arrival order; the adapter is given this same
     * list object, so clearing or appending here changes what it shows once notified.
     */
    private List<XiaoFenZiActivityBean.DataBean.ListBean> dataList=new ArrayList<>();
    /**
     * Only the last successful page; it stays null until the first page arrives, which makes
     * load-more end without sending a request.
     */
    List<XiaoFenZiActivityBean.DataBean.ListBean> list;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_xiaofenzi;
    }

    /**
     * Keeps the presenter in fenZiPresenter as well as returning it, so the refresh, load-more and
     * initData paths can call it directly.
     */
    @Override
    public CloudFenZiPresenter initPresenter() {
        return fenZiPresenter = new CloudFenZiPresenter(this);
    }

    @Override
    public void getCloudXiaoFenZiData(CloudXiaoFenZiBean data, String type, String status, String msg) {

    }

    @Override
    public void getCloudDaFenZiData(JsonArray data, String type, String status) {
        switch (String.valueOf(status)) {
            case "NET_ERROR":

                break;
            case "NET_SUCCESS":

                break;
            case "NET_FAIL":

                break;
        }
    }

    /**
     * String.valueOf turns a null status into the text "null", which matches no case and leaves
     * the list and the refresh indicators as they are.
     */
    @Override
    public void getCloudXiaoFenZiActivityData(XiaoFenZiActivityBean data, String type, String status, String msg) {
        // A network error or a failure status resets the refresh header and footer, and steps
        // pageIdx back so the failed page is requested again.
        switch (String.valueOf(status)){
            case "NET_ERROR":
                ToastUtil.getInstance().showToast(msg);
                // The guard keeps pageIdx at 0 when the first page fails.
                if (pageIdx > 0) pageIdx--;
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
            case "NET_SUCCESS":
                getXiaoFenZiData(data);
                break;
            // Unlike NET_ERROR, no toast is shown here, and msg goes unused.
            case "NET_FAIL":
                if (pageIdx > 0) pageIdx--;
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
        }
    }

    /**
     * For example, with pageSize 5, a page of 5 leaves load-more open, while a page of 3 marks no
     * more data. A null data object changes nothing.
     */
    private void getXiaoFenZiData(XiaoFenZiActivityBean data) {
        if (data != null) {
            list = data.getData().getList();
            dataList.addAll(list);
            adapter.setData(dataList);
            // When dataList is empty, the empty view is shown; otherwise it is hidden.
            if (dataList.size() > 0) {
                empty_order.setVisibility(View.GONE);
                if (list.size()<pageSize){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    refreshLayout.finishLoadMore(true);
                }
                refreshLayout.finishRefresh(true);
            }else {
                empty_order.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh(true);
            }

        }
    }

    @Override
    protected void initView() {
        setTitleText("小分子培训");
        setTitleBack();
        adapter=new CloudXiaoFenZiActivityRcAdapter(activity);
        manager=new LinearLayoutManager(activity);
        rcList.setLayoutManager(manager);
        rcList.setAdapter(adapter);
        adapter.setData(dataList);
        addClick();

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( final RefreshLayout refreshLayout) {
                // Both listeners defer their work by 500 ms on the layout's view before touching
                // the list or the presenter.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIdx=0;
                        dataList.clear();
                        // The adapter's list was just emptied, so it is notified at once to keep
                        // its item count in step.
                        adapter.notifyDataSetChanged();
                        // Re-enables load-more after an earlier short page marked the end of the
                        // data.
                        refreshLayout.setNoMoreData(false);
                        fenZiPresenter.getCloudXiaoFenZiActivityData(pageIdx,pageSize);
                    }
                }, 500);
            }
        });

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Decides from the last page received: none yet ends the load as failed; a
                        // short page means the end was reached; a full page moves on, e.g. from
                        // pageIdx 1 to 2.
                        if (list == null){
                            refreshLayout.finishLoadMore(false);
                        }else if (list.size()<pageSize){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            pageIdx++;
                            fenZiPresenter.getCloudXiaoFenZiActivityData(pageIdx,pageSize);
                        }
                    }
                }, 500);
            }
        });

    }


    /**
     * position indexes dataList, the list the adapter binds. Only the id is passed on, and the
     * title is read just for logging.
     */
    private void addClick(){
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String activityId=dataList.get(position).getId();
                String title=dataList.get(position).getTitle();
                LogUtils.d("小分子-ItemClick-","activityId-"+activityId);
                LogUtils.d("小分子-ItemClick-","title-"+title);
                Intent intent=new Intent(activity, CloudXiaoFenZiActivity.class);
                intent.putExtra("activityId",activityId);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests page 0 with pageSize 5; the result arrives through getCloudXiaoFenZiActivityData.
     */
    @Override
    protected void initData() {
        fenZiPresenter.getCloudXiaoFenZiActivityData(pageIdx,pageSize);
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
