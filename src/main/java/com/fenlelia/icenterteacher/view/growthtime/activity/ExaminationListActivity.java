/*
 * Shows a paged list of examination reports for the current user's student, using a presenter and
 * a pull-to-refresh layout. Pulling down empties the shared examinationList and asks for page 1.
 * Pulling up works out the next page from how many items are already held. The presenter answers
 * through reqTimeGroupExaminationResult, which stops both spinners and, on success, appends the
 * returned items to that same list, which the adapter also shows. Because paging is worked out
 * from the list size, the list must hold only the results of earlier pages since the last refresh.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growthtime.ExaminationItemBean;
import com.fenlelia.icenterteacher.bean.growthtime.ExaminationListBean;
import com.fenlelia.icenterteacher.presenter.growthtime.ExaminationListPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.growthtime.adapter.ExaminationListAdapter;
import com.fenlelia.icenterteacher.view.growthtime.impl.IExaminationListView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ExaminationListActivity extends BaseActivity<IExaminationListView, ExaminationListPresenter>
        implements IExaminationListView {


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.rc_examination_list)
    RecyclerView rc_examination_list;

    private ExaminationListAdapter examinationListAdapter;
    /**
     * Shared by the adapter and the refresh callbacks. It is cleared on refresh and appended to on
     * each successful response, so its size drives the paging arithmetic.
     */
    private List<ExaminationItemBean> examinationList = new ArrayList<>();
    /**
     * Page number last asked for. It is reset to 1 on refresh and recomputed from the list size on
     * load-more.
     */
    private int page = 1;
    /**
     * Page size sent with every request, and also used to tell whether the last page came back
     * full.
     */
    private final int limit = 10;


    @Override
    public ExaminationListPresenter initPresenter() {
        return new ExaminationListPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText("体检报告");
        setTitleBack();

        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(true);
        // Starts the first load through the same refresh path as a manual pull.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The work runs 500 ms after the pull. By then examinationListAdapter, created at
                // the end of initView, exists.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Turns load-more back on in case an earlier short page switched it off.
                        // Then it empties the list and the view before asking for page 1 again.
                        refreshlayout.setNoMoreData(false);
                        examinationList.clear();
                        examinationListAdapter.notifyDataSetChanged();

                        page = 1;
                        reqTimeGroupExamination(page);
                    }
                }, 500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // a partially filled last page means everything has been loaded
                        if (examinationList.size() % limit > 0) {
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Example: holding 20 items gives 20 % 10 = 0, so the next page is 20
                            // / 10 + 1 = 3. Holding 25 items would have stopped above, since 25 %
                            // 10 = 5. With 0 items the page is 1.
                            page = examinationList.size() / limit + 1;
                            reqTimeGroupExamination(page);
                        }
                    }
                }, 500);
            }
        });

        rc_examination_list.setNestedScrollingEnabled(false);
        rc_examination_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same list object the callbacks edit, so clearing or appending to it
        // changes what is shown once the adapter is notified.
        examinationListAdapter = new ExaminationListAdapter(R.layout.item_growthtime_examination, examinationList);
        rc_examination_list.setAdapter(examinationListAdapter);
    }


    private void reqTimeGroupExamination(int page) {
        // The member id is turned into a string by concatenation. The student id and paging values
        // pass through unchanged.
        presenter.reqTimeGroupExamination(UserManager.getInstance().getMember_id() + "", UserManager.getInstance().getStudent_id(), page, limit);
    }


    @Override
    public void reqTimeGroupExaminationResult(ExaminationListBean examinationListBean, String result) {
        // Both spinners are closed whatever the outcome, so a failed request does not leave the
        // header or footer spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Any result other than the three listed strings is ignored once the spinners have
        // stopped.
        switch (result) {
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                // A failure shows the server message carried in the bean. On a network error the
                // bean is not read.
                ToastUtil.getInstance().showToast(examinationListBean.getMessage());
                break;
            case "NET_SUCCESS":
                refreshExaminationList(examinationListBean);
                break;
        }
    }

    private void refreshExaminationList(ExaminationListBean examinationListBean) {
        // Items are appended, not replaced, so a refresh relies on the list having been cleared
        // first. If the total is still empty after appending, the empty-state image takes the
        // list's place.
        examinationList.addAll(examinationListBean.getData());
        if (examinationList.size() > 0) {
            img_empty.setVisibility(View.GONE);
            rc_examination_list.setVisibility(View.VISIBLE);
            examinationListAdapter.setNewData(examinationList);
        } else {
            img_empty.setVisibility(View.VISIBLE);
            rc_examination_list.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination_list;
    }
}
