/*
 * Lets a teacher pick photos from a student's cloud album, grouped by year and month, and hands
 * them back to the calling activity. A refresh asks the presenter with an empty year, and
 * load-more asks for the year before yearParam. Each response is appended to monthList, which the
 * adapter shares. More photos for one month arrive page by page after a PhotosItemPageEB event and
 * are appended to that month's group. Taps toggle entries in the MultiSelectPhotosCheckBean
 * instance up to surplusSelectNum, and finishing copies the selection into a Serializable list
 * result.
 */
package com.fenlelia.icenterteacher.view.growreport.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growthtime.AlbumPhotosItemBean;
import com.fenlelia.icenterteacher.bean.growthtime.CheckItemPhotosBean;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumListBean;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumPhotosPageListBean;
import com.fenlelia.icenterteacher.bean.growthtime.MultiSelectPhotosCheckBean;
import com.fenlelia.icenterteacher.bean.growthtime.PhotosItemPageEB;
import com.fenlelia.icenterteacher.bean.growthtime.SelectPhotosItemEB;
import com.fenlelia.icenterteacher.presenter.growthtime.CloudAlbumPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.classcircle.activity.ImagePagerActivity;
import com.fenlelia.icenterteacher.view.growthtime.adapter.CloudAlbumSelectPhotosYearsAdapter;
import com.fenlelia.icenterteacher.view.growthtime.impl.ICloudAlbumView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 云相册多选照片预览
 */

public class CloudAlbumSelectActivity extends BaseActivity<ICloudAlbumView, CloudAlbumPresenter> implements ICloudAlbumView {

    /**
     * Assigned by CloudAlbumSelectActivity_ViewBinding from the layout ids, which is why these
     * fields are not private.
     */
    RecyclerView rcList;
    RefreshLayout refreshLayout;

    TextView tvFinishNum;
    RelativeLayout rlSelectBottom;

    private CloudAlbumSelectPhotosYearsAdapter adapter;
    private CloudAlbumPresenter presenter;

    /**
     * Each start method uses its own request code, so the caller's onActivityResult can tell a
     * plain photo pick (0x01) from a works pick (0x02).
     */
    public static final int REQUEST_SELECT_SWEET_TIME_IMAGES_CODE = 0x01;
    public static final int REQUEST_SELECT_SHARE_ZUOPIN_CODE = 0x02;
    private static String KEY_STUDENT_ID = "KEY_STUDENT_ID";
    private static String KEY_STUDENT_NAME = "KEY_STUDENT_NAME";
    private static String KEY_SURPLUS_SELECT_NUM = "KEY_SURPLUS_SELECT_NUM";
    private static String KEY_ZUOPIN_TYPE = "KEY_ZUOPIN_TYPE";
    public static String KEY_SELECT_PHOTO_ID = "KEY_SELECT_PHOTO_ID";
    public static String KEY_SELECT_PHOTO_URL = "KEY_SELECT_PHOTO_URL";
    public static String KEY_SELECT_PHOTO_LIST = "KEY_SELECT_PHOTO_LIST";

    /**
     * Most photos the user may select. initData reads it from the intent, defaulting to 6 when the
     * extra is absent, and the tap handler and the finish label use it.
     */
    private int surplusSelectNum = 0;
    private boolean isZuopinType = false;

    /**
     * Year of the most recently loaded group, parsed from each album response. Load-more requests
     * yearParam - 1, e.g. 2021 gives 2020.
     */
    int yearParam = 0;
    private List<String> list = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pathList = new ArrayList<>();
    private List<AlbumPhotosItemBean> selectPhotosListBean = new ArrayList<>();
    /**
     * Current selection, read by the tap handler, the preview and finish branches and the count
     * event handler. onDestroy empties it with cleanArray.
     */
    MultiSelectPhotosCheckBean selectBean = MultiSelectPhotosCheckBean.getInstance();
    private List<String> photoUrls = new ArrayList<>();

