package com.fenlelia.icenterteacher.view.home.fragement;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.home.NoticeStatisticsBean;
import com.fenlelia.icenterteacher.view.home.adapter.NoticeStatisticsReadAdapter;

import java.util.List;

/**
 * 已读 tab of the notice statistics: the parents who read the notice, with their read time.
 */
public class NoticeStatisticsReadFragment extends Fragment {
    private NoticeStatisticsReadAdapter adapter;
    private NoticeStatisticsBean bean;

    public static NoticeStatisticsReadFragment getInstance() {
        return new NoticeStatisticsReadFragment();
    }

    String type() {
        return "已读";
    }

    List<NoticeStatisticsBean.DataBean.ReadUnreadArrBean> people(NoticeStatisticsBean.DataBean data) {
        return data.getRead_arr();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_notice_statistics, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NoticeStatisticsReadAdapter(getContext(), type(), R.layout.item_notice_statistics);
        list.setAdapter(adapter);
        show();
        return list;
    }

    /** Shows the bean's people now, or once the page's view exists. */
    public void refresh(NoticeStatisticsBean bean) {
        this.bean = bean;
        show();
    }

    private void show() {
        if (adapter != null && bean != null && bean.getData() != null) {
            adapter.setNewData(people(bean.getData()));
        }
    }
}
