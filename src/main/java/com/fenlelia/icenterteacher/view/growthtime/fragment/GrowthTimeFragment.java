/*
 * Shows one student's growth-time page: a header with the child's photo, name, age, a background
 * image and five counters, above a paged list of groups that supports pull to refresh, load more
 * and deleting items. Refresh, load-more and the publish event all reach the presenter through
 * reqTimeGroupList. The presenter answers in reqTimeGroupListResult, which fills the header and
 * appends the page to group_data, the list given to the adapter. Deletes start from the adapter's
 * click callback, go through reqTimeGroupDelete and return in reqTimeGroupDeleteResult, which
 * removes the row. The page and lastPageSize fields carry paging state between these calls, and a
 * second, compact header appears once the scroll passes the first header's bottom.
 */
package com.fenlelia.icenterteacher.view.growthtime.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.growthtime.GroupDataItemBean;
import com.fenlelia.icenterteacher.bean.growthtime.TimeGroupListBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.growthtime.GrowthTimePresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.growthtime.activity.CloudAlbumActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.EvaluationIndexActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.ExaminationListActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.GrowthReportH5Activity;
import com.fenlelia.icenterteacher.view.growthtime.adapter.GrowthTimeAdapter;
import com.fenlelia.icenterteacher.view.growthtime.impl.IGrowthTimeView;
import com.fenlelia.icenterteacher.view.life_record_parent.activity.LifeRecordIndexParentActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.PublishHomePageActivity;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Tips:  成长时光
 **/
public class GrowthTimeFragment extends BaseFragment<IGrowthTimeView, GrowthTimePresenter> implements IGrowthTimeView {


    /**
     * Full header at the top of the scroll content; its bottom edge becomes the scroll threshold
     * stored in distance.
     */
    @BindView(R.id.rl_header_container)
    RelativeLayout rl_header_container;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    /**
     * Compact header, hidden until the scroll passes distance; it repeats the back button, name,
     * age and publish button.
     */
    @BindView(R.id.rl_header_container1)
    RelativeLayout rl_header_container1;
    @BindView(R.id.icon_back1)
    ImageView icon_back1;
    @BindView(R.id.img_growth_bg)
    ImageView img_growth_bg;

    @BindView(R.id.img_baby_header)
    CircleImageView img_baby_header;
    @BindView(R.id.tv_baby_name)
    TextView tv_baby_name;
    @BindView(R.id.tv_baby_name1)
    TextView tv_baby_name1;
    @BindView(R.id.tv_baby_age)
    TextView tv_baby_age;
    @BindView(R.id.tv_baby_age1)
    TextView tv_baby_age1;

    @BindView(R.id.img_publish_btn)
    ImageView img_publish_btn;
    @BindView(R.id.img_publish_btn1)
    ImageView img_publish_btn1;

    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    @BindView(R.id.tv_examination)
    TextView tv_examination;
    @BindView(R.id.tv_life)
    TextView tv_life;
    @BindView(R.id.tv_album)
    TextView tv_album;


