/*
 * Shows the signed-in student's cloud-album videos as a vertical list of month groups, loaded one
 * year at a time through CloudAlbumPresenter. Pull-to-refresh empties the lists and asks for the
 * latest year. Load-more asks for the year before the one last returned, and each reply's months
 * are appended to monthList. A VideoItemPageEB posted on the EventBus asks for the next page of
 * videos in one month, and that page is appended to the month's item list. Both lists are handed
 * to the adapter once, so they are changed in place and never replaced.
 */
package com.fenlelia.icenterteacher.view.growthtime.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumListBean;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumPhotosPageListBean;
import com.fenlelia.icenterteacher.bean.growthtime.VideoItemPageEB;
import com.fenlelia.icenterteacher.presenter.growthtime.CloudAlbumPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.growthtime.adapter.CloudAlbumVideoYearsAdapter;
import com.fenlelia.icenterteacher.view.growthtime.impl.ICloudAlbumView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>云相册视频
 *
 */
public class CloudAlbumVideoFragment extends BaseFragment<ICloudAlbumView, CloudAlbumPresenter> implements ICloudAlbumView {
    RecyclerView rcList;
    RefreshLayout refreshLayout;
    /**
     * 是否是第一次加载数据
     */
    private boolean isFirstLoad = false;
    /**
     * 0 means a fresh load, sent as an empty year; otherwise it holds the year from the latest
     * reply, which load-more steps back by one.
     */
    int yearParam = 0;
    /**
     * Month groups shown by the adapter; it grows with each year that loads and is emptied only by
     * a fresh load.
     */
    List<CloudAlbumListBean.DataDTO.MonthDTO> monthList = new ArrayList<>();
    /**
     * Holds the latest month page. It is also passed to the adapter's constructor, so clearing it
     * changes a list the adapter holds.
     */
    List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> lastPhotosListBean = new ArrayList<>();
    int pageIndex = 0;
    /**
     * Page size for month video requests.
     */
    int limitNum = 6;
    private CloudAlbumPresenter presenter;
    private CloudAlbumVideoYearsAdapter adapter;

    @Override
    public CloudAlbumPresenter initPresenter() {
        // Kept in a field because the request methods call the presenter directly.
        presenter = new CloudAlbumPresenter(this);
        return presenter;
    }

    public static CloudAlbumVideoFragment newInstance() {
        CloudAlbumVideoFragment fragment = new CloudAlbumVideoFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        //evb 注册
        EventBus.getDefault().register(this);
        // The listeners set up here fire only after initData calls autoRefresh, and by then the
        // adapter exists.
        initRefreshLayout();
        initAlbumList();
    }

    @Override
    protected void initData() {
        if (refreshLayout != null) {
            // autoRefresh fires the refresh listener, which does the first load with year 0.
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 事件更新
     */
    @Subscribe
    public void onEventMainThread(VideoItemPageEB eventBean) {
        Log.e("--onEventMainThread-->>", "PhotosItemPageEB.getMonth_ym = " + eventBean.getMonth_ym());
        // layoutPosition is the month row's index in monthList and is passed through to the reply
        // handler.
        reqCloudAlbumVideoPageList(eventBean.getMonth_ym(), eventBean.getLayoutPosition());
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnablePureScrollMode(false);
        //下拉刷新，上拉加载。
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        //设置刷新和加载的属性
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing the no-more-data flag lets load-more work again after an earlier end of
            // list; the request with 0 then empties and reloads.
            refreshLayout.setNoMoreData(false);
            requestAlbumList(0);
        });
        // The field is decremented before the request, so if the last reply set yearParam to N,
        // load-more asks for N-1 after a 500 ms delay; if this reaches 0, requestAlbumList treats
        // it as a fresh load.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> requestAlbumList(--yearParam), 500));
    }

    private void initAlbumList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcList.setLayoutManager(layoutManager);

