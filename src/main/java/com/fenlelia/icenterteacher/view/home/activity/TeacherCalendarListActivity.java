/*
 * Shows the teacher's calendar entries as a paged list, fetched through CalendarListPresenter and
 * driven by pull-to-refresh and load-more gestures. initData connects the adapter and refresh
 * layout, then starts a refresh. A refresh resets pageIdx to 1 and empties dataList before
 * getCalendarListData asks for a page; a load-more raises pageIdx first. The presenter answers
 * through getCalendarListView. On success, getLoadData appends the page to dataList, keeps the URL
 * prefix, and decides whether more pages may exist. Tapping an entry joins that prefix with the
 * entry's file_url and opens CalendarDetailsActivity.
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
import com.fenlelia.icenterteacher.bean.home.CalendarListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.home.CalendarListPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.adapter.CalendarListRcAdapter;
import com.fenlelia.icenterteacher.view.home.impl.ICalendarListView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//teacher app的行事历
public class TeacherCalendarListActivity extends BaseActivity<ICalendarListView, CalendarListPresenter> implements ICalendarListView {
    RecyclerView rc;
    RefreshLayout refreshLayout;
    ImageView im_viewbg;
    RelativeLayout empty_order;

    CalendarListRcAdapter adapter;
    LinearLayoutManager manager;
    /**
     * Holds only the most recent page received, not the whole list; load-more compares its size
     * with pageSize to decide whether another page can exist, and while it is still null no
     * further page is requested.
     */
    List<CalendarListBean.DataBean.ListBean> list;
    /**
     * Prefix taken from the latest successful response and put in front of each entry's file_url
     * when it is opened; it stays empty until the first page arrives.
     */
    String url_header ="";

    private CalendarListPresenter presenter;
    /**
     * Page number sent as "page", starting at 1; refresh sets it back to 1 and load-more
     * increments it just before requesting.
     */
    private int pageIdx = 1;
    /**
     * Sent as "limit"; a page that returns fewer entries than this is treated as the last one.
     */
    private int pageSize = 10;
    RelativeLayout rl_customview;
    TextView tv_custom;

    /**
     * Every entry loaded since the last refresh, in display order; item-click positions index into
     * this list, so it must match what the adapter shows.
     */
    private List<CalendarListBean.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_calendarlist;
    }

    @Override
    public CalendarListPresenter initPresenter() {
        presenter = new CalendarListPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        setTitleText("行事历");
        setTitleBack();

    }

    @Override
    protected void initData() {
        adapter = new CalendarListRcAdapter(activity);
        manager = new LinearLayoutManager(activity);
        rc.setLayoutManager(manager);
        rc.setAdapter(adapter);
        adapter.setData(dataList);
        addClick();
        refreshLayout.setEnablePureScrollMode(false);
        // Material-style header, full width and 60 dp tall, cycling through three colours while
        // refreshing.
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        //主动调用下拉刷新
        refreshLayout.autoRefresh();
        //自定义刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restarting from page 1 and emptying the list keeps a refresh from
                        // appending duplicates of pages already shown.
                        pageIdx = 1;
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        // Clears the no-more-data state left by an earlier short page; otherwise
                        // load-more would stay blocked after refreshing.
                        refreshLayout.setNoMoreData(false);
                        getCalendarListData();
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
                        // For example, with pageSize 10, a last page of 7 entries ends loading
                        // without a request, while a full page of 10 moves on to page 2.
                        if (list == null || list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIdx++;
                            getCalendarListData();
                        }
                    }
                }, 500);
            }
        });

    }



    /**
     * pageIdx and pageSize go as page and limit, so each load-more asks for the next page.
     */
    public void getCalendarListData() {
        HashMap map = new HashMap();
        map.put("account_id", UserManager.getInstance().getMember_id());
        map.put("school_id", UserManager.getInstance().getSchool_id());
        // account_type is always 1 here; the other values come from the signed-in user held by
        // UserManager.
        map.put("account_type", 1);
        map.put("page", pageIdx);
        map.put("limit", pageSize);
        presenter.getCalendarListRequest(map);

    }

    private void addClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes dataList, and the link is url_header followed by the
                // entry's file_url, e.g. prefix plus a relative file path.
                String fileUrl = url_header + dataList.get(position).getFile_url();
                String title = dataList.get(position).getTitle();
                Intent intent = new Intent(activity, CalendarDetailsActivity.class);
                intent.putExtra("fileUrl", fileUrl);
                intent.putExtra("title", title);
                startActivity(intent);
                LogUtils.d("教师行事历-fileUrl=",fileUrl);
                LogUtils.d("教师行事历-title=",title);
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
    public void getCalendarListView(CalendarListBean bean, String type) {
        // String.valueOf turns a null type into "null", which matches no case, so such a call
        // changes nothing.
        switch (String.valueOf(type)) {
            case "NET_SUCCESS":
                getLoadData(bean);
                break;
            case "NET_FAIL":
                // Both gestures are ended as failed, because the caller does not know which one
                // started the request.
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("");
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                break;
        }
    }

    private void getLoadData(CalendarListBean bean) {
        // The refresh is ended before the null check, so the header stops even when no bean
        // arrives.
        refreshLayout.finishRefresh(true);
        if (bean != null) {
            url_header = bean.getData().getUrl_header();
            list = bean.getData().getList();
            // The page is appended, so after pages 1 and 2 of 10 entries each, dataList holds 20.
            dataList.addAll(list);
            adapter.setData(dataList);
            // The empty view appears only when nothing has been loaded at all, for example when
            // page 1 comes back empty.
            if(dataList.size()>0){
                empty_order.setVisibility(View.GONE);
                im_viewbg.setVisibility(View.VISIBLE);
                // A page of 4 with pageSize 10 marks the end of the data; a full page of 10 ends
                // loading normally so the user can pull for more.
                if (list.size() < pageSize) {
                    LogUtils.d("list.size()--",list.size()+"pageSize--"+pageSize);
                    LogUtils.d("dataList.size()--",dataList.size()+"pageSize--"+pageSize);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            }else{
                empty_order.setVisibility(View.VISIBLE);
                im_viewbg.setVisibility(View.GONE);
            }

        }

    }


}
