/*
 * Shows a cloud album's photos grouped by month in a pull-to-refresh list, loading months a year
 * at a time through CloudAlbumPresenter. A pull-down, including the first one started by
 * autoRefresh, clears the list and asks with no year. Each response stores its year in yearParam,
 * and a pull-up asks for the year before that. A PhotosItemPageEB event asks for the next page of
 * one month, using that month's photo count as the offset. Tapping a photo toggles it in the
 * shared selection, capped at CloudAlbumActivity.SELECT_NUM_MAX, and posts SelectPhotosItemEB.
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
import com.fenlelia.icenterteacher.bean.growthtime.CheckItemPhotosBean;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumListBean;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumPhotosPageListBean;
import com.fenlelia.icenterteacher.bean.growthtime.MultiSelectPhotosCheckBean;
import com.fenlelia.icenterteacher.bean.growthtime.PhotosItemPageEB;
import com.fenlelia.icenterteacher.bean.growthtime.SelectPhotosItemEB;
import com.fenlelia.icenterteacher.presenter.growthtime.CloudAlbumPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.growthtime.activity.CloudAlbumActivity;
import com.fenlelia.icenterteacher.view.growthtime.adapter.CloudAlbumPhotosYearsAdapter;
import com.fenlelia.icenterteacher.view.growthtime.impl.ICloudAlbumView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 云相册-时间轴，照片，mvp
 */
public class CloudAlbumPhotosFragment extends BaseFragment<ICloudAlbumView, CloudAlbumPresenter> implements ICloudAlbumView {

    /**
     * Package-private so the binding class in this package can assign it.
     */
    RecyclerView rcList;
    RefreshLayout refreshLayout;


    //实例化 Presenter
    private CloudAlbumPresenter presenter;

    private CloudAlbumPhotosYearsAdapter adapter;

    /**
     * After each list response it holds the year the server returned. A pull-up lowers it by one
     * and sends that, so after a response with year Y the next pull-up requests Y-1.
     */
    int yearParam = 0;    //列表每一次请求的year参数


    /**
     * The selection state that the photo click handler reads and changes.
     */
    MultiSelectPhotosCheckBean selectBean = MultiSelectPhotosCheckBean.getInstance();

    /**
     * The same list instance goes to the adapter, so it is changed in place and then handed back
     * through setNewData.
     */
    List<CloudAlbumListBean.DataDTO.MonthDTO> monthList = new ArrayList<>();


    /**
     * Recomputed before each page request as the month's current photo count, so it is the start
     * offset of the next page.
     */
    int pageIndex=0;//分页，每一页的请求开始位置
    int limitNum=6; //每页请求的数据默认6个

    /**
     * Holds only the most recently received page, after conversion. It is cleared on each page
     * response and on a full reload.
     */
    List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> lastPhotosListBean = new ArrayList<>();


    //p层 ,告诉p层是哪一个v层
    @Override
    public CloudAlbumPresenter initPresenter() {
        // Kept in a field so the request methods can call the presenter directly.
        presenter = new CloudAlbumPresenter(this);
        return presenter;
    }

    public static CloudAlbumPhotosFragment newInstance() {
        CloudAlbumPhotosFragment cloudAlbumPhotosFragment = new CloudAlbumPhotosFragment();
        return cloudAlbumPhotosFragment;
    }

    @Override
    protected void initView() {
        // Registered once here and unregistered in onDestroy. EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        initRefreshLayout();
        initAlbumList();
    }

