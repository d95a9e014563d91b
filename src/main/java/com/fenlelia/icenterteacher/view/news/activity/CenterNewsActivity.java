/*
 * Shows a paged list of centre news messages with pull-to-refresh and load-more, and opens a
 * detail screen when an item is tapped. Refresh clears messageList, resets pageIdx to 1 and
 * requests again. Load-more advances pageIdx only while the list size is an exact multiple of
 * pageSize. reqMessageIndexResult always ends both loading indicators, then appends the page on
 * success or rolls pageIdx back on failure. Tapping an unread item that is not the user's own also
 * asks the presenter to mark it read. A successful mark updates that row and posts an EventBus
 * event.
 */
package com.fenlelia.icenterteacher.view.news.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageItemBean;
import com.fenlelia.icenterteacher.bean.news.CenterNewsListBean;
import com.fenlelia.icenterteacher.presenter.news.CenterNewsPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newmessage.adapter.MessageCategoryListAdapter;
import com.fenlelia.icenterteacher.view.news.impl.ICenterNewsView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CenterNewsActivity extends BaseActivity<ICenterNewsView, CenterNewsPresenter> implements ICenterNewsView {
    private CenterNewsPresenter presenter;
    @BindView(R.id.rc_center_news)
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


    private Intent intent;
    /**
     * Parsed with Integer.parseInt on every request, so this must stay a numeric string.
     */
    String noticeType = "6";
    String noticeDetailsUrl = "";
    private MessageCategoryListAdapter messageCategoryListAdapter;
    private List<MessageItemBean> messageList = new ArrayList<>();
    /**
     * pageIdx is a 1-based page number: refresh resets it, load-more advances it, and a failed
     * request rolls it back.
     */
    private int pageIdx = 1;
    private int pageSize = 10;

    @Override
    public CenterNewsPresenter initPresenter() {
        presenter = new CenterNewsPresenter(this);
        return presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center_newslist;
    }

    @Override
    protected void initView() {
        setTitleText("中心新闻");
        setTitleBack();
    }

    @Override
    protected void initData() {
        rcTeachPlan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//布局
        messageCategoryListAdapter = new MessageCategoryListAdapter(R.layout.item_message_category_list, messageList);
        messageCategoryListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check skips a stale position if the list has been cleared by a
                // refresh.
                if (view.getId() == R.id.cv_msg_container && position < messageList.size()) {
                    onMsgItemClicked(position, messageList.get(position));
                }
            }
        });
        rcTeachPlan.setAdapter(messageCategoryListAdapter);
        refreshLayout.setEnablePureScrollMode(false); //开启或者关闭纯滚动模式
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);//下拉时内容跟随头部移动
        refreshLayout.setEnableNestedScroll(true);//开启嵌套滚动
        refreshLayout.autoRefresh();//自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a 500 ms delay, this re-enables load-more in case an earlier page ended
                // the data. It then empties the list and redraws before requesting page 1, so old
                // rows vanish first.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.setNoMoreData(false);
                        messageList.clear();
                        messageCategoryListAdapter.notifyDataSetChanged();
                        pageIdx = 1;
                        reqMessageIndex();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A partial last page means the data has ended. With 25 items, 25 % 10 =
                        // 5, so loading stops. With 20 items the remainder is 0, so pageIdx
                        // becomes 3 and that page is requested.
                        if (messageList.size() % pageSize > 0) {
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIdx++;
                            reqMessageIndex();
                        }
                    }
                }, 500);
            }
        });
    }

    private void onMsgItemClicked(int position, MessageItemBean itemBean) {
        int id = itemBean.getId();
        int data_id = itemBean.getData_id();
        String type = itemBean.getType();
        String info_url = itemBean.getInfo_url();
        String title = itemBean.getTitle();
        String share_title = itemBean.getShare_title();
        String share_description = itemBean.getShare_description();
        String share_thumb = itemBean.getShare_thumb();
        LogUtils.e("OnItemClickListener-getType->", type);
        // The position travels with the read-state request so the result can update the matching
        // row.
        if (itemBean.getRead_state() == 0 && itemBean.getIs_self() != 1) {
            presenter.reqMessageReadState("" + UserManager.getInstance().getMember_id(), id, position);
        }
        // Only the "SchoolNews" type opens a detail screen, passing the URL, title and share
        // fields. Other types are only logged, and marked read if needed.
        switch (type) {
            case "SchoolNews":
                Intent intent = new Intent(CenterNewsActivity.this, CenterNewsDetailsActivity.class);
                intent.putExtra("newsURL", info_url);
                intent.putExtra("newsTitle", title);
                intent.putExtra("shareTitle", share_title);
                intent.putExtra("shareDesc", share_description);
                intent.putExtra("share_thumb", share_thumb);
                startActivity(intent);
                break;
        }
    }

    /**
     * 发送网络请求，获取中心新闻列表
     */
    private void reqMessageIndex() {
        presenter.reqMessageIndex("" + UserManager.getInstance().getMember_id(), 3, Integer.parseInt(noticeType), pageIdx, pageSize);
    }

    @Override
    public void getCenterNewsView(CenterNewsListBean bean, String code) {

    }

    @Override
    public void reqMessageIndexResult(MessageBean bean, String code) {
        // Both indicators are stopped first so neither keeps spinning, whatever the result code.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (code) {
            case "NET_SUCCESS":
                refreshMessageCategoryList(bean);
                break;
            case "NET_ERROR":
            case "NET_FAIL":
                // Undoing the increment makes the next load-more retry the same page. The guard
                // keeps pageIdx from dropping below 1.
                if (pageIdx > 1) {
                    pageIdx--;
                }
                break;
        }
    }

    /**
     * 追加本页数据并切换列表与空视图的显示
     */
    private void refreshMessageCategoryList(MessageBean bean) {
        // This expects getData() to be non-null on success. Each page is appended to what is
        // already listed.
        messageList.addAll(bean.getData().getList());
        if (messageList.size() > 0) {
            empty_order.setVisibility(View.GONE);
            im_viewbg.setVisibility(View.GONE);
            rcTeachPlan.setVisibility(View.VISIBLE);
            // For example, pages of 10, 10 and 3 give 23 items, and 23 % 10 = 3 ends loading. A
            // total that divides exactly by 10 leaves load-more on.
            if (messageList.size() % pageSize > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // setNewData is passed the same list instance the adapter was built with.
            messageCategoryListAdapter.setNewData(messageList);
        } else {
            empty_order.setVisibility(View.VISIBLE);
            im_viewbg.setVisibility(View.GONE);
            rcTeachPlan.setVisibility(View.GONE);
        }
    }

    @Override
    public void reqMessageReadStateResult(BaseBean bean, String code, int index) {
        switch (code) {
            case "NET_SUCCESS":
                // The index is checked again because a refresh may have cleared the list while the
                // request was in flight. On success the row is set to read, redrawn, and the
                // "decrease_unread_msg" string is posted on the default EventBus.
                if (index < messageList.size()) {
                    messageList.get(index).setRead_state(1);
                    messageCategoryListAdapter.setData(index, messageList.get(index));
                    EventBus.getDefault().post("decrease_unread_msg");
                }
                break;
            case "NET_ERROR":
                break;
            case "NET_FAIL":
                break;
        }
    }
}
