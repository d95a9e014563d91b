/*
 * Shows one growth evaluation's details as a list of items grouped under section headings, with a
 * floating header pinned above the list. The record id comes from the launching intent, and
 * getGrowEvaluationData sends it with the member id to the presenter, which reports back through
 * getGrowEvaluationView. On success, getLoadData fills the title text, may add a comments button,
 * flattens the nested result groups into Model rows and hands them to StickyHeaderAdapter. While
 * the list scrolls, RvScrollListener keeps the floating header's text and vertical offset in step
 * with the rows beneath it.
 */
package com.fenlelia.icenterteacher.view.growevaluation.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.growcepingbean.GrowEvaluationBean;
import com.fenlelia.icenterteacher.presenter.growtime.GrowEvaluationPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.ProposalDataActivity;
import com.fenlelia.icenterteacher.view.growevaluation.adapter.StickyHeaderAdapter;
import com.fenlelia.icenterteacher.view.growevaluation.bean.Model;
import com.fenlelia.icenterteacher.view.growevaluation.impl.IGrowEvaluationView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GrowEvaluationDetailsActivity extends BaseActivity<IGrowEvaluationView, GrowEvaluationPresenter> implements IGrowEvaluationView {

    @BindView(R.id.stickyheader_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.sticky_header)
    LinearLayout headerView;
    @BindView(R.id.header_textview)
    TextView headerViewText;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    private StickyHeaderAdapter mAdapter;
    private Intent intent;
    private String data_id = "";
    /**
     * Kept from initPresenter so getGrowEvaluationData can issue the request; it is the same
     * object handed back to the base class.
     */
    private GrowEvaluationPresenter presenter;
    /**
     * Holds the result groups of the last successful response; getDatas reads it, so it must be
     * set before getDatas runs.
     */
    List<GrowEvaluationBean.DataBean.ListBeanX.ResultListBean.ResultDataBean> result_data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_evaluation_details;
    }

    @Override
    public GrowEvaluationPresenter initPresenter() {
        presenter = new GrowEvaluationPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        getIntentMessage();
        setTitleBack();
        setTitleText("测评详情");
        initRecycler();
    }

    private void getIntentMessage() {
        intent = getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default.
        data_id = intent.getStringExtra("dataId");
        LogUtils.d("【成长测评详情页】-接intent", "data_id=" + data_id);
    }

    private void initRecycler() {
        mAdapter = new StickyHeaderAdapter(activity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RvScrollListener());
    }

    private class RvScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The first attached child is the topmost visible row; when it carries a content
            // description, that text becomes the floating header's label.
            View firstVisiableView = recyclerView.getChildAt(0);
            if (firstVisiableView != null && firstVisiableView.getContentDescription() != null) {
                headerView.setVisibility(View.VISIBLE);
                headerViewText.setText(String.valueOf(firstVisiableView.getContentDescription()));
            }
            // Probes the point just below the floating header, at half its width and one pixel
            // under its height, to find the row it overlaps.
            View underFakeStickyVIew = recyclerView.findChildViewUnder(headerView.getMeasuredWidth() / 2,
                    headerView.getMeasuredHeight() + 1f);
            if (underFakeStickyVIew != null && underFakeStickyVIew.getTag() != null) {
                int position = (int) underFakeStickyVIew.getTag();
                float offset = underFakeStickyVIew.getTop() - headerView.getMeasuredHeight();
                // Only a row tagged 2 pushes the header. With a header height of 40 and that row's
                // top at 25, the offset is -15, which slides the header up 15 pixels. Once the top
                // reaches 0 or less, or the row has another tag, the header returns to 0.
                if (position == 2) {
                    if (underFakeStickyVIew.getTop() > 0) {
                        headerView.setTranslationY(offset);
                    } else {
                        headerView.setTranslationY(0);
                    }
                } else {
                    headerView.setTranslationY(0);
                }
            }

        }
    }

    @Override
    protected void initData() {
        getGrowEvaluationData();
    }

    /**
     * 网络请求,成长测评详情
     */
    public void getGrowEvaluationData() {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("account_id", UserManager.getInstance().getMember_id());
        stringObjectMap.put("data_id", data_id);
        stringObjectMap.put("account_type", 1);
        presenter.getGrowEvaluationRequest(stringObjectMap);
    }

    @Override
    public void getGrowEvaluationView(GrowEvaluationBean bean, String state) {
        // String.valueOf turns a null state into "null", so the switch never throws; only
        // NET_SUCCESS updates the screen.
        switch (String.valueOf(state)) {
            case "NET_SUCCESS":
                getLoadData(bean);
                break;
            default:
                break;
        }
    }

    private void getLoadData(final GrowEvaluationBean bean) {
        // A non-zero proposal_state adds the right-hand title button, which opens
        // ProposalDataActivity with proposal_data passed as a Serializable extra.
        if (bean.getData().getList().getResult_list().getProposal_state() != 0) {
            setRightTitleText("评语");
            setOnRightTitleTextClickListener(new OnRightTitleTextClickListener() {
                @Override
                public void OnRightTitleTextClick() {
                    Intent intent = new Intent(GrowEvaluationDetailsActivity.this, ProposalDataActivity.class);
                    intent.putExtra("proposal_data", (Serializable) bean.getData().getList().getResult_list().getProposal_data());
                    startActivity(intent);
                }
            });
        }
        tv_teacher.setText(bean.getData().getList().getResult_list().getData_title());
        result_data = bean.getData().getList().getResult_list().getResult_data();
        // Labels the floating header with the first row's group name before any scroll happens;
        // each getDatas call builds a fresh list.
        if (getDatas() != null && getDatas().size() > 0) {
            headerViewText.setText(getDatas().get(0).getHeader());
        }
        mAdapter.setDataList(getDatas());
    }

    private List<Model> getDatas() {
        List<Model> datas = new ArrayList<>();
        // Flattens groups into rows, one Model per item, each carrying its group's name as header.
        // Groups A with two items and B with one give rows A, A, B, and a group with no items
        // yields no row.
        for (int i = 0; i < result_data.size(); i++) {
            for (int j = 0; j < result_data.get(i).getList().size(); j++) {
                Model data = new Model();
                data.setHeader(result_data.get(i).getName());
                data.setContent(result_data.get(i).getList().get(j).getItemtitle());
                data.setState(result_data.get(i).getList().get(j).getValue());
                LogUtils.e("111", result_data.get(i).getList().get(j).getItemtitle());
                datas.add(data);
            }
        }
        return datas;
    }

    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }

}