    /**
     * The same list object is given to the adapter and is only changed in place, so clearing or
     * appending here changes what the adapter holds.
     */
    List<CloudAlbumListBean.DataDTO.MonthDTO> monthList = new ArrayList<>();
    /**
     * pageIndex is the offset and limitNum the page size for a month's next page of photos.
     */
    int pageIndex = 0;
    int limitNum = 6;
    /**
     * Holds only the latest page fetched for a month, since handlePhotosPageData clears and
     * refills it; this same instance is passed to the adapter's constructor.
     */
    List<CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO> lastPhotosListBean = new ArrayList<>();

    @Override
    public CloudAlbumPresenter initPresenter() {
        presenter = new CloudAlbumPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; without it neither @Subscribe method runs, so
        // the finish count and month paging would stop updating.
        EventBus.getDefault().register(this);
        setTitleBack();
        initRefreshLayout();
        initAlbumList();
    }

    /**
     * Leaves KEY_ZUOPIN_TYPE unset, so requestAlbumList reads false and sends type 1.
     */
    public static void startCloudAlbumSelectActivity(Activity activity, String student_id, String student_name, int leftPicNum) {
        Intent intent = new Intent(activity, CloudAlbumSelectActivity.class);
        intent.putExtra(KEY_STUDENT_ID, student_id);
        intent.putExtra(KEY_STUDENT_NAME, student_name);
        intent.putExtra(KEY_SURPLUS_SELECT_NUM, leftPicNum);
        activity.startActivityForResult(intent, REQUEST_SELECT_SWEET_TIME_IMAGES_CODE);
    }

    /**
     * With isZuopin true, requestAlbumList sends type 3; the result returns under
     * REQUEST_SELECT_SHARE_ZUOPIN_CODE.
     */
    public static void startCloudAlbumSelectActivity(Activity activity, String student_id, String student_name, int leftPicNum, boolean isZuopin) {
        Intent intent = new Intent(activity, CloudAlbumSelectActivity.class);
        intent.putExtra(KEY_STUDENT_ID, student_id);
        intent.putExtra(KEY_STUDENT_NAME, student_name);
        intent.putExtra(KEY_ZUOPIN_TYPE, isZuopin);
        intent.putExtra(KEY_SURPLUS_SELECT_NUM, leftPicNum);
        activity.startActivityForResult(intent, REQUEST_SELECT_SHARE_ZUOPIN_CODE);
    }

    /**
     * The tap handler posts this event after every toggle, so the label tracks the selection; e.g.
     * 2 selected with a limit of 6 shows 完成(2/6).
     */
    @Subscribe
    public void onEventMainThread(SelectPhotosItemEB selectPhotosItemEB) {
        LogUtils.e("--onEventMainThread-->>", "SelectPhotosItemEB.getCount = "+selectBean.getCount());
        tvFinishNum.setText("完成(" + selectBean.getCount() + "/" + surplusSelectNum + ")");

    }

    /**
     * Loads the next page for the month named in the event and appends it to the group at the
     * event's layout position.
     */
    @Subscribe
    public void onEventMainThread(PhotosItemPageEB itemPageEB) {
        Log.e("--onEventMainThread-->>", "PhotosItemPageEB.getMonth_ym = " + itemPageEB.getMonth_ym());
        reqCloudAlbumPhotoPageList(itemPageEB.getMonth_ym(), itemPageEB.getLayoutPosition());
    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener, which calls requestAlbumList(0) to load from
        // scratch.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        surplusSelectNum = getIntent().getIntExtra(KEY_SURPLUS_SELECT_NUM, 6);
        setTitleText(getIntent().getStringExtra(KEY_STUDENT_NAME) + "的云相册");
    }

