/*
 * Shows one type 3 life record for a student in a pull-to-refresh list inside a card. initView
 * reads the record id, semester and student id from the arguments, sets up the refresh layout, and
 * attaches the adapter to the shared info list. A refresh asks the presenter for type 3 data, and
 * the result comes back in reqLifeRecordInfo3Result. A successful result is re-posted on the
 * EventBus, then either refills the list or hides the card behind the empty image when the record
 * is deleted. A LifeRecordEventBusBean of type 3 changes the record id and reloads.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.fragment;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.life_record_parent.InfoBean3;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordEventBusBean;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean1;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean3;
import com.fenlelia.icenterteacher.presenter.life_record_parent.LifeRecordInfoPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.life_record_parent.adapter.LifeRecordInfoAdapter3;
import com.fenlelia.icenterteacher.view.life_record_parent.impl.ILifeRecordInfoView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LifeRecordInfoFragment3 extends BaseFragment<ILifeRecordInfoView, LifeRecordInfoPresenter> implements ILifeRecordInfoView {

    /**
     * Package-private so LifeRecordInfoFragment3's binding class can assign them from the layout
     * and clear them on unbind.
     */
    RefreshLayout refreshLayout;
    CardView cv_liferecord_info;
    RecyclerView rc_liferecord_info;
    ImageView img_liferecord_info_empty;
    /**
     * Request parameters read in getArgs; record_id is replaced when a type 3 bus event arrives.
     */
    private int record_id;
    private String semester;
    private String student_id;
    private LifeRecordInfoAdapter3 lifeRecordInfoAdapter3;
    /**
     * Owned by this fragment and shared with the adapter; refreshInfo replaces its contents in
     * place.
     */
    private List<InfoBean3> info = new ArrayList<>();

    /**
     * Puts the values in arguments so getArgs can recover them via getArguments; keys must match
     * getArgs.
     */
    public static LifeRecordInfoFragment3 getInstance(int record_id, String semester, String student_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("record_id", record_id);
        bundle.putString("semester", semester);
        bundle.putString("student_id", student_id);
        LifeRecordInfoFragment3 lifeRecordInfoFragment3 = new LifeRecordInfoFragment3();
        lifeRecordInfoFragment3.setArguments(bundle);
        return lifeRecordInfoFragment3;
    }


    @Override
    public LifeRecordInfoPresenter initPresenter() {
        return new LifeRecordInfoPresenter(this);
    }

    /**
     * Arguments are read before the refresh setup so requests carry the ids; the register here is
     * undone in onDestroy.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        getArgs();
        initRefreshLayout();
        initRecyclerView();

    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setEnablePureScrollMode(false);//是否启用纯滚动模式
        //设置Header
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(
                getResources().getColor(R.color.red_login_c62320),
                getResources().getColor(R.color.dodgerblue),
                getResources().getColor(R.color.orange)),
                -1, DensityUtil.dp2px(60));
        refreshLayout.setEnableHeaderTranslationContent(true);//下拉时是否平移内容
        refreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动
        // Starts the refresh on open; only the listener attached next actually sends the request.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reqLifeRecordInfo();
            }
        });

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Missing arguments leave record_id at 0 and the strings null; a missing record_id key also
     * gives 0.
     */
    private void getArgs() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            record_id = arguments.getInt("record_id", 0);
            semester = arguments.getString("semester");
            student_id = arguments.getString("student_id");
        }
    }

    private void initRecyclerView() {
        rc_liferecord_info.setNestedScrollingEnabled(false);//禁止嵌套滚动
        rc_liferecord_info.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter holds the same list that refreshInfo refills.
        lifeRecordInfoAdapter3 = new LifeRecordInfoAdapter3(info);
        rc_liferecord_info.setAdapter(lifeRecordInfoAdapter3);
    }


    private void reqLifeRecordInfo() {
        // "" plus the member id yields a String; "3" is the record type, matching the filter in
        // onEventMainThread.
        presenter.reqLifeRecordInfo3("" + UserManager.getInstance().getMember_id(), student_id, record_id, semester, "3");
    }

    /**
     * Empty because this fragment only requests type 3; the interface requires all three
     * callbacks.
     */
    @Override
    public void reqLifeRecordInfo1Result(LifeRecordInfoBean1 baseBean, String netStatus) {

    }

    @Override
    public void reqLifeRecordInfo2Result(LifeRecordInfoBean2 baseBean, String netStatus) {

    }

    @Override
    public void reqLifeRecordInfo3Result(LifeRecordInfoBean3 baseBean, String netStatus) {
        // The header is finished before the switch, so it stops for any status, including ones no
        // case matches.
        refreshLayout.finishRefresh();
        switch (netStatus) {
            case "NET_SUCCESS":
                refreshInfo(baseBean);
                break;
            case "NET_FAIL":
                // NET_FAIL shows the response's own message, while NET_ERROR shows a fixed retry
                // text.
                ToastUtil.getInstance().showToast(baseBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("网络错误请重试");
                break;
        }
    }

    private void refreshInfo(LifeRecordInfoBean3 baseBean) {
        // Every successful load is posted to the bus first, whether or not the record is deleted.
        EventBus.getDefault().post(baseBean);
        // is_delete of 1 hides the card and shows the empty image; any other value refills info
        // and shows the card. The deleted path keeps previous items in the list.
        if (baseBean.getData().getIs_delete() != 1) {
            cv_liferecord_info.setVisibility(View.VISIBLE);
            img_liferecord_info_empty.setVisibility(View.GONE);
            info.clear();
            info.addAll(baseBean.getData().getInfo());
            lifeRecordInfoAdapter3.setNewData(info);
        } else {
            cv_liferecord_info.setVisibility(View.GONE);
            img_liferecord_info_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives every LifeRecordEventBusBean, but only type "3" sets the new record_id, keeping
     * semester and student id, and triggers autoRefresh; other types are ignored.
     */
    @Subscribe
    public void onEventMainThread(LifeRecordEventBusBean bean) {
        switch (bean.getRecord_type()) {
            case "3":
                record_id = bean.getRecord_id();
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Ends the bus registration from initView so no events reach this fragment after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_liferecord_info_3;
    }
}
