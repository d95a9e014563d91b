/*
 * Shows the check-table categories of one inspection template in a two-column grid, loaded page by
 * page through CheckCategoryPresenter. A pull-to-refresh clears the list and resets to page 1
 * before calling reqCheckCategoryResult. The presenter answers through reqCheckCateGoryResult,
 * which appends the returned items. Tapping a category opens CheckEditActivity when the inspect id
 * is "0" and CheckDetailsActivity otherwise. The screen listens on EventBus from initView until
 * onDestroy, and event 171 can replace the inspect id and always triggers a fresh refresh.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.base.BaseEvent;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckCateGoryBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckCateGoryItemBean;
import com.fenlelia.icenterteacher.presenter.schoolcheck.CheckCategoryPresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.schoolcheck.adapter.CheckCategoryAdapter;
import com.fenlelia.icenterteacher.view.schoolcheck.impl.ICheckCateGoryView;
import com.fenlelia.icenterteacher.weight.GridSpacingItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 校园检查表分类
 */
public class CheckCategoryActivity extends BaseActivity<ICheckCateGoryView, CheckCategoryPresenter> implements ICheckCateGoryView {


    /**
     * View fields filled in by CheckCategoryActivity_ViewBinding from the layout; they are null
     * before binding and after unbind.
     */
    RelativeLayout mTitleClickBack;
    TextView mTitleText;
    TextView mTvCustom;
    RelativeLayout mRlCustomview;
    RelativeLayout mTitleLayout;
    RecyclerView mRvCheckCategory;
    RelativeLayout mEmptyOrder;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Same instance that initPresenter returns, kept here so the request method can call it
     * directly.
     */
    private CheckCategoryPresenter presenter;
    /**
     * Backing list shared with the adapter; every change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<CheckCateGoryItemBean> mCheckCateGoryItemBeans = new ArrayList<>();
    private CheckCategoryAdapter mCheckCategoryAdapter;
    /**
     * 1-based page sent as "page". It is reset to 1 on refresh, raised by load-more and rolled
     * back when a later page fails; pageSize is sent as "limit" and also used to detect the last
     * page.
     */
    private int pageIdx = 1;
    private int pageSize = 10;
    /**
     * Intent extras read in initData, with each missing string becoming "". inspectId also decides
     * where a tap goes and can be replaced by event 171.
     */
    private String inspectId;
    private int type;
    private String serviceId;
    private String name;


    @Override
    public CheckCategoryPresenter initPresenter() {
        return presenter = new CheckCategoryPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_category;
    }

    @Override
    protected void initView() {
        // Registration pairs with the unregister in onDestroy; without that, EventBus would keep a
        // reference to and deliver events to a destroyed activity.
        EventBus.getDefault().register(this);
        setTitleBack();
    }

    @Override
    protected void initData() {
        // Defaults to 0 and is only forwarded to CheckDetailsActivity.
        type = getIntent().getIntExtra("type", 0);
        inspectId = getIntent().getStringExtra("inspect_id") == null ? "" : getIntent().getStringExtra("inspect_id");
        serviceId = getIntent().getStringExtra("service_id") == null ? "" : getIntent().getStringExtra("service_id");
        name = getIntent().getStringExtra("name") == null ? "" : getIntent().getStringExtra("name");
        setTitleText("".equals(name) ? "校园检查表" : name);
        mRvCheckCategory.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        mCheckCategoryAdapter = new CheckCategoryAdapter(this, R.layout.item_check_category, mCheckCateGoryItemBeans);
        mCheckCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the literal id "0" routes to the edit screen, which is not given the type
            // extra; any other id, including "", opens the details screen.
            if ("0".equals(inspectId)){
                Intent it = new Intent(this,CheckEditActivity.class);
                it.putExtra("inspect_id", inspectId);
                // Concatenating with "" turns whatever getObject_pid returns into a String extra,
                // e.g. 12 arrives as "12".
                it.putExtra("object_pid",""+mCheckCateGoryItemBeans.get(position).getObject_pid());
                it.putExtra("name",mCheckCateGoryItemBeans.get(position).getName());
                startActivity(it);
            }else {
                Intent it = new Intent(this,CheckDetailsActivity.class);
                it.putExtra("type", type);
                it.putExtra("inspect_id", inspectId);
                it.putExtra("object_pid",""+mCheckCateGoryItemBeans.get(position).getObject_pid());
                it.putExtra("name",mCheckCateGoryItemBeans.get(position).getName());
                startActivity(it);
            }
        });
        mRvCheckCategory.setAdapter(mCheckCategoryAdapter);
        mRvCheckCategory.addItemDecoration(new GridSpacingItemDecoration(2, 50, false));
        mRefreshLayout.setEnablePureScrollMode(false);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue)
                , getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setEnableNestedScroll(true);
        // Load-more is off, so the load-more listener below does not fire; while it stays off,
        // pageIdx only changes through the refresh path and requests ask for page 1.
        mRefreshLayout.setEnableLoadMore(false);
        // autoRefresh only starts the refresh state; the data request itself is issued from the
        // refresh listener registered next.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 500 ms delay the list is emptied and the adapter notified before page 1
                // is requested, so old items never sit beside the new first page.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setNoMoreData(false);
                        mCheckCateGoryItemBeans.clear();
                        mCheckCategoryAdapter.notifyDataSetChanged();
                        pageIdx = 1;
                        reqCheckCategoryResult();
                    }
                }, 500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A remainder means the last page came back short: 15 items gives 5 and
                        // stops, while 20 items gives 0 and asks for page 3. An empty list also
                        // gives 0 and requests the next page.
                        if ((mCheckCateGoryItemBeans.size() % pageSize) > 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIdx++;
                            reqCheckCategoryResult();
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Builds the paging query from the member id, inspectId, serviceId, pageIdx and pageSize; the
     * presenter replies through reqCheckCateGoryResult.
     */
    private void reqCheckCategoryResult() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());//所属园所ID
        params.put("inspect_id", inspectId);//模板ID
        params.put("service_id", serviceId);//园所绑定服务商id
        params.put("page", pageIdx);
        params.put("limit", pageSize);
        presenter.getCheckCategoryResultRequest(params);
    }


    @Override
    public void reqCheckCateGoryResult(CheckCateGoryBean bean, String type) {
        // Both finish calls run for every outcome, so the refresh header or load footer stops even
        // on failure.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A failed later page is rolled back: if page 3 fails, pageIdx returns to 2 and the next
        // load-more asks for 3 again. Page 1 is never decremented.
        if (!"NET_SUCCESS".equals(type) && pageIdx > 1) {
            pageIdx--;
        }
        switch (type) {
            case "NET_SUCCESS":
                // Appends rather than replaces; the refresh path clears the list before asking for
                // page 1, so items are not duplicated.
                mCheckCateGoryItemBeans.addAll(bean.getData().getList());
                mCheckCategoryAdapter.notifyDataSetChanged();
                break;

            // NET_FAIL falls through to NET_ERROR, and both, like any other type, leave the list
            // unchanged.
            case "NET_FAIL":
                //错误提示
            case "NET_ERROR":
                //网络异常
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceiver(BaseEvent event){
        switch (event.getType()){
            case 171:
                // A non-null payload must be an Integer because it is cast before becoming the new
                // inspectId. With a null payload the old id is kept and only the refresh runs.
                if (event.getT()!=null) inspectId = String.valueOf((Integer) event.getT());
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