        final HashMap<String, Integer> specialDecoration = new HashMap<>();
        specialDecoration.put("top_decoration",
                getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));
        specialDecoration.put("bottom_decoration",
                getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));

        specialDecoration.put("right_decoration",
                getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));
        specialDecoration.put("left_decoration",
                getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));

        adapter = new CloudAlbumVideoYearsAdapter(R.layout.item_cloud_album_years, monthList, lastPhotosListBean);
        rcList.setAdapter(adapter);
        adapter.setOnItemPhotosClickListener((view, child, position) -> {

        });
    }

    /**
     * The parameter shadows the field. Year 0 empties both lists and notifies the adapter, so the
     * reload starts from an empty screen.
     */
    private void requestAlbumList(int yearParam) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("student_id", UserManager.getInstance().getStudent_id());
        params.put("type", 2);
        if (yearParam == 0) {
            monthList.clear();
            lastPhotosListBean.clear();
            adapter.notifyDataSetChanged();
            params.put("year", "");
        } else {
            params.put("year", yearParam);
        }
        presenter.reqCloudAlbumGroupList(params);
    }

    @Override
    public void reqCloudAlbumListData(CloudAlbumListBean cloudAlbumListBean, String result) {
        // On success, handleDataList stops the refresh animation; the error branches stop it here
        // and show a toast. Unknown result strings do nothing.
        switch (result) {
            case "NET_ERROR"://网络连接失败
                refreshFinish();
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_SUCCESS"://获取数据成功
                if (cloudAlbumListBean.getData() != null) {
                    handleDataList(cloudAlbumListBean.getData());
                }
                break;
            case "NET_FAIL":
                refreshFinish();
                ToastUtil.getInstance().showToast(cloudAlbumListBean.getMessage());
                break;
        }
    }

    private void handleDataList(CloudAlbumListBean.DataDTO data) {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_data_empty, null);

        isFirstLoad = true;
        refreshFinish();
        // The reply's year becomes the base for the next load-more, and an empty year keeps the
        // previous value; a non-numeric year makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(data.getYear())) {
            yearParam = Integer.parseInt(data.getYear());
        }
        // An empty month list means nothing older is left, so load-more is closed off and the
        // empty view is set.
        if (data.getMonth() != null && data.getMonth().size() > 0) {
            monthList.addAll(data.getMonth());
            adapter.setNewData(monthList);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * 获取单月下的视频列表
     */
    private void reqCloudAlbumVideoPageList(String month_ym, int layoutPosition) {
        // The offset is the number of videos already loaded for that month. With 6 loaded, start
        // is 6 and limit is 6, so the next six are requested. layoutPosition must index monthList,
        // or get throws IndexOutOfBoundsException.
        pageIndex = monthList.get(layoutPosition).getImg_data().size();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("student_id", UserManager.getInstance().getStudent_id());
        params.put("month_ym", month_ym);
        params.put("type", 2);
        params.put("start", pageIndex);
        params.put("limit", limitNum);
        presenter.reqCloudAlbumPhotoPageList(params, layoutPosition);
    }

    @Override
    public void reqCloudAlbumPhotoPageListData(CloudAlbumPhotosPageListBean photosPageListBean, int layoutPosition, String result) {
        // No refresh animation is involved here, so the error branches only show a toast.
        switch (result) {
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_SUCCESS":
                if (photosPageListBean.getData() != null) {
                    handleVideoPageData(photosPageListBean.getData(), layoutPosition);
                }
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(photosPageListBean.getMessage());
                break;
        }
    }

    private void handleVideoPageData(List<CloudAlbumPhotosPageListBean.DataDTO> data, int layoutPosition) {
        // Cleared first so that only this page is appended to the month.
        lastPhotosListBean.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Each page item's five fields are copied into the month item type so that it fits
                // in img_data.
                CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO imgDataDTO = new CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO();
                imgDataDTO.setGroup_id(data.get(i).getGroup_id());
                imgDataDTO.setId(data.get(i).getId());
                imgDataDTO.setImg_type(data.get(i).getImg_type());
                imgDataDTO.setType(data.get(i).getType());
                imgDataDTO.setUrl(data.get(i).getUrl());
                lastPhotosListBean.add(imgDataDTO);
            }
            // Appending to the month at layoutPosition; a row that no longer exists after a
            // reload is skipped.
            if (layoutPosition >= 0 && layoutPosition < monthList.size()) {
                monthList.get(layoutPosition).getImg_data().addAll(lastPhotosListBean);
                adapter.setNewData(monthList);
            }
        }
    }

    private void refreshFinish() {
        // Both are finished because either gesture may have started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden && isAdded()) {
            // Applies the transparent status bar with dark icons again each time the fragment is
            // shown.
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDialog();
        // Pairs with the registration in initView; otherwise EventBus keeps a reference to the
        // destroyed fragment and still delivers events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_album_photo_video;
    }
}
