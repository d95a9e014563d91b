/*
 * Shows the signed-in account's message notifications as a paged list with pull-to-refresh and
 * load-more, and opens the screen that matches each message's type when it is tapped. initData
 * wires the adapter, styles the refresh header and starts an automatic refresh. The refresh and
 * load-more callbacks set pageIdx and call getMessageListData, which hands the account id, page
 * and page size to the presenter. The presenter answers through getMessageListView, which appends
 * the page on success and ends the refresh animations on failure. dataList is the one list shared
 * with the adapter, so each refresh clears and refills that same object.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.home.MessageListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.home.MessageListPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.classcircle.activity.TiJianReportH5Activity;
import com.fenlelia.icenterteacher.view.growtime.activity.GrowTimeActivity;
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

import butterknife.BindView;

public class HomeMessageListActivity extends BaseActivity<IMessageListView, MessageListPresenter> implements IMessageListView {


    private Intent intent;

    /**
     * Kept so getMessageListData can send requests; the same instance is returned to the base
     * class from initPresenter.
     */
    private MessageListPresenter presenter;
    /**
     * One-based page number, sent as the "start" parameter; refresh resets it to 1 and load-more
     * raises it by one.
     */
    private int pageIdx = 1;
    /**
     * Sent as "limit" and also used as the full-page threshold: a page with fewer items, say 7 of
     * 10, is taken as the last one.
     */
    private int pageSize = 10;

    /**
     * The most recent page received, not the whole list; it stays null until the first successful
     * response.
     */
    List<MessageListBean.DataBean.ListBean> list;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MessageListRcAdapter adapter;

    LinearLayoutManager manager;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.empty_order)
    RelativeLayout empty_order;
    @BindView(R.id.rl_customview)
    RelativeLayout rl_customview;
    @BindView(R.id.tv_custom)
    TextView tv_custom;
    /**
     * Every page received is appended here, and item clicks index into it by adapter position, so
     * the adapter must show this list in the same order.
     */
    private List<MessageListBean.DataBean.ListBean> dataList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public MessageListPresenter initPresenter() {
        presenter = new MessageListPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        getIntentMessage();
        setTitleBack();
        setTitleText("消息通知");
    }

    private void getIntentMessage() {
        intent = getIntent();
    }

    @Override
    protected void initData() {
        adapter = new MessageListRcAdapter(activity);
        manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Hands the empty shared list to the adapter before any data arrives, so the list is drawn
        // empty rather than left without data.
        adapter.setData(dataList);

        addClick();

        //关闭整体的回弹效果
        refreshLayout.setEnablePureScrollMode(false);
        //更换样式
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        //内容跟随 Header 平移
        refreshLayout.setEnableHeaderTranslationContent(true);
        //开启嵌套滚动
        refreshLayout.setEnableNestedScroll(true);
        //开启自动刷新
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Runs the reload on the layout's thread half a second after the pull.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIdx = 1;
                        // Clearing before the request stops the first page from being appended
                        // after the old items.
                        dataList.clear();
                        adapter.setData(dataList);
                        // Re-enables load-more in case an earlier short page had marked the list
                        // as finished.
                        refreshLayout.setNoMoreData(false);
                        getMessageListData();
                    }
                }, 500);

            }
        });