    /**
     * The view binding calls this for both tv_preview and rl_finish, so the switch on the view id
     * picks the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_preview:
                // Cleared first so repeated previews do not pile up URLs; an empty selection only
                // shows a toast and opens nothing.
                photoUrls.clear();
                if (selectBean.getCount() <= 0) {
                    ToastUtil.getInstance().showToast("请选择照片");
                    return;
                }
                for (int i = 0; i < selectBean.getArrayList().size(); i++) {
                    photoUrls.add(((CheckItemPhotosBean) selectBean.getArrayList().get(i)).getUrl());
                    LogUtils.e("预览选中的图片list--->", "photoUrls--->" + photoUrls);
                }
                // The clicked view's measured size is passed as the image size, and the pager
                // opens at the first selected photo.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(activity, photoUrls, 0, imageSize);
                break;
            case R.id.rl_finish:
                // Each selected item becomes an AlbumPhotosItemBean carrying only id and url. The
                // list is an ArrayList and so can be put as Serializable; the caller reads it
                // under KEY_SELECT_PHOTO_LIST.
                for (int i = 0; i < selectBean.getArrayList().size(); i++) {
                    AlbumPhotosItemBean photosItemBean = new AlbumPhotosItemBean();
                    photosItemBean.setId(((CheckItemPhotosBean) selectBean.getArrayList().get(i)).getId());
                    photosItemBean.setUrl(((CheckItemPhotosBean) selectBean.getArrayList().get(i)).getUrl());
                    selectPhotosListBean.add(photosItemBean);
                }
                Intent intent = new Intent();
                intent.putExtra(KEY_SELECT_PHOTO_LIST, (Serializable) selectPhotosListBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setRefreshHeader(new MaterialHeader(activity)
                .setColorSchemeColors(getResources().getColor(R.color.red_login_c62320)
                        , getResources().getColor(R.color.dodgerblue)
                        , getResources().getColor(R.color.orange)), ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        // Resets the no-more-data flag that an empty year set, so load-more works again after a
        // pull-to-refresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setNoMoreData(false);
            requestAlbumList(0);
        });
        // Load-more asks for the year before the last one loaded; yearParam only moves on with the
        // year a response returns, so a failed load-more asks for the same year again.
        refreshLayout.setOnLoadMoreListener(refreshLayout ->
                refreshLayout.getLayout().postDelayed(() -> {
                    // Runs 500 ms after load-more starts, posted on the refresh layout's view.
                    requestAlbumList(yearParam - 1);
                }, 500));
    }

    private void initAlbumList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcList.setLayoutManager(linearLayoutManager);
        HashMap<String, Object> params = new HashMap<>();
        params.put("top_decoration", getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));
        params.put("bottom_decoration", getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));
        params.put("right_decoration", getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));
        params.put("left_decoration", getResources().getDimensionPixelSize(R.dimen.global_360sw_10dp));
        adapter = new CloudAlbumSelectPhotosYearsAdapter(R.layout.item_cloud_album_years, monthList, lastPhotosListBean);
        rcList.setAdapter(adapter);
        // Toggles the tapped photo. An already selected photo is removed whatever the count. A new
        // one is added only while the count is below surplusSelectNum; e.g. with a limit of 6 and
        // 6 chosen, a seventh tap only toasts. Both paths redraw the whole list and post
        // SelectPhotosItemEB.
        adapter.setOnItemPhotosClickListener((v, groupPosition, childPosition) -> {
            //多选模式
            int id = monthList.get(groupPosition).getImg_data().get(childPosition).getId();
            String url = monthList.get(groupPosition).getImg_data().get(childPosition).getUrl();
            if (!selectBean.isContents(id)) {
                CheckItemPhotosBean photosBean = new CheckItemPhotosBean();
                if (selectBean.getCount() >= surplusSelectNum) {
                    ToastUtil.getInstance().showToast("照片不能超过" + surplusSelectNum + "张哦");
                } else {
                    photosBean.setId(id);
                    photosBean.setUrl(url);
                    selectBean.addSelectedItemBean(photosBean);
                }
            } else {
                selectBean.removeSelectedItemBean(id);
            }
            Log.e("-选择照片数量--getCount--", selectBean.getCount() + "");
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new SelectPhotosItemEB());
        });
    }


    /**
     * 加载云相册列表数据
     */
    private void requestAlbumList(int year) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("student_id", getIntent().getStringExtra(KEY_STUDENT_ID));
        // Works mode asks for type 3 and the plain pick for type 1.
        if (getIntent().getBooleanExtra(KEY_ZUOPIN_TYPE,false)){
            params.put("type", 3);
        }else {
            params.put("type", 1);
        }
        // Year 0 means a fresh load: both lists are cleared and the adapter redrawn before the
        // request, so old groups do not stay on screen, and year is sent as an empty string.
        if (year == 0) {
            monthList.clear();
            lastPhotosListBean.clear();
            adapter.notifyDataSetChanged();
            params.put("year", "");
        } else {
            params.put("year", year);
        }
        presenter.reqCloudAlbumGroupList(params);
    }

    @Override
    public void reqCloudAlbumListData(CloudAlbumListBean data, String notice_code) {
        // Only these three codes are handled; any other code does nothing and leaves the refresh
        // indicator running.
        switch (notice_code) {
            case "NET_SUCCESS":
                // A success with no data body only stops the refresh indicator.
                if (data.getData() == null) {
                    refreshFinish();
                    return;
                }
                handleDataList(data.getData());
                break;
            case "NET_FAIL":
                refreshFinish();
                ToastUtil.getInstance().showToast(data.getMessage());
                break;
            case "NET_ERROR":
                refreshFinish();
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    /**
     * Stops both indicators, records the response year and appends its months; e.g. year "2021"
     * with three months sets yearParam to 2021 and adds three groups. An empty month list marks no
     * more data, which disables load-more until the next refresh, and shows the empty view.
     */
    private void handleDataList(CloudAlbumListBean.DataDTO data) {
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.view_data_empty, null);
        refreshFinish();
        if (!TextUtils.isEmpty(data.getYear())) {
            yearParam = Integer.parseInt(data.getYear());
        }
        if (data.getMonth() != null && data.getMonth().size() > 0) {
            monthList.addAll(data.getMonth());
            adapter.setNewData(monthList);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.setEmptyView(emptyView);
        }
    }


    /**
     * 请求获取分页照片数据
     *
     * @param monthYm       月份
     * @param groupPosition 月份分组在列表中的位置
     */
    private void reqCloudAlbumPhotoPageList(String monthYm, int groupPosition) {
        // The offset is the number of photos the group already holds; e.g. 6 loaded gives start 6
        // and limit 6, which asks for photos 7 to 12.
        pageIndex = monthList.get(groupPosition).getImg_data().size();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("student_id", getIntent().getStringExtra(KEY_STUDENT_ID));
        params.put("month_ym", monthYm);
        params.put("type", 1);
        params.put("start", pageIndex);
        params.put("limit", limitNum);
        presenter.reqCloudAlbumPhotoPageList(params, groupPosition);
    }

    @Override
    public void reqCloudAlbumPhotoPageListData(CloudAlbumPhotosPageListBean data, int groupPosition, String notice_code) {
        switch (notice_code) {
            case "NET_SUCCESS":
                // A success without data returns silently, leaving the group unchanged.
                if (data.getData() == null)
                    return;
                handlePhotosPageData(data.getData(), groupPosition);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(data.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    private void handlePhotosPageData(List<CloudAlbumPhotosPageListBean.DataDTO> data, int groupPosition) {
        // Cleared first so the list holds only this page before it is appended to the group.
        lastPhotosListBean.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO imgDataBean = new CloudAlbumListBean.DataDTO.MonthDTO.ImgDataDTO();
                imgDataBean.setGroup_id(data.get(i).getGroup_id());
                imgDataBean.setId(data.get(i).getId());
                imgDataBean.setImg_type(data.get(i).getImg_type());
                imgDataBean.setType(data.get(i).getType());
                imgDataBean.setUrl(data.get(i).getUrl());
                lastPhotosListBean.add(imgDataBean);
            }
            // New photos are appended to the group at groupPosition; a group that no longer
            // exists after a reload is skipped.
            if (groupPosition >= 0 && groupPosition < monthList.size()) {
                monthList.get(groupPosition).getImg_data().addAll(lastPhotosListBean);
                adapter.setNewData(monthList);
            }
        }
    }

    /**
     * Closes both states because the same response may answer a refresh or a load-more, and the
     * code does not track which one started.
     */
    private void refreshFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Empties the selection so it does not stay in the object returned by getInstance after
        // this screen closes.
        MultiSelectPhotosCheckBean.getInstance().cleanArray();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_album_select;
    }
}
