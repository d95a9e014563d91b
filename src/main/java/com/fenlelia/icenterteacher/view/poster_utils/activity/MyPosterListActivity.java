/*
 * Shows the signed-in member's own posters as a paged list with pull-to-refresh and load-more, and
 * lets each row open, edit or delete its poster. The activity keeps the rows in myPosterList and
 * the next page number in page. Both gesture listeners change these two fields and call
 * reqNetData, and the presenter answers through reqOwnListResult, which appends the returned page.
 * A confirmed delete also goes through the presenter, and its success reloads the list from page
 * one.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsDelBean;
import com.fenlelia.icenterteacher.bean.poster_utils.OwnListBean;
import com.fenlelia.icenterteacher.presenter.poster_utils.MyPosterListPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.poster_utils.adapter.MyPosterListAdapter;
import com.fenlelia.icenterteacher.view.poster_utils.impl.IMyPosterListView;
import com.fenlelia.icenterteacher.weight.DeleteDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class MyPosterListActivity extends BaseActivity<IMyPosterListView, MyPosterListPresenter> implements IMyPosterListView {
    @BindView(R.id.tv_my_posters_empty)
    TextView tv_my_posters_empty;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rlv_my_poster_list)
    RecyclerView rlv_my_poster_list;
    /**
     * The adapter uses this list as its backing list, so clearing or appending here changes what
     * the adapter shows once it is notified.
     */
    private List<OwnListBean.ListBean> myPosterList = new ArrayList<>();
    private MyPosterListAdapter myPosterListAdapter;
    /**
     * The one-based page to request next; load-more advances it, refresh resets it, and a failed
     * request steps it back.
     */
    private int page = 1;
    /**
     * The page size sent to the server, and also the divisor used to decide whether more pages may
     * exist.
     */
    private int limit = 10;


    @Override
    public MyPosterListPresenter initPresenter() {
        return new MyPosterListPresenter(this);
    }

    @Override
    protected void initView() {
        setTitleText("我的海报");
        setTitleBack();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnablePureScrollMode(false);//是否启用纯滚动模式
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);//是否下拉Header的时候向下平移列表
        refreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动
        refreshLayout.autoRefresh();//自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 500 ms delay the list is cleared and the adapter notified before the
                // request, so rows from earlier pages do not stay on screen during the reload.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        myPosterList.clear();
                        myPosterListAdapter.notifyDataSetChanged();
                        // Re-arms load-more in case an earlier page ended with no more data.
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
                        // A count that is not a multiple of limit means the last page came back
                        // short, so no further page is requested. For example, 23 rows gives 3 and
                        // stops, while 20 rows gives 0 and requests page 3. An empty list also
                        // gives 0, so load-more still sends a request.
                        if ((myPosterList.size()) % limit>0){
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        }else {
                            page++;
                            reqNetData();
                        }
                    }
                }, 500);
            }
        });

        rlv_my_poster_list.setNestedScrollingEnabled(false);
        rlv_my_poster_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        myPosterListAdapter = new MyPosterListAdapter(R.layout.item_my_poster_list, myPosterList);
        myPosterListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_ownlist_share:
                        // The position is checked against the list because a refresh may have
                        // cleared it after the row was drawn.
                        if (position < myPosterList.size()) {
                            // cat_id picks the detail screen: 24 and 25 each have their own
                            // activity, and any other value goes to the general one. Every branch
                            // passes 1 as the last argument.
                            if (24 == myPosterList.get(position).getCat_id()) {
                                AdmissionsDetailSchoolActivity.startAdmissionsDetailActivity(MyPosterListActivity.this, myPosterList.get(position).getName(), myPosterList.get(position).getId(), myPosterList.get(position).getCat_id(), 1);
                            } else if (25 == myPosterList.get(position).getCat_id()) {
                                AdmissionsDetailCourseActivity.startAdmissionsDetailActivity(MyPosterListActivity.this, myPosterList.get(position).getName(), myPosterList.get(position).getId(), myPosterList.get(position).getCat_id(), 1);
                            }else{
                                AdmissionsDetailActivity.startAdmissionsDetailActivity(MyPosterListActivity.this, myPosterList.get(position).getName(), myPosterList.get(position).getId(), myPosterList.get(position).getCat_id(), 1);
                            }
                        } else {
                            ToastUtil.getInstance().showToast("请刷新重试");
                        }
                        break;
                    case R.id.img_ownlist_edit:
                        if (position < myPosterList.size()) {
                            // Only cat_id 24 has a separate edit screen; 25 falls through to the
                            // general editor here.
                            if (24 == myPosterList.get(position).getCat_id()) {
                                AdmissionsEditSchoolActivity.startAdmissionsEditActivity(MyPosterListActivity.this, myPosterList.get(position).getId(), myPosterList.get(position).getCat_id(), 1);
                            } else{
                                AdmissionsEditActivity.startAdmissionsEditActivity(MyPosterListActivity.this, myPosterList.get(position).getId(), myPosterList.get(position).getCat_id(), 1);
                            }
                        } else {
                            ToastUtil.getInstance().showToast("请刷新重试");
                        }
                        break;
                    case R.id.img_ownlist_delete:
                        if (position < myPosterList.size()) {
                            deleteNetData(position);
                        } else {
                            ToastUtil.getInstance().showToast("请刷新重试");
                        }

                        break;
                }
            }
        });
        rlv_my_poster_list.setAdapter(myPosterListAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Asks for confirmation before deleting. The poster id is read only on confirm, so the row at
     * that position at that moment is the one sent.
     */
    private void deleteNetData(int position) {
        DeleteDialog deleteDialog = new DeleteDialog(this, new DeleteDialog.CallBackListener() {
            @Override
            public void confirm() {
                startDialog();
                // The position is checked again because the list can be cleared by a refresh while
                // the dialog is open.
                if (position < myPosterList.size()) {
                    presenter.reqAdmissionsDel(UserManager.getInstance().getMember_id(), myPosterList.get(position).getId());
                } else {
                    ToastUtil.getInstance().showToast("请刷新重试");
                }
            }
        });
        deleteDialog.setTitle("删除不可恢复，确定删除吗？");
        deleteDialog.showDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_poster_list;
    }

    /**
     * Requests the current page for the signed-in member; the answer arrives in reqOwnListResult.
     */
    private void reqNetData() {
        presenter.reqOwnList(UserManager.getInstance().getMember_id(), page, limit);
    }

    @Override
    public void reqOwnListResult(OwnListBean ownListBean, String status) {
        // Ends any refresh animation whatever the status, since this result may answer either a
        // refresh or a load-more.
        refreshLayout.finishRefresh();
        if (!"NET_SUCCESS".equals(status)) {
            refreshLayout.finishLoadMore(false);
            // Undoes the load-more increment so the next pull retries the same page; page never
            // drops below 1.
            if (page > 1) {
                page--;
            }
        }
        switch (status) {
            case "NET_SUCCESS":
                refreshMyPosterList(ownListBean);
                break;
            case "NET_FAIL":
                // On NET_FAIL the toast text comes from the returned bean's message.
                ToastUtil.getInstance().showToast(ownListBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络并重试");
                break;
        }
    }

    @Override
    public void reqAdmissionsDelResult(AdmissionsDelBean admissionsDelBean, String status) {
        // Closes the progress dialog opened in confirm before handling any status.
        stopDialog();
        switch (status) {
            case "NET_SUCCESS":
                refreshAdmissionsList(admissionsDelBean);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(admissionsDelBean.getMessage());
                // The delete failed, so the list is unchanged; the load-more footer is settled
                // with the same short-page rule that refreshMyPosterList uses.
                if ((myPosterList.size()) % limit > 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络并重试");
                break;
        }
    }

    private void refreshAdmissionsList(AdmissionsDelBean admissionsDelBean) {
        // Reloads from page one after 500 ms through the refresh listener instead of removing the
        // row locally, so the list matches the server. The bean is not read.
        refreshLayout.autoRefresh(500);
    }

    private void refreshMyPosterList(OwnListBean ownListBean) {
        // Appends the page to the shared list. On a refresh the list was already cleared, so the
        // result is just this page.
        myPosterList.addAll(ownListBean.getData().getList());
        if (myPosterList.size() > 0) {
            tv_my_posters_empty.setVisibility(View.GONE);
        } else {
            tv_my_posters_empty.setVisibility(View.VISIBLE);
        }
        // Hands the adapter the same list instance it was built with.
        myPosterListAdapter.setNewData(myPosterList);
        // Uses the same short-page rule as load-more: for example, 10 rows keeps loading open,
        // while 7 rows marks the end.
        if ((myPosterList.size()) % limit > 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

}