    @BindView(R.id.smartlayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.scrollview)
    CustomScrollView scrollview;

    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.rc_growth_time)
    RecyclerView rc_growth_time;

    /**
     * Bottom of rl_header_container in pixels, read once after layout; it stays 0 until then, so
     * any nonzero scroll before that shows the compact header.
     */
    private int distance;
    private GrowthTimeAdapter growthTimeAdapter;
    /**
     * List passed to the adapter through setDatas; it is cleared on refresh, appended per page and
     * shrunk on delete, and every change is followed by notifyDataSetChanged.
     */
    private List<GroupDataItemBean> group_data = new ArrayList<>();
    /**
     * Page of the latest request, starting at 1; load-more raises it before requesting, and a
     * response that does not succeed lowers it again so the same page is asked for next time.
     */
    private int page = 1;
    private final int limit = 10;
    /**
     * Item count of the most recently received page; starting at limit lets the first load-more go
     * ahead before any page has been counted.
     */
    private int lastPageSize = limit;

    /**
     * Id taken from the last successful list response and passed along when the report screen
     * opens; 0 before any response arrives.
     */
    private int growre_id;


    //初始化
    public static GrowthTimeFragment newInstance() {
        // Empty arguments bundle; the fragment takes no parameters.
        Bundle bundle = new Bundle();
        GrowthTimeFragment growthTimeFragment = new GrowthTimeFragment();
        growthTimeFragment.setArguments(bundle);
        return growthTimeFragment;
    }


    @Override
    public GrowthTimePresenter initPresenter() {
        return new GrowthTimePresenter(this);
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy; onEventMainThread receives publish events only
        // while registered.
        EventBus.getDefault().register(this);//注册事件

        //下拉刷新，上划加载
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnablePureScrollMode(false);//是否启用纯滚动模式
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(
                getResources().getColor(R.color.red_login_c62320),
                getResources().getColor(R.color.dodgerblue),
                getResources().getColor(R.color.orange)), ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60));//设置 Header 为 Material风格

        refreshLayout.setEnableHeaderTranslationContent(true);//是否启用 Header 下拉的时候, 是否同时拉动内容
        refreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动
        refreshLayout.autoRefresh();//自动刷新

        //下拉刷新回调
        refreshLayout.setOnRefreshListener(refreshLayout -> {
                    // The no-more-data flag from a short last page is reset so load-more works
                    // again after a refresh, and the list is cleared before page 1 is requested so
                    // the new first page is not appended to old rows.
                    refreshLayout.setNoMoreData(false);
                    group_data.clear();
                    growthTimeAdapter.notifyDataSetChanged();
                    page = 1;
                    reqTimeGroupList(page);
                }
        );

        //开始上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Waits 500 ms before deciding, then reads lastPageSize and page at that moment
                // rather than when the pull began.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A last page with fewer than limit items means the server has no more;
                        // with limit 10, a page of 5 stops paging, while a page of 10 requests the
                        // next one. A last page of exactly 10 costs one extra empty request.
                        if (lastPageSize < limit) {
                            refreshLayout.finishLoadMoreWithNoMoreData();//标记无更多数据
                        } else {
                            // page moves forward before the request; reqTimeGroupListResult steps
                            // it back if that request does not succeed.
                            page = page + 1;
                            reqTimeGroupList(page);
                        }

                    }
                }, 500);
            }
        });

        //图片列表内容
        rc_growth_time.setNestedScrollingEnabled(false);
        rc_growth_time.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        growthTimeAdapter = new GrowthTimeAdapter(getActivity());
        // The presenter receives the group id and both positions, and the pos it hands back to
        // reqTimeGroupDeleteResult is used as the index into group_data.
        growthTimeAdapter.setOnGrowthTimeItemClickListener((groupID, position, datapos) -> reqTimeGroupDelete(groupID, position, datapos));
        growthTimeAdapter.setDatas(group_data);
        rc_growth_time.setAdapter(growthTimeAdapter);

        // Posted so the header has been laid out before its bottom is read; read right away it
        // would still be 0.
        rl_header_container.post(() -> {
            distance = rl_header_container.getBottom();
        });
        //监听滑动变化
        scrollview.setScrollViewListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy) {
                // With distance 300, a scroll y of 250 keeps the compact header gone and 320 shows
                // it; abs also treats negative offsets by size.
                if (Math.abs(y * 1.0f) > distance) {
                    rl_header_container1.setVisibility(View.VISIBLE);
                } else {
                    rl_header_container1.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_growth_time;
    }


    /**
     * 加载列表
     */
    private void reqTimeGroupList(int page) {
        // The member id is turned into a String by concatenation, and every request asks for limit
        // (10) items.
        presenter.reqTimeGroupList(UserManager.getInstance().getMember_id() + "", UserManager.getInstance().getStudent_id(), page, limit);
    }

    /**
     * 删除
     */
    private void reqTimeGroupDelete(String groupID, int position, int dataPos) {
        // The progress dialog stays up until reqTimeGroupDeleteResult calls stopDialog, whatever
        // the outcome.
        startDialog();
        presenter.reqTimeGroupDelete(groupID, position, dataPos);
    }


    /**
     * 加载成长时光列表
     */
    @Override
    public void reqTimeGroupListResult(TimeGroupListBean bean, String state) {
        // Both indicators are stopped first so they end on every outcome, including errors.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On error or failure a load-more page is rolled back: page 3 failing sets page to 2, so
        // the next pull requests 3 again; page 1 is never lowered.
        if (!"NET_SUCCESS".equals(state) && page > 1) {
            page = page - 1;
        }
        switch (state) {
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            // Shows the server message carried in bean; states other than these three are ignored
            // apart from the rollback above.
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            case "NET_SUCCESS":
                // Header and counters are rewritten from every successful response, later pages
                // included, not just page 1.
                refreshBabyInfo(bean); //宝宝信息
                refreshHeaderData(bean); //头部信息
                refreshGrowthTimeList(bean);//成长时光列表
                break;
        }
    }


    /**
     * 删除成长时光列表
     */
    @Override
    public void reqTimeGroupDeleteResult(BaseBean bean, int pos, String state) {
        stopDialog();
        switch (state) {
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            case "NET_SUCCESS":
                refreshGrowthTimeList(pos);
                break;
        }
    }


    /**
     * 刷新头部图片信息
     */
    private void refreshHeaderData(TimeGroupListBean bean) {
        growre_id = bean.getData().getGrowre_id();
        Glide.with(Global.getInstance())
                .load(bean.getData().getBackground_img())
                .placeholder(R.mipmap.icon_growthtime_bg_default)
                .error(R.mipmap.icon_growthtime_bg_default)
                .into(img_growth_bg);

        // Counters are shown as plain text, and onViewClicked later compares tv_report's text with
        // "0" and "1", so this formatting decides which report page opens.
        tv_report.setText(bean.getData().getCount_arr().getReport() + "");
        tv_evaluation.setText(bean.getData().getCount_arr().getEvaluation() + "");
        tv_examination.setText(bean.getData().getCount_arr().getExamination() + "");
        tv_life.setText(bean.getData().getCount_arr().getLife() + "");
        tv_album.setText(bean.getData().getCount_arr().getAlbum() + "");
    }


    /**
     * 删除成长时光
     */
    private void refreshGrowthTimeList(int pos) {
        // An out-of-range position is ignored; pos 5 on a 3-item list leaves it unchanged.
        if (pos >= 0 && pos < group_data.size()) {
            group_data.remove(pos);
            growthTimeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 刷新成长时光列表
     */

    private void refreshGrowthTimeList(TimeGroupListBean bean) {
        // Appends to what is already there, so the clear in the refresh listener is what keeps
        // page 1 from stacking on old rows.
        group_data.addAll(bean.getData().getGroup_data());
        // Feeds the delayed load-more check; a page of 7 also marks no more data just below.
        lastPageSize = bean.getData().getGroup_data().size();
        // The empty view depends on the whole accumulated list, so an empty later page keeps
        // earlier rows shown while still marking no more data.
        if (group_data.size() > 0) {
            img_empty.setVisibility(View.GONE);
            rc_growth_time.setVisibility(View.VISIBLE);
            if (lastPageSize < limit) {
                refreshLayout.finishLoadMoreWithNoMoreData();//标记无更多数据
            }
            growthTimeAdapter.notifyDataSetChanged();
        } else {
            // Shown only when the accumulated list is still empty after this page.
            rc_growth_time.setVisibility(View.GONE);
            img_empty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 刷新宝宝信息
     */
    private void refreshBabyInfo(TimeGroupListBean bean) {
        Glide.with(Global.getInstance())
                .load(bean.getData().getStudent_info().getImg_url())
                .placeholder(R.mipmap.icon_baby_header_rectangle_default)
                .error(R.mipmap.icon_baby_header_rectangle_default)
                .into(img_baby_header);
        tv_baby_name.setText(bean.getData().getStudent_info().getName());
        tv_baby_name1.setText(bean.getData().getStudent_info().getName());
        tv_baby_age.setText(bean.getData().getStudent_info().getAge());
        tv_baby_age1.setText(bean.getData().getStudent_info().getAge());
    }


    /**
     * 隐藏与显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("hiden====", hidden + "----" + isAdded());
        // isAdded keeps the status bar from being styled while detached; each time the fragment is
        // shown again the bar is set back to transparent with dark text.
        if (!hidden && isAdded()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        }
    }


    @OnClick({R.id.icon_back, R.id.icon_back1, R.id.img_baby_header, R.id.tv_baby_name, R.id.tv_baby_name1, R.id.tv_baby_age, R.id.tv_baby_age1, R.id.img_publish_btn, R.id.img_publish_btn1, R.id.ll_report, R.id.ll_evaluation, R.id.ll_examination, R.id.ll_life, R.id.ll_album})
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_publish_btn:
            case R.id.img_publish_btn1:
                startActivity(new Intent(getActivity(), PublishHomePageActivity.class));
                break;
            case R.id.icon_back:
            case R.id.icon_back1:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.ll_report:
                // The address depends on the counter text set in refreshHeaderData: "0" or "1"
                // opens one page, any other value the other, and both receive member id, student
                // id and growre_id.
                if ("0".equals(tv_report.getText()) || "1".equals(tv_report.getText())) {
                    GrowthReportH5Activity.startGrowthReportH5Activity(getActivity(), "https://portal.example/growth_report/h5/index", UserManager.getInstance().getMember_id()+"", UserManager.getInstance().getStudent_id(), growre_id);
                } else {
                    GrowthReportH5Activity.startGrowthReportH5Activity(getActivity(), "https://portal.example/growth_report/list", UserManager.getInstance().getMember_id()+"", UserManager.getInstance().getStudent_id(), growre_id);
                }
                break;
            case R.id.ll_evaluation:
                startActivity(new Intent(getActivity(), EvaluationIndexActivity.class));
                break;
            case R.id.ll_examination:
                startActivity(new Intent(getActivity(), ExaminationListActivity.class));
                break;
            case R.id.ll_life:
                startActivity(new Intent(getActivity(), LifeRecordIndexParentActivity.class));
                break;
            case R.id.ll_album:
                startActivity(new Intent(getActivity(), CloudAlbumActivity.class));
                break;
        }
    }

    /**
     * event事件处理函数
     **/
    @Subscribe
    public void onEventMainThread(String event) {
        // Only the publish-success event acts: it scrolls back to the top and starts a refresh, so
        // the list is reloaded from page 1.
        switch (event) {
            case "EB_PUBLISH_SUCCESS":
                scrollview.scrollTo(0, 0);
                refreshLayout.autoRefresh();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView; left registered, events would keep reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
