/*
 * Shows one category of messages as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen when a message is tapped. The category comes from the "title_id" argument. Each
 * request passes the member id, the app permission, the category, the page and a page size of 10
 * to MessageListPresenter, and reqMessageIndexResult appends the result to messageList and decides
 * whether more pages exist. Tapping an unread message from someone else also asks the presenter to
 * mark it read. When that succeeds, the row is updated and "decrease_unread_msg" is posted on
 * EventBus, while a "clear_read_state" event starts a fresh refresh. EventBus registration happens
 * in initView and is undone in onDestroy.
 */
package com.fenlelia.icenterteacher.view.newmessage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageItemBean;
import com.fenlelia.icenterteacher.presenter.newmessage.MessageListPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.home.activity.NewNoticeDetailH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.TeachPlanDetailsActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.SchoolPerformanceH5Activity;
import com.fenlelia.icenterteacher.view.life_record_parent.activity.LifeRecordInfoParentActivity;
import com.fenlelia.icenterteacher.view.newmessage.activity.SystemMessageH5Activity;
import com.fenlelia.icenterteacher.view.newmessage.adapter.MessageCategoryListAdapter;
import com.fenlelia.icenterteacher.view.newmessage.impl.IMessageListView;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsDetailsActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeMessageCategoryListFragment extends BaseFragment<IMessageListView, MessageListPresenter> implements IMessageListView {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.scrollview)
    CustomScrollView scrollview;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.rc_message_category_list)
    RecyclerView rc_message_category_list;
    /**
     * The one list shared with the adapter. Refresh clears it and each page result is appended, so
     * its size equals the number of items loaded.
     */
    private List<MessageItemBean> messageList = new ArrayList<>();
    private MessageCategoryListAdapter messageCategoryListAdapter;
    /**
     * Stays "0" when the fragment has no arguments. It is parsed to an int for every request.
     */
    private String title_id = "0";//分类id
    /**
     * The 1-based page of the next request. Load-more advances it, and a failed later page steps
     * it back.
     */
    private int page = 1;
    /**
     * Page size, also used to tell from messageList's size whether the last page was partial.
     */
    private final int limit = 10;

    public static HomeMessageCategoryListFragment newInstance(Bundle bundle) {
        HomeMessageCategoryListFragment fragment = new HomeMessageCategoryListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public MessageListPresenter initPresenter() {
        return new MessageListPresenter(this);
    }

    @Override
    protected void initView() {
        //初始化
        EventBus.getDefault().register(this);
        // The arguments must be read before autoRefresh below fires a request that needs title_id.
        getArgs();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnablePureScrollMode(false);
        //设置 Header 为 Material 样式
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);//设置下拉头部时内容是否从上向下滑动 true:内容滑动
        refreshLayout.setEnableNestedScroll(true);  //是否启用嵌套滚动
        refreshLayout.autoRefresh();  /*自动刷新 */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The no-more-data flag is cleared first so that load-more works again after an
                // earlier end of list. The list is then emptied and the adapter notified before
                // page 1 is requested.
                refreshLayout.setNoMoreData(false);
                messageList.clear();
                messageCategoryListAdapter.notifyDataSetChanged();
                page = 1;
                reqMessageIndex();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // The end-of-data check runs 500 ms later on the layout's view.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A partial last page marks the end. With 25 items, 25 % 10 = 5 > 0, so
                        // nothing is requested. With 20 items the remainder is 0, so page 3 is
                        // requested.
                        if (messageList.size() % limit > 0) {//是否还有数据
                            refreshLayout.finishLoadMoreWithNoMoreData();//设置数据全部加载完成，将不能再次触发加载功能
                        } else {
                            page++;
                            reqMessageIndex();
                        }
                    }
                }, 500);

            }
        });
        rc_message_category_list.setNestedScrollingEnabled(false);
        rc_message_category_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter shares messageList by reference, so clearing or appending here changes what
        // it shows once it is notified.
        messageCategoryListAdapter = new MessageCategoryListAdapter(R.layout.item_message_category_list, messageList);
        messageCategoryListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cv_msg_container://item点击事件
                        // The bound check covers a click that arrives after a refresh has shrunk
                        // the list.
                        if (position < messageList.size()) {
                            onMsgItemClicked(position, messageList.get(position));//消息item的点击事件
                        }
                        break;
                }
            }
        });
        rc_message_category_list.setAdapter(messageCategoryListAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Routes by the message's type string to a detail screen. An unknown type opens nothing, but
     * the read request above it can still be sent.
     */
    private void onMsgItemClicked(int position, MessageItemBean messageItemBean) {
        int id = messageItemBean.getId();//信息id
        int data_id = messageItemBean.getData_id();//数据id
        String data_info = messageItemBean.getData_info();//数据详情
        String type = messageItemBean.getType(); //消息类型
        String info_url = messageItemBean.getInfo_url();
        String title = messageItemBean.getTitle();
        int lessonplan_type = messageItemBean.getLessonplan_type();
        String share_title = messageItemBean.getShare_title();
        String share_description = messageItemBean.getShare_description();
        String share_thumb = messageItemBean.getShare_thumb();
        LogUtils.e("OnItemClickListener-getType->", type);
        // Only messages with read_state 0 that were not sent by the current user (is_self != 1)
        // are marked read. The position is passed along so the result can update that row.
        if (messageItemBean.getRead_state() == 0 && messageItemBean.getIs_self() != 1) {
            presenter.reqMessageReadState("" + UserManager.getInstance().getMember_id(), id, position);
        }
        switch (type) {
            case "schoolPerformance": //学校绩效
                Intent intent4 = new Intent(getActivity(), SchoolPerformanceH5Activity.class);
                // The detail address is built by appending data_id as record_id.
                intent4.putExtra("schoolPerformanceUrl", "https://saas.kindergarten.example/performance/getCheckRecordDetail?record_id=" + data_id);
                startActivity(intent4);
                break;
            case "recipes": //食谱
                // data_info and data_id, converted to a string, are handed to the recipes screen.
                RecipesIndexActivity.startRecipesIndexActivity(getActivity(), data_info, data_id + "");
                break;
            case "lessonplan": //教案
                Intent intent = new Intent(getActivity(), TeachPlanDetailsActivity.class);
                intent.putExtra("fileUrl", info_url);
                intent.putExtra("title", title);
                // lessonplan_type goes along as urlType, next to the file URL and the title.
                intent.putExtra("urlType", lessonplan_type);
                startActivity(intent);
                break;
            case "life_record": //成长足迹
                // data_info is split on ":", and its first two parts become the last two
                // arguments.
                LifeRecordInfoParentActivity.startLifeRecordInfoActivity(getActivity(), data_id, null, data_info.split(":")[0], data_info.split(":")[1]);
                break;
            case "SchoolNews": //幼儿园新闻
                Intent intent2 = new Intent(getActivity(), CenterNewsDetailsActivity.class);
                intent2.putExtra("newsURL", info_url);
                intent2.putExtra("newsTitle", title);
                intent2.putExtra("shareTitle", share_title);
                intent2.putExtra("shareDesc", share_description);
                intent2.putExtra("share_thumb", share_thumb);
                startActivity(intent2);
                break;
            case "schoolNotice": //幼儿园公告
                // School and class notices open the same screen, told apart only by noticeType "4"
                // or "3".
                Intent intent3 = new Intent(getActivity(), NewNoticeDetailH5Activity.class);
                intent3.putExtra("noticeId", data_id);
                intent3.putExtra("noticeTitle", title);
                intent3.putExtra("noticeType", "4");
                startActivity(intent3);
                break;
            case "classNotice": //班级公告
                Intent intent1 = new Intent(getActivity(), NewNoticeDetailH5Activity.class);
                intent1.putExtra("noticeId", data_id);
                intent1.putExtra("noticeTitle", title);
                intent1.putExtra("noticeType", "3");
                startActivity(intent1);
                break;
            case "system": //系统推送消息
                // The system-message page address carries data_id as a query parameter.
                SystemMessageH5Activity.startTeachingMaterialsActivity(getActivity(), "https://saas.kindergarten.example/api/v1/message/system/info?data_id=" + data_id);
                break;
            case "circle":
                // Circle messages reopen MainActivity with MSG_TYPE "circle" as an extra.
                Intent mo = new Intent(getActivity(), MainActivity.class);
                mo.putExtra("MSG_TYPE", "circle");
                startActivity(mo);
                break;
            default: //其他或异常错误消息类型
                break;
        }
    }


    private void reqMessageIndex() {
        // title_id must hold an integer, because Integer.parseInt throws NumberFormatException on
        // anything else.
        presenter.reqMessageIndex("" + UserManager.getInstance().getMember_id(), UserManager.getInstance().getApp_permission(), Integer.parseInt(title_id), page, limit);
    }


    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString gives null when the key is absent.
            title_id = bundle.getString("title_id");
        }
    }

    @Override
    public void reqMessageIndexResult(MessageBean messageBean, String message) {
        // One callback serves both refresh and load-more, so both indicators are stopped whatever
        // the outcome.
        refreshLayout.finishRefresh();  //刷新的数据处理完成
        refreshLayout.finishLoadMore(); //加载的数据处理完成
        // A failed page after the first rolls page back so that the next load-more asks for it
        // again. For example, load-more sets page to 3, the call fails, page returns to 2, and the
        // next load-more moves it to 3 again.
        if (!"NET_SUCCESS".equals(message) && page > 1) {
            page--;
        }
        // NET_FAIL and NET_ERROR only stop the indicators and leave the list and the empty view as
        // they were.
        switch (message) {
            case "NET_SUCCESS"://网络请求成功
                refreshMessageCategoryList(messageBean);
                break;
            case "NET_FAIL"://网络请求失败
                break;
            case "NET_ERROR"://网络请求异常
                break;
        }
    }

    private void refreshMessageCategoryList(MessageBean messageBean) {
        // getData().getList() must be non-null, because it is appended as is.
        messageList.addAll(messageBean.getData().getList());
        if (messageList.size() > 0) {  //已有数据
            img_empty.setVisibility(View.GONE);
            rc_message_category_list.setVisibility(View.VISIBLE);
            // This is the same partial-page test as in load-more, so a first page of 7 items ends
            // paging at once.
            if (messageList.size() % limit > 0) {//是否还有数据
                refreshLayout.finishLoadMoreWithNoMoreData();//设置数据全部加载完成，将不能再次触发加载功能
            }
            messageCategoryListAdapter.setNewData(messageList);
        } else {
            // The empty image appears only when nothing has been loaded at all, such as an empty
            // first page.
            img_empty.setVisibility(View.VISIBLE);
            rc_message_category_list.setVisibility(View.GONE);
        }
    }


    /**
     * 消息已读成功
     *
     * @param baseBean
     * @param message
     * @param position
     */
    @Override
    public void reqMessageReadStateResult(BaseBean baseBean, String message, int position) {
        if (message.equals("NET_SUCCESS")) {
            // The list may have been refreshed since the click, so the position is checked again.
            if (position < messageList.size()) {
                messageList.get(position).setRead_state(1);
                messageCategoryListAdapter.setData(position, messageList.get(position));
                // This is posted only after the server has confirmed the read.
                EventBus.getDefault().post("decrease_unread_msg");
            }
        }
    }

    /**
     * 消息已读成功
     *
     * @param baseBean
     * @param message
     */
    @Override
    public void reqMessageReadStateResult(BaseBean baseBean, String message) {

    }


    /**
     * EventBus订阅
     *
     * @param messageEvent
     */
    @Subscribe
    public void onEventMainThread(String messageEvent) {
        // Every String posted on EventBus arrives here, including this fragment's own
        // "decrease_unread_msg", which falls to default.
        switch (messageEvent) {
            case "clear_read_state": //全部消息已读
                // autoRefresh goes through onRefresh, which clears the list and reloads from page
                // 1.
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_category_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register in initView. Without it, EventBus keeps delivering events to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
