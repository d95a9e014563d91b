/*
 * Shows the signed-in member's school-check records as a paged list, and lets the user start a new
 * check. Pull-to-refresh empties the list and asks for page 1, and load-more asks for the next
 * page. Both send account, page and limit to the presenter through reqCheckTableResult(). The
 * answer arrives in reqCheckTableResult(CheckTableBean, String), which appends the rows, keeps
 * frameArr and decides whether more pages exist. The go-check button either opens
 * CheckCategoryActivity directly or, when frameArr has a nonzero frame, opens a bottom popup
 * offering up to two frame entries. An EventBus event of type 171 starts a new refresh; the bus
 * registration made in initView is removed in onDestroy.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.base.BaseEvent;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckTableBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckTableItemBean;
import com.fenlelia.icenterteacher.presenter.schoolcheck.CheckTablePresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.schoolcheck.adapter.ChecktableAdapter;
import com.fenlelia.icenterteacher.view.schoolcheck.impl.ICheckTableView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckTableActivity extends BaseActivity<ICheckTableView, CheckTablePresenter> implements ICheckTableView {

    @BindView(R.id.title_click_back)
    RelativeLayout mTitleClickBack;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.tv_custom)
    TextView mTvCustom;
    @BindView(R.id.rl_customview)
    RelativeLayout mRlCustomview;
    @BindView(R.id.title_layout)
    RelativeLayout mTitleLayout;
    @BindView(R.id.rv_check_table)
    RecyclerView mRvCheckTable;
    @BindView(R.id.empty_order)
    RelativeLayout mEmptyOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_go_check)
    ImageView mIvGoCheck;
    @BindView(R.id.layout_gocheck)
    RelativeLayout mLayoutGocheck;
    /**
     * Set by initPresenter() so that reqCheckTableResult() can send page requests without going
     * through the base class.
     */
    private CheckTablePresenter presenter;
    private ChecktableAdapter checktableAdapter;
    /**
     * Rows shown by the adapter. They are cleared on refresh and appended to on each successful
     * page, never replaced, and every change is followed by notifyDataSetChanged.
     */
    private List<CheckTableItemBean> mCheckTableItems = new ArrayList<>();

    /**
     * One-based page sent as "page". It is reset to 1 on refresh, raised on load-more, and lowered
     * again when a later page fails.
     */
    private int pageIdx = 1;
    /**
     * Sent as "limit" and also used to detect the last page: a total that is not a multiple of 10
     * means the last page came back short. For example, 25 rows gives 25 % 10 = 5, so loading more
     * stops.
     */
    private int pageSize = 10;

    /**
     * Frame settings from the latest successful response. It is null until the first success and
     * decides what the go-check button opens.
     */
    private CheckTableBean.FrameArrBean frameArr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_table;
    }

    @Override
    public CheckTablePresenter initPresenter() {
        // Assigns the field as well as returning it, so the activity keeps its own reference to
        // the presenter.
        return presenter = new CheckTablePresenter(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initView() {
        // Registration must stay paired with the unregister in onDestroy so that the bus drops
        // this activity.
        EventBus.getDefault().register(this);
        setTitleText("校园检查");
        setTitleBack();

    }

    @Override
    protected void initData() {

        mRvCheckTable.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given the same list that refresh and the response handler change in
        // place.
        checktableAdapter = new ChecktableAdapter(this, R.layout.item_check_table, mCheckTableItems);
        // A row tap opens CheckCategoryActivity for that record, passing its inspect_id, type and
        // dir_title.
        checktableAdapter.setOnItemClickListener((adapter, view, position) -> {
            //打开检查列表项
            Intent intent = new Intent(CheckTableActivity.this, CheckCategoryActivity.class);
            // The id is concatenated into a String, the same extra type the go-check paths use
            // when they put "0".
            intent.putExtra("inspect_id", ""+mCheckTableItems.get(position).getInspect_id());
            intent.putExtra("type", mCheckTableItems.get(position).getType());
            intent.putExtra("name", mCheckTableItems.get(position).getDir_title());
            startActivity(intent);
        });
        mRvCheckTable.setAdapter(checktableAdapter);

        mRefreshLayout.setEnablePureScrollMode(false);//关闭纯滚动模式
        MaterialHeader header1 = new MaterialHeader(activity);
        header1.setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue),
                getResources().getColor(R.color.orange));
        // The Material header is 60dp, converted to pixels for this call.
        mRefreshLayout.setRefreshHeader(header1, -1, DensityUtil.dp2px(60));
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setEnableNestedScroll(true);
        //设置主动开启一次刷新
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Runs after a 500 ms delay on the refresh layout's own view.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //SmartRefreshLayout在 Footer 中调用 setNoMoreData(true) 之后，将不再触发加载更多事件。
                        refreshLayout.setNoMoreData(false);
                        // Clearing the list before the request means the response's addAll starts
                        // from an empty list; pageIdx goes back to 1 for the same reason.
                        mCheckTableItems.clear();
                        checktableAdapter.notifyDataSetChanged();
                        pageIdx = 1;
                        reqCheckTableResult();
                    }
                }, 500);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same short-page test as in the response handler. If the last page was
                        // short, no request is made; otherwise the next page is requested.
                        if (mCheckTableItems.size()%pageSize > 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIdx ++;
                            reqCheckTableResult();
                        }

                    }
                }, 500);
            }
        });

    }

    @OnClick({R.id.iv_go_check})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_go_check:
                // A nonzero frame opens the popup. Otherwise the user goes straight to
                // CheckCategoryActivity with type 0, inspect_id "0" and no service_id.
                if (frameArr!=null && frameArr.getFrame() !=0){
                    openCheckTableView();
                }else{

                    Intent intent = new Intent(CheckTableActivity.this, CheckCategoryActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("inspect_id", "0");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds the page request from the member id and the current pageIdx and pageSize. The result
     * comes back in the overload below.
     */
    private void reqCheckTableResult() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("account_id", UserManager.getInstance().getMember_id());
        maps.put("page", pageIdx);
        maps.put("limit", pageSize);
        presenter.getCheckTableResultRequest(maps);
    }


    /**
     * Presenter callback. Refresh and load-more are finished first, for every outcome, so that
     * neither indicator keeps spinning after a failure.
     */
    @Override
    public void reqCheckTableResult(CheckTableBean result, String msg) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Only the exact string "NET_SUCCESS" counts as success; any other msg is treated as a
        // failure.
        switch (msg) {
            case "NET_SUCCESS":
                // The go-check area stays hidden until some page has loaded.
                mLayoutGocheck.setVisibility(View.VISIBLE);
                mCheckTableItems.addAll(result.getData().getList());
                frameArr = result.getData().getFrame_arr();
                checktableAdapter.notifyDataSetChanged();
                if (mCheckTableItems.size() > 0) {
                    mEmptyOrder.setVisibility(View.GONE);
                    mRvCheckTable.setVisibility(View.VISIBLE);
                    // A short page ends paging. For example, 10 rows and then 4 more gives 14 % 10
                    // = 4, so no-more-data is set; a total of 20 leaves load-more enabled.
                    if (mCheckTableItems.size()%pageSize > 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                } else {
                    mEmptyOrder.setVisibility(View.VISIBLE);
                    mRvCheckTable.setVisibility(View.GONE);
                }

                break;
            default:
                // Undoes the increment made by load-more, so a failed page 3 sets pageIdx back to
                // 2 and the next load-more asks for page 3 again. Page 1 is never lowered.
                if (pageIdx > 1) {
                    pageIdx--;
                }
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceiver(BaseEvent event) {
        // Any sender posting type 171 makes the list reload from page 1 through the same refresh
        // path.
        if (event.getType() == 171) {//刷新检查列表
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 打开检查表选择窗体
     */
    private void  openCheckTableView(){

        // The popup layout is inflated without a parent, and its three buttons are looked up in
        // it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_check_table_select, null);
        TextView btn_check_one =  contentView.findViewById(R.id.btn_check_one);
        TextView btn_check_two =  contentView.findViewById(R.id.btn_check_two);
        TextView btn_cancel =  contentView.findViewById(R.id.btn_cancel);
        // Button labels are set only for entries that exist. The click handlers below also ignore
        // taps on buttons without an entry.
        if (frameArr.getFrame_data().size()>0){
            btn_check_one.setText(frameArr.getFrame_data().get(0).getName());
        }
        if (frameArr.getFrame_data().size()>1){
            btn_check_two.setText(frameArr.getFrame_data().get(1).getName());
        }

        //        得到PopupWindow
        // PopupWindow的宽度
        // PopupWindow的高度
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        Drawable drawable = getResources().getDrawable(android.R.color.transparent);
        // A transparent background is set, and the popup is made focusable. Touches outside are
        // not marked as dismissing it.
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);


//        拿到LayoutInflater
        LayoutInflater layoutInflater = LayoutInflater.from(this);
//        根据目标安置位置吐出rootView
        final View rootView = layoutInflater.inflate(R.layout.activity_check_table, null);


//        通过得到的PopupWindow和Activity的根view找到窗体
        popupWindow.showAtLocation(rootView,//传入一个view得到Activity的窗体
                Gravity.BOTTOM, 0, 20);
        // 设置背景半透明
        final WindowManager.LayoutParams params =
                getWindow().getAttributes();
        // Dims the whole activity window while the popup is open. The same params object is reused
        // in onDismiss to restore it.
        params.alpha = 0.5f;       //透明度0-1 0全透明 1完全不透明

        getWindow().setAttributes(params);
        //窗体关闭的时候将透明度调回来
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from a button or otherwise, so the window
                // always returns to full opacity.
                params.alpha = 1f;       //透明度0-1 0全透明 1完全不透明
                getWindow().setAttributes(params);
            }
        });

        btn_check_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a frame list with no first entry, matching the label check above.
                if (frameArr.getFrame_data().size() < 1) {
                    return;
                }
                Intent intent = new Intent(CheckTableActivity.this, CheckCategoryActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("inspect_id", "0");
                // Each popup choice passes its entry's service_id and name, along with the same
                // type 0 and inspect_id "0" as the direct path.
                intent.putExtra("service_id", ""+frameArr.getFrame_data().get(0).getService_id());
                intent.putExtra("name",frameArr.getFrame_data().get(0).getName());
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        btn_check_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a frame list with no second entry, matching the label check
                // above.
                if (frameArr.getFrame_data().size() < 2) {
                    return;
                }
                Intent intent = new Intent(CheckTableActivity.this, CheckCategoryActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("inspect_id", "0");
                intent.putExtra("service_id", ""+frameArr.getFrame_data().get(1).getService_id());
                intent.putExtra("name",frameArr.getFrame_data().get(1).getName());
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing here also runs the listener that restores the window's opacity.
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the bus after the base teardown, so no more type-171 events
        // reach it.
        EventBus.getDefault().unregister(this);
    }
}
