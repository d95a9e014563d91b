/*
 * Shows one category's posters as a two-column grid loaded page by page, with the category title
 * and id taken from the launching intent. Pull-to-refresh resets to page 1 and clears the list.
 * Load-more asks for the next page unless the list already ends on a short page, and both run
 * reqNetData after a 500 ms delay. The presenter answers through reqAdmissionsListResult, which
 * appends a successful page, rolls page back after a failed load, and updates the no-more-data
 * state and the empty image. Tapping an item opens one of three detail screens, chosen by the
 * item's category id.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsListBean;
import com.fenlelia.icenterteacher.bean.poster_utils.ClassListBean;
import com.fenlelia.icenterteacher.bean.poster_utils.ListBean1;
import com.fenlelia.icenterteacher.presenter.poster_utils.AdmissionsListPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.poster_utils.adapter.AdmissionsListAdapter;
import com.fenlelia.icenterteacher.view.poster_utils.impl.IAdmissionsListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AdmissionsListActivity extends BaseActivity<IAdmissionsListView, AdmissionsListPresenter> implements IAdmissionsListView {

    ImageView img_admissions_empty;
    RefreshLayout refreshLayout;
    RecyclerView rlv_poster_thumb_list;

    private String title = "";
    /**
     * Read from the intent in initView and sent with every request; a launch without the extra
     * gives 0.
     */
    private int cat_id;

    private AdmissionsListAdapter admissionsListAdapter;

    /**
     * Never assigned in this class, so every request sends its default value of 0.
     */
    private int class_type;
    /**
     * page is 1-based and changes only through refresh, load-more and the rollback in the result
     * handler; limit is the page size that the short-page checks divide by.
     */
    private int page = 1;
    private int limit = 10;
    private List<ClassListBean> class_list = new ArrayList<>();
    private List<ListBean1> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admissions_list;
    }
    /**
     * The extras use the keys title and cat_id, which initView reads back.
     */
    public static void startAdmissionsListActivity(Context context, String title, int cat_id) {
        Intent mIntent = new Intent(context, AdmissionsListActivity.class);
        mIntent.putExtra("title", title);
        mIntent.putExtra("cat_id", cat_id);
        context.startActivity(mIntent);
    }
    @Override
    public AdmissionsListPresenter initPresenter() {
        return new AdmissionsListPresenter(this);
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        cat_id = getIntent().getIntExtra("cat_id", 0);

        setTitleText(title);
        setTitleBack();
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets paging and clears old items before the request, and clears the
                        // no-more-data flag so that load-more works again after an earlier last
                        // page.
                        page = 1;//重置为1
                        list.clear();
                        admissionsListAdapter.notifyDataSetChanged();
                        LogUtils.e("下拉刷新--", "dataList-");
                        refreshLayout.setNoMoreData(false);
                        reqNetData();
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
                        // A size that is not a multiple of limit means the last page came back
                        // short, so there is nothing more to fetch. For example, 25 items gives 25
                        // % 10 = 5 and stops, while 20 items gives 0 and requests page 3.
                        if (list.size() % limit > 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page += 1;
                            reqNetData();
                        }
                    }
                }, 500);
            }
        });

        rlv_poster_thumb_list.setNestedScrollingEnabled(false);
        rlv_poster_thumb_list.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        admissionsListAdapter = new AdmissionsListAdapter(R.layout.item_admissions_list, list);
        admissionsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Items in category 24 or 25 open their own detail screens, and every other
                // category opens the generic one; the final argument is 0 for all three.
                if (24 == list.get(i).getCat_id()){//优质院校
                    AdmissionsDetailSchoolActivity.startAdmissionsDetailActivity(AdmissionsListActivity.this, list.get(i).getName(), list.get(i).getId(), list.get(i).getCat_id(), 0);
                } else if (25 == list.get(i).getCat_id()){//名师课堂
                    AdmissionsDetailCourseActivity.startAdmissionsDetailActivity(AdmissionsListActivity.this, list.get(i).getName(), list.get(i).getId(), list.get(i).getCat_id(), 0);
                } else {
                    AdmissionsDetailActivity.startAdmissionsDetailActivity(AdmissionsListActivity.this, list.get(i).getName(), list.get(i).getId(), list.get(i).getCat_id(), 0);
                }
            }
        });
        rlv_poster_thumb_list.setAdapter(admissionsListAdapter);

    }

    /**
     * Makes no request; reqNetData is called only from the refresh and load-more listeners set up
     * in initView.
     */
    @Override
    protected void initData() {

    }

    private void reqNetData() {
        presenter.reqAdmissionsList(UserManager.getInstance().getMember_id(), cat_id, class_type, page, limit);
    }


    @Override
    public void reqAdmissionsListResult(AdmissionsListBean admissionsListBean, String flag) {
        refreshLayout.finishRefresh(true);
        // Any non-success undoes the page increment made by load-more, so the next load-more
        // retries the same page: a failed page 3 sets page back to 2, and the next attempt asks
        // for 3 again. Page 1 is never decremented.
        if (!"NET_SUCCESS".equals(flag) && page > 1) {
            page--;
        }
        switch (flag) {
            case "NET_SUCCESS":
                refreshAdmissionsList(admissionsListBean);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(admissionsListBean.getMessage());
                refreshUI();
                // After a failure the list still holds the earlier pages, so the same short-page
                // test decides whether load-more stays available.
                if (list.size() % limit > 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络并重试");
                refreshUI();
                // finishLoadMore(false) marks the load as failed and leaves no-more-data unset, so
                // the user can pull up again to retry.
                refreshLayout.finishLoadMore(false);
                break;
        }
    }

    private void refreshAdmissionsList(AdmissionsListBean admissionsListBean) {
        // Appends rather than replaces, since refresh has already cleared the list; getData and
        // its list are expected to be non-null on success.
        list.addAll(admissionsListBean.getData().getList());
        refreshUI();
        admissionsListAdapter.setNewData(list);
        if (list.size() % limit > 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Switches between the grid and the empty image by list size; in the empty case it also ends
     * both the refresh and load-more animations.
     */
    private void refreshUI() {
        if (list.size() > 0) {
            rlv_poster_thumb_list.setVisibility(View.VISIBLE);
            img_admissions_empty.setVisibility(View.GONE);
        } else {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            rlv_poster_thumb_list.setVisibility(View.GONE);
            img_admissions_empty.setVisibility(View.VISIBLE);
        }
    }
}
