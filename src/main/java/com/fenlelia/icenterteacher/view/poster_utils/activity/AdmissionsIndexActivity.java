/*
 * Shows the admissions promotion home screen: a four-column grid of poster categories and a
 * vertical list of poster groups, both filled from one presenter request keyed by the current
 * member id. initData and every pull-to-refresh call reqNetData. The presenter answers through
 * reqAdmissionsIndexResult with a flag string that decides whether the two lists are rebuilt or a
 * toast is shown. A tap on a category icon or on a group's watch-more row opens
 * AdmissionsListActivity for that category's name and id, and the title bar's custom text opens
 * MyPosterListActivity.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsIndexBean;
import com.fenlelia.icenterteacher.bean.poster_utils.CatListBean;
import com.fenlelia.icenterteacher.bean.poster_utils.ListBean;
import com.fenlelia.icenterteacher.presenter.poster_utils.AdmissionsIndexPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.poster_utils.adapter.CatListAdapter;
import com.fenlelia.icenterteacher.view.poster_utils.adapter.ListBeanAdapter;
import com.fenlelia.icenterteacher.view.poster_utils.impl.IAdmissionsIndexView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AdmissionsIndexActivity extends BaseActivity<IAdmissionsIndexView, AdmissionsIndexPresenter> implements IAdmissionsIndexView{

    /**
     * Assigned by the view binding class, not here; they hold null until binding has run and again
     * after unbind.
     */
    TextView tv_custom;
    RefreshLayout refreshLayout;
    RecyclerView rlv_menu;
    RecyclerView rlv_post_list;

    private CatListAdapter catListAdapter;
    /**
     * Shared with catListAdapter: the adapter is built on this list and refreshCatList refills it
     * in place, so a click position indexes the same entry here.
     */
    private List<CatListBean> cat_list = new ArrayList<>();

    private ListBeanAdapter listBeanAdapter;
    /**
     * Same arrangement as cat_list, for listBeanAdapter and refreshPostThumbList.
     */
    private List<ListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admissions_index;
    }


    @Override
    public AdmissionsIndexPresenter initPresenter() {
        return new AdmissionsIndexPresenter(this);
    }

    @Override
    protected void initView() {
        setTitleText("宣传工具");
        tv_custom.setTextColor(getResources().getColor(R.color.color_ac0303));
        tv_custom.setText("我的海报");
        setTitleBack();

        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled; the index request carries no page number, so there is
        // no load-more paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320),
                getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)),  ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reqNetData();
            }
        });

        rlv_menu.setNestedScrollingEnabled(false);
        // Nested scrolling is off on both lists so they scroll with the refresh layout instead of
        // on their own; the menu grid lays out four categories per row.
        rlv_menu.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        catListAdapter = new CatListAdapter(R.layout.item_catlist, cat_list);
        // The click position indexes cat_list directly; only the img_menu child is handled, and
        // other child ids fall through the switch.
        catListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.img_menu:
                    AdmissionsListActivity.startAdmissionsListActivity(this, cat_list.get(i).getCat_name(), cat_list.get(i).getCat_id());
                    break;
            }
        });
        rlv_menu.setAdapter(catListAdapter);

        rlv_post_list.setNestedScrollingEnabled(false);
        rlv_post_list.setLayoutManager(new LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false));
        listBeanAdapter = new ListBeanAdapter(this, R.layout.item_poster_thumb_list, list);
        listBeanAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.ll_watch_more:
                    AdmissionsListActivity.startAdmissionsListActivity(this, list.get(i).getCat_name(), list.get(i).getCat_id());
                    break;
            }
        });
        rlv_post_list.setAdapter(listBeanAdapter);
    }

    @Override
    protected void initData() {
        reqNetData();
    }

    /**
     * Both the initial load and pull-to-refresh go through here, so each request uses the member
     * id current at that moment.
     */
    private void reqNetData() {
        presenter.reqAdmissionsIndex(UserManager.getInstance().getMember_id());
    }

    /**
     * Reached from the binding's debounced listener on tv_custom; other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_custom:
                startActivity(new Intent(this, MyPosterListActivity.class));
                break;
        }
    }

    @Override
    public void reqAdmissionsIndexResult(AdmissionsIndexBean admissionsIndexBean, String flag) {
        // Ends the refresh animation first so it stops for every flag, including one that no case
        // matches.
        refreshLayout.finishRefresh();
        switch (flag) {
            case "NET_SUCCESS":
                refreshCatList(admissionsIndexBean);
                refreshPostThumbList(admissionsIndexBean);
                break;
            case "NET_FAIL":
                // NET_FAIL takes its message from the response, so the bean is expected to be
                // non-null for that flag, unlike in the null-tolerant refresh methods.
                ToastUtil.getInstance().showToast(admissionsIndexBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络并重试");
                break;
        }
    }

    /**
     * Clears before refilling so that a response without data empties the list rather than keeping
     * stale items; the same list instance is handed back to the adapter.
     */
    private void refreshPostThumbList(AdmissionsIndexBean admissionsIndexBean) {
        list.clear();
        if (admissionsIndexBean != null && admissionsIndexBean.getData() != null && admissionsIndexBean.getData().getList() != null){
            list.addAll(admissionsIndexBean.getData().getList());
        }
        listBeanAdapter.setNewData(list);
    }


    private void refreshCatList(AdmissionsIndexBean admissionsIndexBean) {
        cat_list.clear();
        if (admissionsIndexBean != null && admissionsIndexBean.getData() != null && admissionsIndexBean.getData().getCat_list() != null){
            cat_list.addAll(admissionsIndexBean.getData().getCat_list());
        }
        catListAdapter.setNewData(cat_list);
    }
}
