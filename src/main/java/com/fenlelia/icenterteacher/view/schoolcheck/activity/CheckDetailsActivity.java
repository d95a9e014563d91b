/*
 * Lists the check items of one first-level category in an inspection table, fetched through
 * CheckDetailsPresenter and shown in a vertical list. A refresh clears the list and requests page
 * 1. A successful response is kept whole in mCheckDetailsBean so the edit button can hand it to
 * CheckEditActivity. Deleting asks for confirmation, sends the delete request, and on success
 * posts EventBus events 170 and 171 before closing. The screen is registered on EventBus from
 * initView to onDestroy and closes itself whenever event 171 arrives.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.base.BaseEvent;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsItemBean;
import com.fenlelia.icenterteacher.presenter.schoolcheck.CheckDetailsPresenter;
import com.fenlelia.icenterteacher.utils.ClickTimeUtil;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.schoolcheck.adapter.CheckDetailsAdapter;
import com.fenlelia.icenterteacher.view.schoolcheck.impl.ICheckDatailsView;
import com.fenlelia.icenterteacher.weight.PublicNoticeView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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
 * describe: 校园检查表：类目页
 */
public class CheckDetailsActivity extends BaseActivity<ICheckDatailsView, CheckDetailsPresenter> implements ICheckDatailsView {

    RelativeLayout mTitleClickBack;
    TextView mTitleText;
    TextView mTvCustom;
    RelativeLayout mRlCustomview;
    RelativeLayout mTitleLayout;
    RecyclerView mRvCheckPage;
    RelativeLayout mEmptyOrder;
    SmartRefreshLayout mRefreshLayout;
    ImageView mIvCheckDelete;
    ImageView mIvCheckUpdata;
    RelativeLayout mLayoutBottomControl;

    /**
     * Same instance that initPresenter returns.
     */
    private CheckDetailsPresenter presenter;
    private List<CheckDetailsItemBean> mCheckDetailsItemBeans = new ArrayList<>();
    private CheckDetailsAdapter mCheckDetailsAdapter;
    /**
     * Always 1 here: load-more is disabled and no load-more listener is set, so at most the first
     * pageSize (10) items are requested.
     */
    private int pageIdx = 1;
    private int pageSize = 10;
    private String objectPid;
    private String inspectId;
    /**
     * Latest successful response, null until the first load succeeds; it is forwarded as the
     * "json" extra to the edit screen.
     */
    private CheckDetailsBean mCheckDetailsBean;
    private boolean isCanEdit;
    /**
     * Intent type, default 0; it decides whether the bottom delete/edit controls appear.
     */
    private int type;
    private String name;


