package com.fenlelia.icenterteacher.view.liferecord.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonFragment;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordReadInfoBean;
import com.fenlelia.icenterteacher.view.liferecord.adapter.LifeRecordInfoReadAdapter;

public class LifeRecordInfoUnReadFragment extends CommonFragment {
    RecyclerView rv_notice_statistics;
    private LifeRecordInfoReadAdapter unReadAdapter;
    public static LifeRecordInfoUnReadFragment getInstance() {
        Bundle args = new Bundle();
        LifeRecordInfoUnReadFragment fragment = new LifeRecordInfoUnReadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        unReadAdapter = new LifeRecordInfoReadAdapter(getContext(), "未读", R.layout.item_notice_statistics_read_unread);
        rv_notice_statistics.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_notice_statistics.setHasFixedSize(true);
        rv_notice_statistics.setAdapter(unReadAdapter);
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
        unReadAdapter.setNewData(readInfoBean.getData().getUnread_arr());
    }
}
