/*
 * Shows one type 2 life record for a student in a pull-to-refresh list. initView reads the record
 * id, semester and student id from the arguments, sets up the refresh layout, and binds the
 * adapter to the shared info list. A refresh asks the presenter for type 2 data, and the answer
 * arrives in reqLifeRecordInfo2Result. A successful answer is re-posted on the EventBus, then
 * either fills the list or swaps the list for the empty image when the record is deleted. A
 * LifeRecordEventBusBean of type 2 replaces the record id and reloads.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.life_record_parent.InfoBean2;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordEventBusBean;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean1;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean3;
import com.fenlelia.icenterteacher.presenter.life_record_parent.LifeRecordInfoPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.life_record_parent.adapter.LifeRecordInfoAdapter2;
import com.fenlelia.icenterteacher.view.life_record_parent.impl.ILifeRecordInfoView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LifeRecordInfoFragment2 extends BaseFragment<ILifeRecordInfoView, LifeRecordInfoPresenter> implements ILifeRecordInfoView {

    /**
     * Package-private so LifeRecordInfoFragment2_ViewBinding can set them; this layout has no
     * card, so the RecyclerView itself is shown or hidden.
     */
    RefreshLayout refreshLayout;
    RecyclerView rc_liferecord_info;
    ImageView img_liferecord_info_empty;
    /**
     * Request parameters taken from the arguments; record_id can later be overwritten by a type 2
     * bus event.
     */
    private int record_id;
    private String semester;
    private String student_id;
    private LifeRecordInfoAdapter2 lifeRecordInfoAdapter2;
    /**
     * List owned by this fragment and shared with the adapter, refilled in place on each
     * successful load.
     */
    private List<InfoBean2> info = new ArrayList<>();

    /**
     * The keys written here are the ones getArgs reads back, so they must stay in step.
     */
    public static LifeRecordInfoFragment2 getInstance(int record_id, String semester, String student_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("record_id", record_id);
        bundle.putString("semester", semester);
        bundle.putString("student_id", student_id);
        LifeRecordInfoFragment2 lifeRecordInfoFragment2 = new LifeRecordInfoFragment2();
        lifeRecordInfoFragment2.setArguments(bundle);
        return lifeRecordInfoFragment2;
    }


    @Override
    public LifeRecordInfoPresenter initPresenter() {
        return new LifeRecordInfoPresenter(this);
    }

    /**
     * getArgs runs before initRefreshLayout so the fields are set before any request; register
     * here pairs with unregister in onDestroy.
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
        // Begins the refresh animation on open; the request is only sent from the listener
        // attached just after.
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
     * Without arguments the fields stay 0 and null; a missing record_id key also yields 0.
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
        // Same list instance that refreshInfo clears and refills.
        lifeRecordInfoAdapter2 = new LifeRecordInfoAdapter2(info);
        rc_liferecord_info.setAdapter(lifeRecordInfoAdapter2);
    }


    private void reqLifeRecordInfo() {
        // Empty-string concatenation makes the member id a String; "2" is the record type this
        // fragment also filters bus events by.
        presenter.reqLifeRecordInfo2("" + UserManager.getInstance().getMember_id(), student_id, record_id, semester, "2");

    }

    /**
     * Empty because this fragment never requests type 1, though the view interface demands the
     * callback.
     */
    @Override
    public void reqLifeRecordInfo1Result(LifeRecordInfoBean1 baseBean, String netStatus) {

    }

    @Override
    public void reqLifeRecordInfo2Result(LifeRecordInfoBean2 baseBean, String netStatus) {
        // Finishing the refresh first ends the spinner whatever the status, including unrecognised
        // ones that fall through the switch.
        refreshLayout.finishRefresh();
        switch (netStatus) {
            case "NET_SUCCESS":
                refreshInfo(baseBean);
                break;
            case "NET_FAIL":
                // On NET_FAIL the server message from the response is shown; on NET_ERROR a fixed
                // text asks the user to retry.
                ToastUtil.getInstance().showToast(baseBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("网络错误请重试");
                break;
        }
    }

    @Override
    public void reqLifeRecordInfo3Result(LifeRecordInfoBean3 baseBean, String netStatus) {

    }

    private void refreshInfo(LifeRecordInfoBean2 baseBean) {
        // The bean goes on the bus for every successful load, before the deleted check.
        EventBus.getDefault().post(baseBean);
        // is_delete of 1 hides the list and shows the empty image; any other value refills info
        // and shows the list. Deleted records leave old items in the list.
        if (baseBean.getData().getIs_delete() != 1) {
            rc_liferecord_info.setVisibility(View.VISIBLE);
            img_liferecord_info_empty.setVisibility(View.GONE);
            info.clear();
            info.addAll(baseBean.getData().getInfo());
            lifeRecordInfoAdapter2.setNewData(info);
        } else {
            rc_liferecord_info.setVisibility(View.GONE);
            img_liferecord_info_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached by every type of LifeRecordEventBusBean; only type "2" updates record_id, with
     * semester and student id unchanged, and starts autoRefresh, while other types do nothing.
     */
    @Subscribe
    public void onEventMainThread(LifeRecordEventBusBean bean) {
        switch (bean.getRecord_type()) {
            case "2":
                record_id = bean.getRecord_id();
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Removes the bus registration made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_liferecord_info_2;
    }
}
