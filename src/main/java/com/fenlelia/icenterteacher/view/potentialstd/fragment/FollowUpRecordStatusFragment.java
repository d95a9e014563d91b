/*
 * Shows a prospect's progress records, or an empty-state text when there are none. initView builds
 * the adapter over trackArrBean and registers with EventBus. Each FollowUpRecordTrackListBeanEB
 * refills that list in place, switches visibility between rcList and tvEmpty, and notifies the
 * adapter. The fragment unregisters in onDestroy.
 */
package com.fenlelia.icenterteacher.view.potentialstd.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonFragment;
import com.fenlelia.icenterteacher.bean.potentialstd.FollowUpRecordTrackListBeanEB;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialFollowInfoBean;
import com.fenlelia.icenterteacher.view.potentialstd.adapter.FollowUpRecordStatusListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//跟进记录  进展信息
public class FollowUpRecordStatusFragment extends CommonFragment {
    /**
     * FollowUpRecordStatusFragment_ViewBinding fills both fields, so binding must happen before
     * initView or the event handler touches them.
     */
    RecyclerView rcList;
    TextView tvEmpty;

    private FollowUpRecordStatusListAdapter adapter;

    /**
     * The adapter shares this list, so it is only cleared and refilled, never reassigned.
     */
    List<PotentialFollowInfoBean.Data.Track> trackArrBean = new ArrayList<>();

    /**
     * The caller's list must implement Serializable, for example an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static FollowUpRecordStatusFragment newInstance(List<PotentialFollowInfoBean.Data.Track> trackArrBean) {
        FollowUpRecordStatusFragment fragment = new FollowUpRecordStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("trackArrBean", (Serializable) trackArrBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_up_record_status;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        initList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Subscribe
    public void onEventMainThread(FollowUpRecordTrackListBeanEB followUpRecordTrackListBean) {
        // A null event is ignored entirely, so the visible view and the list keep their previous
        // state.
        if (followUpRecordTrackListBean != null) {
            trackArrBean.clear();
            List<PotentialFollowInfoBean.Data.Track> tracksBean = followUpRecordTrackListBean.getTracksBean();
            // A null track list adds nothing, so the empty check still runs. Whenever the check is
            // reached, trackArrBean is never null.
            if (tracksBean != null) {
                trackArrBean.addAll(tracksBean);
            }
            // For example, an event with two tracks hides tvEmpty and shows two rows, while an
            // empty or null track list shows tvEmpty and hides the list.
            if (trackArrBean != null && trackArrBean.size() > 0) {
                tvEmpty.setVisibility(View.GONE);
                rcList.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
                rcList.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }


    private void initList() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is turned off so the list scrolls together with an enclosing scroll
        // parent. Fixed size lets RecyclerView skip relayout when only the contents change.
        rcList.setNestedScrollingEnabled(false);
        rcList.setLayoutManager(layoutmanager);
        rcList.setHasFixedSize(true);

        adapter = new FollowUpRecordStatusListAdapter(getActivity(), R.layout.item_follow_up_record_status,
                trackArrBean);
        rcList.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {

            }

        });
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