    @Override
    protected void initData() {
        if(refreshLayout !=null){
            // autoRefresh fires the refresh listener, which makes the first list request.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * 收到事件后，请求对应月份的下一页照片
     * @param photosItemPageEB
     */
    @Subscribe
    public void onEventMainThread(PhotosItemPageEB photosItemPageEB) {
        Log.e("--onEventMainThread-->>","PhotosItemPageEB.getMonth_ym = "+photosItemPageEB.getMonth_ym());
        // The event's layout position indexes monthList, so it must still match the current list.
        reqCloudAlbumPhotoPageList(photosItemPageEB.getMonth_ym(),photosItemPageEB.getLayoutPosition());
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout(){
        //设置 Header 为 Material风格
        refreshLayout.setEnableRefresh(true);//启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//启用上拉加载功能
        refreshLayout.setEnablePureScrollMode(false);//禁用纯滚动模式
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        //支持滚动的过程中滚动列表
        refreshLayout.setEnableNestedScroll(true);
        //设置header监听
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clears any earlier no-more-data state so pull-up works again after the reload.
            refreshLayout.setNoMoreData(false);    //重置没有数据状态
            // 0 makes requestAlbumList clear the list and send an empty year.
            requestAlbumList(0);//默认不传year
        });

        //设置footer监听
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // The pre-decrement changes yearParam before the request. The next response then
                // sets it again from its own year, when that year is not empty.
                int newYear = --yearParam;
                requestAlbumList(newYear);
            }, 500);

        });
    }

    /**
     * 初始化列表
     */
    private void initAlbumList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcList.setLayoutManager(layoutManager);

        //配置装饰器数据
        Map<String, Integer> data = new HashMap<>();
        data.put("top_decoration", getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));//定义距顶部的距离
        data.put("bottom_decoration", getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));//定义距置底的距离
        data.put("right_decoration", getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));//定义距右侧的距离
        data.put("left_decoration", getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));//定义距左侧的距离

        // The adapter gets the live month list and the latest-page list.
        adapter = new CloudAlbumPhotosYearsAdapter(R.layout.item_cloud_album_years, monthList,lastPhotosListBean);
        rcList.setAdapter(adapter);

        //年份列表照片点击
        adapter.setOnItemPhotosClickListener((view, groupPosition, photoPosition) -> {
            // groupPosition indexes monthList, and photoPosition indexes that month's img_data.
            int selectId = monthList.get(groupPosition).getImg_data().get(photoPosition).getId();
            String selectUrl = monthList.get(groupPosition).getImg_data().get(photoPosition).getUrl();
            //用id判断是否已选中
            if (!selectBean.isContents(selectId)) {
                CheckItemPhotosBean checkItemPhotosBean = new CheckItemPhotosBean();
                // The cap is checked only when adding. If the count already equals the maximum,
                // tapping an unselected photo only shows the toast. Removing always works.
                if (selectBean.getCount() >= CloudAlbumActivity.SELECT_NUM_MAX) {//已达上限，不可选
                    ToastUtil.getInstance().showToast("照片不能超过" + CloudAlbumActivity.SELECT_NUM_MAX + "张哦");
                } else {
                    checkItemPhotosBean.setId(selectId);
                    checkItemPhotosBean.setUrl(selectUrl);
                    selectBean.addSelectedItemBean(checkItemPhotosBean);
                }
            } else {//如果已经选择过了，点击就取消选择
                selectBean.removeSelectedItemBean(selectId);
            }
            // Redraws every row so check marks match the selection, then tells subscribers the
            // selection changed.
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new SelectPhotosItemEB());
        });
    }


    /**
     * 对接云相册列表接口所需参数
     * @param year
     */
    private void requestAlbumList(int year) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("student_id", UserManager.getInstance().getStudent_id());
        params.put("type", 1);

        // A reload with year 0 empties both lists before the request, so the response starts a
        // fresh list. Any other year appends to the months already shown.
        if(year==0){
            monthList.clear();
            lastPhotosListBean.clear();
            adapter.notifyDataSetChanged();
            params.put("year", "");
        }else{
            params.put("year", year);
        }
        presenter.reqCloudAlbumGroupList(params);
    }

    @Override
    public void reqCloudAlbumListData(CloudAlbumListBean albumListBean, String netState) {
        // Net-state strings other than these three are ignored.
        switch (netState) {
            case "NET_SUCCESS":
                if (null != albumListBean.getData()) {
                    handleDataList(albumListBean.getData());
                }
                break;
            case "NET_ERROR":
                refreshFinish();
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                refreshFinish();
                ToastUtil.getInstance().showToast(albumListBean.getMessage());
                break;
        }
    }

    private void handleDataList(CloudAlbumListBean.DataDTO data) {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_data_empty, null);
        refreshFinish();
        //year控制上拉刷新的参数
        if(!TextUtils.isEmpty(data.getYear())){
            // The year arrives as text. A non-numeric value makes parseInt throw
            // NumberFormatException.
            yearParam =Integer.parseInt(data.getYear());
        }

        // Months from each response are appended, so later years stack below earlier ones. An
        // empty response ends loading and shows the empty view.
        if(null != data.getMonth() && data.getMonth().size() > 0){
            monthList.addAll(data.getMonth());
            adapter.setNewData(monthList);
        }else{
            refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.setEmptyView(emptyView);
        }
    }


    /**
     * 分页获取某月份照片列表所需参数
     */
    private void reqCloudAlbumPhotoPageList(String monthYm, int position) {
        // The offset is the month's current photo count. With 6 photos in the month, start is 6
        // and limit 6 asks for the 7th to 12th. A position outside monthList throws here.
        pageIndex  =  monthList.get(position).getImg_data().size();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("student_id", UserManager.getInstance().getStudent_id());
        params.put("month_ym", monthYm);
        params.put("type", 1);
        params.put("start", pageIndex);
        params.put("limit", limitNum);
        // The position goes along with the request so the response can be added to the same month.
        presenter.reqCloudAlbumPhotoPageList(params,position);
    }

    @Override
    public void reqCloudAlbumPhotoPageListData(CloudAlbumPhotosPageListBean photosPageListBean, int position, String netState) {
        switch (netState) {
            case "NET_SUCCESS":
                if (null != photosPageListBean.getData()) {
                    handlePhotosPageData(photosPageListBean.getData(),position);

                }
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(photosPageListBean.getMessage());
                break;
        }
    }

    private void handlePhotosPageData(List<CloudAlbumPhotosPageListBean.DataDTO> pageData, int position) {
        // Cleared even when the page comes back empty, so it never mixes pages.
        lastPhotosListBean.clear();
        if(null != pageData && pageData.size() > 0){
            for (int i=0;i<pageData.size();i++){
                // Each page item is copied into the month's own image type so it can join that
                // month's img_data.
                CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO albumListBean = new CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO();
                albumListBean.setGroup_id(pageData.get(i).getGroup_id());
                albumListBean.setId(pageData.get(i).getId());
                albumListBean.setImg_type(pageData.get(i).getImg_type());
                albumListBean.setType(pageData.get(i).getType());
                albumListBean.setUrl(pageData.get(i).getUrl());
                lastPhotosListBean.add(albumListBean);
            }
            // Appends into the month's own image list, which grows the offset used for its next
            // page; a month that no longer exists after a reload is skipped.
            if (position >= 0 && position < monthList.size()) {
                monthList.get(position).getImg_data().addAll(lastPhotosListBean);
                adapter.setNewData(monthList);
            }

        }
    }



    private void refreshFinish(){
        // Both are finished because either a refresh or a load-more may be the one in progress.
        refreshLayout.finishRefresh();//结束刷新
        refreshLayout.finishLoadMore();//结束加载
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_album_photo_video;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is styled again each time the fragment is shown, but only while it is
        // attached to its activity.
        if (!hidden) {
            if (isAdded()) {
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .statusBarDarkFont(true).init();
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDialog();
        // Paired with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

}
