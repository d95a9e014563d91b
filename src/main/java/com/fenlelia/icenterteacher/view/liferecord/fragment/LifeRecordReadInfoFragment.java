package com.fenlelia.icenterteacher.view.liferecord.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonFragment;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordReadInfoBean;
import com.fenlelia.icenterteacher.view.liferecord.adapter.LifeRecordInfoReadAdapter;

public class LifeRecordReadInfoFragment extends CommonFragment {

    RecyclerView rv_notice_statistics;
    TextView tv_notice_read_empty;
    private LifeRecordInfoReadAdapter readAdapter;

    public static LifeRecordReadInfoFragment getInstance() {
        Bundle args = new Bundle();
        LifeRecordReadInfoFragment fragment = new LifeRecordReadInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        readAdapter = new LifeRecordInfoReadAdapter(getContext(), "已读", R.layout.item_notice_statistics_read_unread);
        rv_notice_statistics.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_notice_statistics.setHasFixedSize(true);
        rv_notice_statistics.setAdapter(readAdapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_statistics;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    public void refresh(LifeRecordReadInfoBean readInfoBean) {
        if (readInfoBean == null || readInfoBean.getData() == null)
            return;
        if (readInfoBean.getData().getRead_arr() != null && readInfoBean.getData().getRead_arr().size() > 0) {
            tv_notice_read_empty.setVisibility(View.GONE);
            readAdapter.setNewData(readInfoBean.getData().getRead_arr());
        } else {
            tv_notice_read_empty.setVisibility(View.VISIBLE);
        }

    }

}