//==========加载更多==========================
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This compares against the last page received, not the total. If no page
                        // has loaded yet, list is null and the current page is requested again.
                        if (list == null) {
                            getMessageListData();
                        } else if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // The page number is advanced before the request; a network error
                            // steps it back.
                            pageIdx += 1;
                            getMessageListData();
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Builds the request parameters from the current pageIdx and pageSize, so callers must set
     * pageIdx first; the reply comes back through getMessageListView.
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
                // The position comes from the adapter and indexes the shared dataList directly.
                int data_id = dataList.get(position).getData_id();
                String data_info = dataList.get(position).getData_info();
                String type = dataList.get(position).getType();
                LogUtils.e("OnItemClickListener-getType->", type);
                // Each message type opens its own screen; a type that matches no case does
                // nothing.
                switch (type) {
                    case "circle":
                        Intent circleIntent = new Intent(activity, MainActivity.class);
                        circleIntent.putExtra("MSG_TYPE", "circle");
                        startActivity(circleIntent);
                        break;
                    // Class notices open the notice list with type "8", and school notices with
                    // type "4".
                    case "classNotice":
                        Intent classIntent = new Intent(activity, NoticeListActivity.class);
                        classIntent.putExtra("noticeType", "8");
                        startActivity(classIntent);
                        break;
                    case "schoolNotice":
                        Intent gradeIntent = new Intent(activity, NoticeListActivity.class);
                        gradeIntent.putExtra("noticeType", "4");
                        startActivity(gradeIntent);
                        break;
                    case "recipes":
                        // The int id is turned into a String by concatenating it with an empty
                        // string.
                        RecipesIndexActivity.startRecipesIndexActivity(activity, data_info, data_id + "");
                        break;
                    case "SchoolNews":
                        Intent newsIntent = new Intent(activity, CenterNewsActivity.class);
                        startActivity(newsIntent);
                        break;
                    case "attendanceCard":
                        Intent assIntent = new Intent(activity, AttendanceReportH5Activity.class);
                        startActivity(assIntent);
                        break;
                    case "evaluation":
                        Intent growIntent = new Intent(activity, GrowTimeActivity.class);
                        startActivity(growIntent);
                        break;
                    case "potential":
                        Intent potentialIntent = new Intent(activity, AdmissionsManageActivity.class);
                        // The admissions screen is given the integer extra type 9.
                        potentialIntent.putExtra("type", 9);
                        startActivity(potentialIntent);
                        break;
                    case "lessonplan":
                        Intent progessIntent = new Intent(activity, TeachPlanActivity.class);
                        startActivity(progessIntent);
                        break;
                    case "timegroup":
                        Intent growTimeIntent = new Intent(activity, GrowTimeActivity.class);
                        startActivity(growTimeIntent);
                        break;
                    case "schoolPerformance":
                        Intent performanceIntent = new Intent(activity, SchoolPerformanceH5Activity.class);
                        // The record id is appended as the record_id query value, so a data_id of
                        // 42 makes the URL end in record_id=42.
                        String schoolPerformanceUrl = "https://saas.school-portal.example/performance/getCheckRecordDetail?record_id=" + data_id;
                        performanceIntent.putExtra("schoolPerformanceUrl", schoolPerformanceUrl);
                        startActivity(performanceIntent);
                        break;
                    case "examination":
                        Intent tjIntent = new Intent(activity, TiJianReportH5Activity.class);
                        startActivity(tjIntent);
                        break;
                }
            }
        });
    }

    @Override
    public void getMessageListView(MessageListBean messageListBean, String loginStatus) {
        // String.valueOf turns a null status into "null", which matches no case, so nothing
        // happens.
        switch (String.valueOf(loginStatus)) {
            case "NET_SUCCESS":
                getLoadData(messageListBean);
                break;
            case "NET_ERROR":
                // Keeps the page number at 1 or above, so a retried load-more asks for the same
                // page again.
                if (pageIdx > 1) {
                    pageIdx -= 1;
                }
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
            case "NET_FAIL":
                // Shows the empty view and stops both the refresh and the load-more indicators.
                empty_order.setVisibility(View.VISIBLE);
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
        }
    }

    /**
     * Ends the refresh spinner first, then appends the new page to dataList and decides whether
     * more pages may follow.
     */
    private void getLoadData(MessageListBean messageListBean) {
        refreshLayout.finishRefresh(true);

        if (messageListBean != null) {
            // Stored so the load-more callback can later compare the size of the last page with
            // pageSize.
            list = messageListBean.getData().getList();
            dataList.addAll(list);
            adapter.setData(dataList);
            // The empty view is chosen from the total count, not from the last page, so an empty
            // later page keeps the list that is already shown.
            if (dataList.size() > 0) {
                empty_order.setVisibility(View.GONE);

                // For example, with pageSize 10, a page of 10 allows another load-more, while a
                // page of 6 ends it.
                if (list.size() < pageSize) {
                    LogUtils.d("list.size()--", list.size() + "pageSize--" + pageSize);
                    LogUtils.d("dataList.size()--", dataList.size() + "pageSize--" + pageSize);
                    refreshLayout.finishLoadMoreWithNoMoreData();//上拉完成-没有更多了
                } else {
                    refreshLayout.finishLoadMore(true);//上拉结束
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
