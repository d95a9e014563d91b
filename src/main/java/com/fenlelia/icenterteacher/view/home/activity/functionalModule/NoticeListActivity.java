/*
 * Shows a paged list of notices for the logged-in teacher, choosing the class or center list by
 * the "noticeType" intent extra. initView reads that extra and sets the title. initData sets up
 * the RecyclerView adapter and the pull-to-refresh layout, whose refresh and load-more handlers
 * reset or advance pageIdx and then call reqMessageIndex. The presenter answers in
 * reqMessageIndexResult, which appends each page to messageList (the list the adapter shows) and
 * rolls pageIdx back on failure. Tapping a row marks it read through the presenter when it is
 * unread and not the user's own, and opens the detail page.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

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
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.home.NewNoticeListBean;
import com.fenlelia.icenterteacher.bean.home.NoticeListBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageItemBean;
import com.fenlelia.icenterteacher.presenter.home.NoticeListPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.activity.NewNoticeDetailH5Activity;
import com.fenlelia.icenterteacher.view.home.impl.INoticeListView;
import com.fenlelia.icenterteacher.view.newmessage.adapter.MessageCategoryListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

/**
 * 类功能说明：通知列表
 */
public class NoticeListActivity extends BaseActivity<INoticeListView, NoticeListPresenter> implements INoticeListView {

    /**
     * Replaced by the intent extra in getIntentMessage and parsed with Integer.parseInt in
     * reqMessageIndex, so it must hold an integer string by the time a request is sent; "8" gives
     * the class title, any other value the center title.
     */
    String noticeType = "4";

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
     * Built in initData over messageList, so notifying it after changing messageList is enough to
     * redraw the rows.
     */
    private MessageCategoryListAdapter messageCategoryListAdapter;

    String noticeDetailsUrl = "";
    // 定义页面中使用的变量
    private NoticeListPresenter presenter;
    private Intent intent;
    /**
     * Accumulates the items of every loaded page in order; a refresh clears it, and positions in
     * it are the positions used by clicks and read-state results.
     */
    private List<MessageItemBean> messageList = new ArrayList<>();
    /**
     * One-based page number sent with each request: set to 1 on refresh, raised by one on load
     * more, lowered again when a request fails.
     */
    private int pageIdx = 1;
    /**
     * Also serves as the end-of-data test: a total that is not a multiple of 10 means the last
     * page came back short.
     */
    private int pageSize = 10;
    private List<NewNoticeListBean.DataBean.ListBean> newDataList = new ArrayList<>();

    @Override
    public NoticeListPresenter initPresenter() {
        presenter = new NoticeListPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_plan;
    }

    @Override
    protected void initView() {

        // Must run before the title check, since the default noticeType is overwritten here.
        getIntentMessage();
        // 设置标题
        if (noticeType.equals("8")) {
            setTitleText("班级通知列表");
        } else {
            setTitleText("中心通知列表");
        }
        setTitleBack();

    }

    private void getIntentMessage() {
        intent = getIntent();
        // 获取跳转类型
        noticeType = intent.getStringExtra("noticeType");
    }