    @Override
    public CheckDetailsPresenter initPresenter() {
        return presenter = new CheckDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_details;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setTitleBack();
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        inspectId = getIntent().getStringExtra("inspect_id") == null ? "" : getIntent().getStringExtra("inspect_id");
        objectPid = getIntent().getStringExtra("object_pid") == null ? "" : getIntent().getStringExtra("object_pid");
        name = getIntent().getStringExtra("name") == null ? "" : getIntent().getStringExtra("name");
        // Unlike the category screen there is no fallback title, so a missing name gives an empty
        // title.
        setTitleText(name);
        mRvCheckPage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mCheckDetailsAdapter = new CheckDetailsAdapter(R.layout.item_check_details, mCheckDetailsItemBeans);
        mCheckDetailsAdapter.setOnItemClickListener((adapter,view,position) -> {

        });
        mRvCheckPage.setAdapter(mCheckDetailsAdapter);
        mRefreshLayout.setEnablePureScrollMode(false);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue)
                , getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setEnableNestedScroll(true);
        mRefreshLayout.setEnableLoadMore(false);
        // Starts the refresh state; the request is issued from the listener registered below,
        // after its 500 ms delay.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setNoMoreData(false);
                        mCheckDetailsItemBeans.clear();
                        mCheckDetailsAdapter.notifyDataSetChanged();
                        pageIdx = 1;
                        reqCheckDetailsResult();
                    }
                }, 500);
            }
        });
    }

    /**
     * Handles the delete and edit buttons, told apart by view ID.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_check_delete:
                // Gated by ClickTimeUtil.isFastClick with a 500 ms window. The request only goes
                // out from the confirmation callback, which first opens the loading dialog that
                // reqCheckDeleteResult closes.
                if (ClickTimeUtil.isFastClick(500)) {
                    //删除弹窗
                    PublicNoticeView.getInstance().deleteCheck(this, () -> {
                        startDialog();
                        getCheckDeleteResultRequest();
                    });
                }
                break;
            case R.id.iv_check_updata:
                Intent it = new Intent(this, CheckEditActivity.class);
                it.putExtra("inspect_id", inspectId);
                it.putExtra("object_pid", objectPid);
                it.putExtra("name", name);
                // Passes the whole last response, which is still null if the details load has not
                // yet succeeded.
                it.putExtra("json", mCheckDetailsBean);
                startActivity(it);
                break;
        }
    }

    /**
     * 请求检查表检查项列表
     */
    private void reqCheckDetailsResult() {
        // Same keys as the category request, but with object_pid in place of service_id; the reply
        // comes to the public reqCheckDetailsResult overload.
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());//所属园所ID
        params.put("inspect_id", inspectId);//模板ID
        params.put("object_pid", objectPid);//一级类目id
        params.put("page", pageIdx);
        params.put("limit", pageSize);
        presenter.getCheckDetailsResultRequest(params);
    }

    /**
     * 请求检查表删除
     */
    private void getCheckDeleteResultRequest() {
        // Identifies the category to delete by member id, inspectId and objectPid; the presenter
        // answers through reqCheckDeleteResult.
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());//所属园所ID
        params.put("inspect_id", inspectId);//检查表ID
        params.put("object_pid", objectPid);//一级类目id
        presenter.getCheckDeleteResultRequest(params);
    }

    /**
     * Callback for the list request. Its type parameter shadows the field, which is why the
     * visibility check reads this.type.
     */
    @Override
    public void reqCheckDetailsResult(CheckDetailsBean bean, String type) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        switch (type) {
            case "NET_SUCCESS":
                // The bean is stored before the items are appended, so the edit screen gets the
                // newest data; appending relies on the refresh path having cleared the list.
                mCheckDetailsBean = bean;
                mCheckDetailsItemBeans.addAll(bean.getData().getList());
                mCheckDetailsAdapter.notifyDataSetChanged();
                mRvCheckPage.setVisibility(View.VISIBLE);
                // Types 1 and 3 hide the delete/edit bar; 0, 2 and any other value show it.
                mLayoutBottomControl.setVisibility(this.type == 1 || this.type == 3 ? View.GONE : View.VISIBLE);
                break;
            // NET_FAIL falls through to NET_ERROR, and on either the list and visibility stay as
            // they were.
            case "NET_FAIL":
                //错误提示
            case "NET_ERROR":
                //网络异常
                break;
        }
    }

    @Override
    public void reqCheckDeleteResult(BaseBean bean, String type) {
        // Closes the dialog opened in the delete confirmation, whatever the outcome.
        stopDialog();
        switch (type) {
            case "NET_SUCCESS":
                LogUtils.e("inspectId", "status:" + inspectId);
                // Both events go to every registered subscriber: on 171 CheckCategoryActivity
                // refreshes, and this activity's own handler calls finish().
                EventBus.getDefault().post(new BaseEvent<>(170));
                EventBus.getDefault().post(new BaseEvent<>(171));
                ToastUtil.getInstance().showToast(bean.getMessage());
                // finish() is also scheduled 500 ms later on a new Handler bound to the calling
                // thread's Looper.
                new Handler().postDelayed(() -> {
                    finish();
                }, 500);
                break;

            case "NET_FAIL":
                //错误提示
            case "NET_ERROR":
                //网络异常
                break;
        }
    }

    /**
     * Any posted 171 closes this screen, including the one it posts itself after a delete; other
     * event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceiver(BaseEvent event) {
        switch (event.getType()) {
            case 171:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters after super.onDestroy, pairing with the register call in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
