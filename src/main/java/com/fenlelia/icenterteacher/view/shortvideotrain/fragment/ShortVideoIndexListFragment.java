/*
 * Shows one category of training short videos in a two-column grid with pull-to-refresh and paged
 * load-more. A refresh clears the list and requests page 1, and load-more moves to the next page.
 * Both build the request in requestVideoList and pass it to the presenter. The presenter's answer
 * comes back through getShortVideoTrainIndexView, which appends successful pages to a list the
 * adapter holds directly. A page shorter than the limit, or an empty one, ends paging. Tapping a
 * card opens the player with the loaded list and the tapped position.
 */
package com.fenlelia.icenterteacher.view.shortvideotrain.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.growthtime.PhotosItemPageEB;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexDataBean;
import com.fenlelia.icenterteacher.presenter.shortvideotrain.ShortVideoTrainIndexListPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.shortvideotrain.activity.ShortVideoTrainPlayerActivity;
import com.fenlelia.icenterteacher.view.shortvideotrain.adapter.ShortVideoTrainListAdapter;
import com.fenlelia.icenterteacher.view.shortvideotrain.impl.IShortVideoTrainIndexListView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShortVideoIndexListFragment extends BaseFragment<IShortVideoTrainIndexListView, ShortVideoTrainIndexListPresenter> implements IShortVideoTrainIndexListView {

    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.layout_smart)
    RefreshLayout refreshLayout;

    //页数
    private int page = 1;
    //每页数量
    private final int limit = 10;
    //分类ID
    private int categoryId = 0;
    //短视频数据列表
    private ShortVideoTrainListAdapter adapter;
    /**
     * The adapter is built on this very list, so clearing it or appending to it changes the
     * adapter's data directly. After such a change only a notify call is needed to redraw.
     */
    private List<ShortVideoIndexDataBean.VideoArrBean> videoListBean = new ArrayList<>();

    /**
     * Kept from initPresenter so that requestVideoList can send its requests through it.
     */
    private ShortVideoTrainIndexListPresenter presenter;
    @Override
    public ShortVideoTrainIndexListPresenter initPresenter() {
        return presenter = new ShortVideoTrainIndexListPresenter(this);
    }

    /**
     * The category ID travels in the arguments bundle under the same key that initView reads back.
     * A fragment created without arguments keeps categoryId at 0.
     */
    public static ShortVideoIndexListFragment newInstance(int categoryId) {
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        ShortVideoIndexListFragment fragment = new ShortVideoIndexListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

        if (null != getArguments()) {
            categoryId = getArguments().getInt("categoryId");
        }

        EventBus.getDefault().register(this);
        initRefreshLayout();
        initVideoList();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video_train_list;
    }

    @Override
    protected void initData() {
        // autoRefresh runs the refresh listener set in initRefreshLayout, so the first page loads
        // exactly like a pull-down refresh. The null check skips this when the view is not bound.
        if (null != refreshLayout) {
            //刷新数据
            refreshLayout.autoRefresh();
        }
    }

    private void initRefreshLayout() {

        //设置是否启用下拉刷新功能
        refreshLayout.setEnableRefresh(true);
        //设置是否启用上拉加载功能
        refreshLayout.setEnableLoadMore(true);
        //是否启用纯滚动模式
        refreshLayout.setEnablePureScrollMode(false);
        //设置刷新Header
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(
                getResources().getColor(R.color.red_login_c62320),
                getResources().getColor(R.color.dodgerblue),
                getResources().getColor(R.color.orange)),
                -1,
                DensityUtil.dp2px(60));
        //Header跟随内容
        refreshLayout.setEnableHeaderTranslationContent(true);
        //开启嵌套滚动功能
        refreshLayout.setEnableNestedScroll(true);
        //设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(refreshLayoutLayout -> {

            //重置没有更多数据的状态
            refreshLayoutLayout.setNoMoreData(false);

            // The list is emptied and page reset to 1 before the request. The refreshed result
            // therefore replaces the old items instead of being appended after them.
            videoListBean.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            requestVideoList();
        });
        //设置上拉加载监听器
        refreshLayout.setOnLoadMoreListener(refreshLayoutLayout -> refreshLayoutLayout.getLayout().postDelayed(() -> {

            // Runs 500 ms after the pull-up. A total that is not a multiple of limit means the
            // last page came back short. For example, 25 items gives 5 and stops, while 20 gives 0
            // and requests page 3.
            int lastPageCount = videoListBean.size() % limit;
            if (lastPageCount > 0) {
                //没有更多数据了
                refreshLayoutLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
                requestVideoList();
            }

        }, 500));

    }

    private void initVideoList() {
        //两列网格
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        //设置布局的摆放方向
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcList.setLayoutManager(layoutManager);
        // The adapter registers the card views as child-click targets. The listener opens the
        // player with the whole loaded list, the tapped position and this fragment's category.
        adapter = new ShortVideoTrainListAdapter(R.layout.item_short_video_train_list, videoListBean);
        rcList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> ShortVideoTrainPlayerActivity.startShortVideoTrainPlayerActivity(getActivity(), videoListBean, position, categoryId,""));
    }

    private void requestVideoList() {
        // A new map is built on every call, holding the current page, the fixed limit and an empty
        // key_word, together with the member ID from UserManager.
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("category_id", categoryId);
        params.put("key_word", "");
        params.put("page", page);
        params.put("limit", limit);

        presenter.getShortVideoTrainListRequest(params);
    }

    /**
     * 获取短视频数据列表的结果
     * @param bean
     * @param content
     */
    @Override
    public void getShortVideoTrainIndexView(ShortVideoIndexBean bean, String content) {

        refreshFinish();
        // A failed load-more undoes its page increment, so the next pull-up asks for the same page
        // again. For example, page 3 failing drops back to 2, and the next load-more requests 3.
        // Page 1 is never lowered.
        if (!"NET_SUCCESS".equals(content) && page > 1) {
            page--;
        }
        // content must not be null, because a switch on a null String throws. Any status other
        // than the three cases only ends the indicators and adjusts the page.
        switch (content) {
            case "NET_SUCCESS":

                // A success response with no data body adds nothing to the list.
                if (null != bean.getData()) {
                    handleData(bean.getData());
                }
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    //填充短视频数据列表
    private void handleData(ShortVideoIndexDataBean data) {
        // Both refresh and load-more are ended here whichever one started the request. The result
        // callback also ends them for every outcome before reaching this point.
        refreshFinish();

        if (null != data) {
            // New items go after those from earlier pages; for page 1, the refresh listener has
            // already cleared the list.
            videoListBean.addAll(data.getVideo_arr());

            if (data.getVideo_arr().size() > 0) {
                // This is the same end-of-data test the load-more listener uses. Applying it right
                // after the append lets a short page stop paging without waiting for another
                // pull-up.
                int lastPageCount = videoListBean.size() % limit;
                if (lastPageCount > 0) {
                    //没有更多数据了
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.setNewData(videoListBean);
            } else {
                // An empty page also ends paging. This covers the case where the previous page
                // exactly filled the limit, such as 20 items followed by an empty page 3. The
                // empty-data view is then set on the adapter.
                refreshLayout.finishLoadMoreWithNoMoreData();
                View notDataView = LayoutInflater.from(getActivity()).inflate(R.layout.view_data_empty, null);
                adapter.setEmptyView(notDataView);
            }
        }

        adapter.notifyDataSetChanged();
    }

    private void refreshFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the transparent status bar with dark icons each time the fragment is shown
        // again. It does so only while the fragment is added to an activity.
        if (!hidden && isAdded()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDialog();
        // Pairs with the EventBus register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getShortVideoRecordActionView(BaseBean bean, String content) {

    }

    @Override
    public void getShareVideoRecordView(BaseBean bean, String content) {

    }

    /**
     * EventBus register throws for a class without any subscriber method. This annotated method
     * therefore lets the registration in initView succeed; it does nothing with the event.
     */
    @Subscribe
    public void onEventMainThread(PhotosItemPageEB pageEB){

    }
}