    @Override
    protected void initData() {

        rcTeachPlan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 创建适配器,用户绑定数据和适配器
        messageCategoryListAdapter = new MessageCategoryListAdapter(R.layout.item_message_category_list, messageList);
        // The bounds check covers a tap on a row whose position no longer exists, for example
        // after a refresh has cleared messageList.
        messageCategoryListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cv_msg_container) { // 选择项目
                    if (position < messageList.size()) {
                        onMsgItemClicked(position, messageList.get(position));
                    }
                }
            }
        });

        // 设置适配器
        rcTeachPlan.setAdapter(messageCategoryListAdapter);

        // ===========================上拉加载下啦刷新 布局===========================
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(
                getResources().getColor(R.color.red_login_c62320),
                getResources().getColor(R.color.dodgerblue),
                getResources().getColor(R.color.orange)
        ), ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        // 设置嵌套滑动
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.autoRefresh();
        // 设置刷新事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 500 ms delay, old rows are cleared and shown as gone before page 1 is
                // requested, so the reply is appended to an empty list rather than to the previous
                // pages.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //注意：设置了此监听器就不会自动调用setNoMoreData
                        refreshLayout.setNoMoreData(false);
                        messageList.clear();
                        messageCategoryListAdapter.notifyDataSetChanged();
                        pageIdx = 1;
                        // 请求网络
                        reqMessageIndex();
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
                        // Example with pageSize 10: 20 items gives 20 % 10 = 0, so page 3 is
                        // requested; 25 items gives 5, so the last page was short and loading
                        // stops. A final page of exactly 10 items costs one more request, which
                        // returns nothing new.
                        if (messageList.size() % pageSize > 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // pageIdx is increased before the reply comes back, and lowered again
                            // on failure, so a failed page is requested again on the next pull.
                            ++pageIdx;
                            // 请求网络
                            reqMessageIndex();
                        }
                    }
                }, 500);
            }
        });
        // ===========================上拉加载下啦刷新 布局===========================
    }

    /**
     * Sends the read-state request only for an unread item that the user did not write, passing
     * the position so reqMessageReadStateResult can update that row. It then opens
     * NewNoticeDetailH5Activity with the data id, the title and type "3" for class notices or "4"
     * for center notices; any other type opens nothing.
     */
    private void onMsgItemClicked(int position, MessageItemBean messageItemBean) {
        int id = messageItemBean.getId();
        int dataId = messageItemBean.getData_id();
        String type = messageItemBean.getType();
        messageItemBean.getInfo_url();
        String title = messageItemBean.getTitle();

        LogUtils.e("OnItemClickListener-getType->", type);
        if (messageItemBean.getRead_state() == 0) { // 确认是未读
            if (messageItemBean.getIs_self() != 1) { // 确认不是参看自己的消息
                presenter.reqMessageReadState(UserManager.getInstance().getMember_id() + "", id, position);
            }
        }
        switch (type) {
            case "classNotice": { // 班级通知
                Intent intent = new Intent(NoticeListActivity.this, NewNoticeDetailH5Activity.class);
                intent.putExtra("noticeId", dataId);
                intent.putExtra("noticeTitle", title);
                intent.putExtra("noticeType", "3");
                startActivity(intent);
                break;
            }
            case "schoolNotice": { // 中心通知
                Intent intent = new Intent(NoticeListActivity.this, NewNoticeDetailH5Activity.class);
                intent.putExtra("noticeId", dataId);
                intent.putExtra("noticeTitle", title);
                intent.putExtra("noticeType", "4");
                startActivity(intent);
                break;
            }
        }

    }

    // 请求消息接口
    private void reqMessageIndex() {
        // Sends the member id as a string, the fixed value 3 as it stands, the parsed notice type
        // and the current page and size.
        presenter.reqMessageIndex(UserManager.getInstance().getMember_id() + "", 3, Integer.parseInt(noticeType), pageIdx, pageSize);
    }

    @Override
    public void getNoticeListView(NoticeListBean listBean, String message) {

    }

    @Override
    public void reqNoticeListResult(NewNoticeListBean bean, String message) {

    }

    @Override
    public void reqMessageIndexResult(MessageBean bean, String message) {
        // Both indicators are stopped for every reply, whichever gesture started the request and
        // whether or not it succeeded.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (message) {
            case "NET_SUCCESS":
                refreshMessageCategoryList(bean);
                break;
            case "NET_ERROR":
            case "NET_FAIL":
                // 网络错误
                if (pageIdx > 1) {
                    --pageIdx;
                }
                break;
            default:
                break;
        }
    }

    // 刷新消息类型列表适配器
    private void refreshMessageCategoryList(MessageBean bean) {
        // Example: after pages 1 and 2 with 10 items each, a page 3 of 4 items makes the list 24
        // long.
        messageList.addAll(bean.getData().getList());
        if (messageList.size() > 0) {
            empty_order.setVisibility(View.GONE);
            im_viewbg.setVisibility(View.GONE);
            rcTeachPlan.setVisibility(View.VISIBLE);
            // Same short-page rule as the load-more handler, so when the end is reached it is
            // marked at once rather than on the next pull.
            if (messageList.size() % pageSize > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            messageCategoryListAdapter.setNewData(messageList);
        } else {
            // Reached only when no page has returned any item, for example an empty first page
            // after a refresh.
            empty_order.setVisibility(View.VISIBLE);
            im_viewbg.setVisibility(View.GONE);
            rcTeachPlan.setVisibility(View.GONE);
        }
    }

    @Override
    public void reqMessageReadStateResult(BaseBean baseBean, String message, int position) {
        switch (message) {
            case "NET_SUCCESS":
                // 确认未读标识为已读，防止越界
                if (position < messageList.size()) {
                    messageList.get(position).setRead_state(1);
                    messageCategoryListAdapter.setData(position, messageList.get(position));

                    // 发送通知剪短主页消息数目
                    EventBus.getDefault().post("decrease_unread_msg");
                }
                break;
            case "NET_ERROR":
            case "NET_FAIL":
                // 网络错误
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }
}
