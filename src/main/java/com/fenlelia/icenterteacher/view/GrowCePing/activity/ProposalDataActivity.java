/*
 * Shows a read-only vertical list of teacher comments. The list arrives ready-made in the
 * launching Intent.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.bean.growcepingbean.GrowEvaluationBean;
import com.fenlelia.icenterteacher.view.GrowCePing.adapter.ProposalDataAdapter;

import java.util.List;

public class ProposalDataActivity extends CommonActivity {
    RecyclerView mRecyclerView;
    ProposalDataAdapter proposalDataAdapter;
    List<GrowEvaluationBean.DataBean.ListBeanX.ResultListBean.ProposalDataBean> proposalDataBeanList;

    @Override
    protected void initView() {
        setTitleText("教师评语");
        setTitleBack();

        // The "proposal_data" extra is given to the adapter as it is, with item_proposal_data as
        // the row layout. No request is made here.
        proposalDataBeanList = (List<GrowEvaluationBean.DataBean.ListBeanX.ResultListBean.ProposalDataBean>) getIntent().getSerializableExtra("proposal_data");
        proposalDataAdapter = new ProposalDataAdapter(R.layout.item_proposal_data, proposalDataBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(proposalDataAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proposal_data;
    }
}
