/*
 * Shows a paged list of messages in a fragment. initData gives the RecyclerView adapter the shared
 * dataList and starts a pull-to-refresh. The refresh handler resets pageIdx and clears dataList,
 * then getMessageListData sends the account id, start and limit to the presenter. The presenter
 * answers through getMessageListView with a status string: on success getLoadData appends the page
 * and decides whether more pages exist, while the failure cases adjust the empty view, the paging
 * state and pageIdx. Tapping a row opens a screen chosen by that row's type string.
 */
package com.fenlelia.icenterteacher.view.home.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.home.MessageListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.home.MessageListPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.classcircle.activity.TiJianReportH5Activity;
import com.fenlelia.icenterteacher.view.growtime.activity.GrowTimeActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeachPlanActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AdmissionsManageActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AttendanceReportH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.SchoolPerformanceH5Activity;
import com.fenlelia.icenterteacher.view.home.adapter.MessageListRcAdapter;
import com.fenlelia.icenterteacher.view.home.impl.IMessageListView;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * description: 消息列表
 */

public class HomeMessageListFragment extends BaseFragment<IMessageListView, MessageListPresenter> implements IMessageListView {
    @BindView(R.id.title_click_back)
    RelativeLayout title_click_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.empty_order)
    RelativeLayout empty_order;
    MessageListRcAdapter adapter;
    /**
     * Last page returned by the server; it stays null until the first successful response and is
     * read by load-more to decide whether to advance pageIdx.
     */
    List<MessageListBean.DataBean.ListBean> list;
    LinearLayoutManager manager;
    @BindView(R.id.rl_customview)
    RelativeLayout rl_customview;
    @BindView(R.id.tv_custom)
    TextView tv_custom;

    /**
     * 1-based page number sent as "start"; it is reset to 1 on refresh, incremented on load-more
     * and stepped back on NET_ERROR, but never below 1.
     */
    private int pageIdx = 1;
    /**
     * Rows requested per page; a page shorter than this marks the end of the list, both in
     * load-more and in getLoadData.
     */
    private int pageSize = 10;
    /**
     * Rows of all pages loaded since the last refresh; the adapter holds this same list, and item
     * clicks index into it by position.
     */
    private List<MessageListBean.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static HomeMessageListFragment newInstance() {
        Bundle args = new Bundle();
        HomeMessageListFragment fragment = new HomeMessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    /**
     * Does nothing; the first load comes from the refresh that initData starts.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initView() {
        title_click_back.setVisibility(View.GONE);
        title_text.setText("消息通知");
    }

    @Override
    protected void initData() {
        adapter = new MessageListRcAdapter(getActivity());
        manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The adapter gets the shared dataList, so later appends and clears reach the screen once
        // setData or notifyDataSetChanged is called.
        adapter.setData(dataList);
        addClick();

        //设置 Header
        refreshLayout.setEnablePureScrollMode(false);

        // Material-style refresh header cycling through three colours, with a height of 60dp
        // converted to pixels.
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue),
                getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Both handlers defer their work by 500 ms through the layout's postDelayed, so it
                // runs later on the UI thread.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh restarts paging: page 1, an emptied list shown at once, and
                        // the no-more-data flag cleared so load-more works again after an earlier
                        // end of list.
                        pageIdx = 1;
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        //必须 调用该方法 才能重新加载
                        refreshLayout.setNoMoreData(false);
                        getMessageListData();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // list is the last page received and is assigned only in getLoadData, so a
                        // load-more gesture before the first successful response requests the
                        // current page again. A last page shorter than pageSize means the
                        // server has no more rows; for example, 7 items with pageSize 10 ends
                        // paging.
                        if (list == null) {
                            getMessageListData();
                        } else if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIdx++;
                            getMessageListData();
                        }
                    }
                }, 500);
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
    public MessageListPresenter initPresenter() {
        return new MessageListPresenter(this);
    }

    /**
     * Builds the request for the current pageIdx, so callers set pageIdx first; the result comes
     * back through getMessageListView.
     */
    public void getMessageListData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account_id", UserManager.getInstance().getMember_id());
        map.put("start", pageIdx);
        map.put("limit", pageSize);
        presenter.getMessageListRequest(map);

    }

    private void addClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes dataList directly, so this relies on the adapter showing
                // dataList in the same order.
                int data_id = dataList.get(position).getData_id();
                String data_info = dataList.get(position).getData_info();
                String type = dataList.get(position).getType();
                LogUtils.e("OnItemClickListener-getType->", type);
                // type selects the target screen; a type that matches no case opens nothing, and a
                // null type would make the switch throw NullPointerException.
                switch (type) {
                    case "attendanceCard":
                        startActivity(new Intent(getActivity(), AttendanceReportH5Activity.class));
                        break;
                    case "schoolPerformance":
                        Intent intent = new Intent(getActivity(), SchoolPerformanceH5Activity.class);
                        // data_id is passed here as the record_id query value of the page address
                        // handed to the H5 screen.
                        intent.putExtra("schoolPerformanceUrl", "https://app.example/performance/getCheckRecordDetail?record_id=" + data_id);
                        startActivity(intent);
                        break;
                    case "schoolNotice":
                        Intent intent1 = new Intent(getActivity(), NoticeListActivity.class);
                        // School and class notices open the same list screen and differ only in
                        // the noticeType extra, "4" or "8".
                        intent1.putExtra("noticeType", "4");
                        startActivity(intent1);
                        break;
                    case "classNotice"://班级通知
                        Intent intent2 = new Intent(getActivity(), NoticeListActivity.class);
                        intent2.putExtra("noticeType", "8");
                        startActivity(intent2);
                        break;
                    case "potential"://潜在
                        Intent intent3 = new Intent(getActivity(), AdmissionsManageActivity.class);
                        intent3.putExtra("type", 9);
                        startActivity(intent3);
                        break;
                    case "circle":
                        //宝宝动态
                        Intent intent4 = new Intent(getActivity(), MainActivity.class);
                        intent4.putExtra("MSG_TYPE", "circle");
                        startActivity(intent4);
                        break;
                    case "lessonplan":
                        //课程计划
                        startActivity(new Intent(getActivity(), TeachPlanActivity.class));
                        break;
                    case "recipes":
                        //食谱
                        RecipesIndexActivity.startRecipesIndexActivity(getActivity(), data_info, data_id + "");
                        break;
                    case "timegroup":
                        //成长时光
                        startActivity(new Intent(getActivity(), GrowTimeActivity.class));
                        break;
                    case "examination":
                        //体检
                        startActivity(new Intent(getActivity(), TiJianReportH5Activity.class));
                        break;
                    case "evaluation":
                        //测评
                        startActivity(new Intent(getActivity(), GrowTimeActivity.class));
                        break;
                    case "SchoolNews":
                        //校园动态
                        startActivity(new Intent(getActivity(), CenterNewsActivity.class));
                        break;
                }
            }
        });


    }

    /**
     * 消息列表
     *
     * @param bean
     * @param status
     */
    @Override
    public void getMessageListView(MessageListBean bean, String status) {

        // String.valueOf turns a null status into "null", which matches no case, instead of
        // letting the switch throw.
        switch (String.valueOf(status)) {
            case "NET_SUCCESS":
                getLoadData(bean);
                break;
            case "NET_FAIL":
                // A failed response shows the empty view, marks no more data until the next
                // refresh clears that flag, and closes both indicators as unsuccessful.
                empty_order.setVisibility(View.VISIBLE);
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
            case "NET_ERROR":
                // An error on a later page undoes the load-more increment, so the next load-more
                // asks for the same page again; for example pageIdx 3 falls back to 2.
                if (pageIdx > 1) {
                    pageIdx--;
                }
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
        }
    }

    /**
     * Appends one successful page; a refresh has already cleared dataList, so a refresh shows only
     * page 1 while load-more grows the list.
     */
    private void getLoadData(MessageListBean bean) {
        // The refresh indicator is closed as successful even when bean is null.
        refreshLayout.finishRefresh(true);
        if (bean != null) {
            list = bean.getData().getList();
            dataList.addAll(list);
            adapter.setData(dataList);
            if (dataList.size() > 0) {
                empty_order.setVisibility(View.GONE);
                // A full page of 10 rows leaves load-more open, while a page of 4 rows ends paging
                // until the next refresh.
                if (list.size() < pageSize) {
                    LogUtils.d("list.size()--", list.size() + "pageSize--" + pageSize);
                    LogUtils.d("dataList.size()--", dataList.size() + "pageSize--" + pageSize);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                // Nothing loaded at all, for example an empty first page, shows the empty view.
                empty_order.setVisibility(View.VISIBLE);
            }
        }
    }
}
