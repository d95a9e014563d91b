/*
 * Shows one type 1 life record for a student in a pull-to-refresh list. initView reads the record
 * id, semester and student id from the arguments, sets up the refresh layout, and binds the
 * adapter to the shared info list. A refresh asks the presenter for type 1 data, and the answer
 * arrives in reqLifeRecordInfo1Result. A successful answer is re-posted on the EventBus, then
 * either fills the list or shows the empty image when the record is marked deleted. A
 * LifeRecordEventBusBean of type 1 swaps the record id and starts a new refresh.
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
import com.fenlelia.icenterteacher.bean.life_record_parent.InfoBean1;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordEventBusBean;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean1;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean3;
import com.fenlelia.icenterteacher.presenter.life_record_parent.LifeRecordInfoPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.life_record_parent.adapter.LifeRecordInfoAdapter1;
import com.fenlelia.icenterteacher.view.life_record_parent.impl.ILifeRecordInfoView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LifeRecordInfoFragment1 extends BaseFragment<ILifeRecordInfoView, LifeRecordInfoPresenter> implements ILifeRecordInfoView {

    /**
     * Package-private so LifeRecordInfoFragment1_ViewBinding can assign them from the layout and
     * null them again on unbind.
     */
    RefreshLayout refreshLayout;
    CardView cv_liferecord_info;
    RecyclerView rc_liferecord_info;
    ImageView img_liferecord_info_empty;
    /**
     * Identify which record to load; getArgs fills them from the arguments, and record_id is later
     * replaced by matching bus events.
     */
    private int record_id;
    private String semester;
    private String student_id;
    private LifeRecordInfoAdapter1 lifeRecordInfoAdapter1;
    /**
     * Backing list owned by this fragment and handed to the adapter; refreshInfo clears and
     * refills this same object.
     */
    private List<InfoBean1> info = new ArrayList<>();

    /**
     * Keeps the values in the argument bundle so getArgs can read them back from getArguments; the
     * keys here must match those in getArgs.
     */
    public static LifeRecordInfoFragment1 getInstance(int record_id, String semester, String student_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("record_id", record_id);
        bundle.putString("semester", semester);
        bundle.putString("student_id", student_id);
        LifeRecordInfoFragment1 lifeRecordInfoFragment1 = new LifeRecordInfoFragment1();
        lifeRecordInfoFragment1.setArguments(bundle);
        return lifeRecordInfoFragment1;
    }


    @Override
    public LifeRecordInfoPresenter initPresenter() {
        return new LifeRecordInfoPresenter(this);
    }

    /**
     * Arguments are read before the refresh is set up so a request has its ids; the bus
     * registration here pairs with the unregister in onDestroy.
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
        // Starts the refresh animation at once so the record loads on open; the network request
        // itself is only made from the listener set next.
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
     * With no arguments the fields keep their defaults of 0 and null, and a missing record_id key
     * also falls back to 0.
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
        // The adapter gets the same list object that refreshInfo later refills.
        lifeRecordInfoAdapter1 = new LifeRecordInfoAdapter1(info);
        rc_liferecord_info.setAdapter(lifeRecordInfoAdapter1);
    }


    private void reqLifeRecordInfo() {
        // Prefixing "" turns the numeric member id into a String; "1" is the record type, the same
        // value onEventMainThread filters on.
        presenter.reqLifeRecordInfo1("" + UserManager.getInstance().getMember_id(), student_id, record_id, semester, "1");

    }

    @Override
    public void reqLifeRecordInfo1Result(LifeRecordInfoBean1 baseBean, String netStatus) {
        // The header is stopped before the status is checked, so the spinner ends on success,
        // failure, error or any other status string.
        refreshLayout.finishRefresh();
        switch (netStatus) {
            case "NET_SUCCESS":
                refreshInfo(baseBean);
                break;
            case "NET_FAIL":
                // NET_FAIL shows the message carried in the response, while NET_ERROR shows a
                // fixed network-error text instead.
                ToastUtil.getInstance().showToast(baseBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("网络错误请重试");
                break;
        }
    }

    /**
     * Empty because the view interface has one callback per record type, and this fragment only
     * requests type 1.
     */
    @Override
    public void reqLifeRecordInfo2Result(LifeRecordInfoBean2 baseBean, String netStatus) {

    }

    @Override
    public void reqLifeRecordInfo3Result(LifeRecordInfoBean3 baseBean, String netStatus) {

    }

    private void refreshInfo(LifeRecordInfoBean1 baseBean) {
        // Posted on every successful response, deleted or not, so other subscribers receive the
        // bean before this view updates.
        EventBus.getDefault().post(baseBean);
        // is_delete equal to 1 hides the card and shows the empty image; any other value, such as
        // 0, shows the list. In the deleted case the list is not cleared, so earlier items stay in
        // the adapter behind the hidden card.
        if (baseBean.getData().getIs_delete() != 1) {
            cv_liferecord_info.setVisibility(View.VISIBLE);
            img_liferecord_info_empty.setVisibility(View.GONE);
            info.clear();
            info.addAll(baseBean.getData().getInfo());
            lifeRecordInfoAdapter1.setNewData(info);
        } else {
            cv_liferecord_info.setVisibility(View.GONE);
            img_liferecord_info_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every registered info fragment receives each LifeRecordEventBusBean. This one reacts only to
     * type "1": it takes the new record id, keeps the semester and student id, and reloads through
     * autoRefresh. Other types are ignored.
     */
    @Subscribe
    public void onEventMainThread(LifeRecordEventBusBean bean) {
        switch (bean.getRecord_type()) {
            case "1":
                record_id = bean.getRecord_id();
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Undoes the registration made in initView, so bus events stop reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_liferecord_info_1;
    }
}
