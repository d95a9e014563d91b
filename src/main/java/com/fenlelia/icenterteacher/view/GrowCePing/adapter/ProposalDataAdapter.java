/*
 * Lists proposal entries, writing each entry's proposal text into the row's tv_proposal view;
 * BaseQuickAdapter inflates the row layout whose id is given to the constructor.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.GrowEvaluationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProposalDataAdapter extends BaseQuickAdapter<GrowEvaluationBean.DataBean.ListBeanX.ResultListBean.ProposalDataBean, BaseViewHolder> {

    public ProposalDataAdapter(int baseLayoutID, List<GrowEvaluationBean.DataBean.ListBeanX.ResultListBean.ProposalDataBean> dataList) {
        super(baseLayoutID, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, GrowEvaluationBean.DataBean.ListBeanX.ResultListBean.ProposalDataBean proposalDataBean) {
        holder.setText(R.id.tv_proposal, proposalDataBean.getProposal());
    }
}
