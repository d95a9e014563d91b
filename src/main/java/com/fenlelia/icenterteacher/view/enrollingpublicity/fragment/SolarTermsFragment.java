/*
 * Solar terms poster tab: an overlapping ViewPager carousel that loads its items with tab_id 1 and
 * tells the host activity which poster is in front. Unlike the sibling tabs, it fetches from
 * initData instead of lazyLoad, and it exposes currentPosterPosition publicly. initView builds the
 * pager and adapter. The presenter's reply goes through getAdmissionsList into solarTermsList and
 * the adapter, and swipes and fresh data reach OnPageSelectedListener through
 * currentPosterSelected.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityBean;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityItemBean;
import com.fenlelia.icenterteacher.presenter.enrollingpublicity.SolarTermsPresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.enrollingpublicity.adapter.CustPagerTransformer;
import com.fenlelia.icenterteacher.view.enrollingpublicity.adapter.SolarTermsAdapter;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.ISolarTermsView;
import com.fenlelia.icenterteacher.view.enrollingpublicity.interfaces.OnPageSelectedListener;
import com.bigkoo.convenientbanner.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SolarTermsFragment extends BaseFragment<ISolarTermsView, SolarTermsPresenter> implements ISolarTermsView {

    /**
     * Set by the binding class, so it is package-private; it is null before binding and after
     * unbind.
     */
    TextView tv_empty;
    ViewPager mViewPager;
    //滚动位置
    public int currentPosterPosition;
    /**
     * Filled only through setSolarTermsList once data arrives.
     */
    private SolarTermsAdapter solarTermsAdapter;
    /**
     * Cleared and refilled in place by each successful reply; the adapter and listener hold this
     * same instance.
     */
    private List<EnrollingPublicityItemBean> solarTermsList = new ArrayList<>();
    /**
     * Remains null when the host does not implement OnPageSelectedListener, which turns reporting
     * off.
     */
    private OnPageSelectedListener onPageSelectedListener;

    public static SolarTermsFragment newInstance() {
        Bundle bundle = new Bundle();
        SolarTermsFragment fragment = new SolarTermsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener can only come from the host context; other callers cannot register one.
        if (context instanceof OnPageSelectedListener) {
            onPageSelectedListener = (OnPageSelectedListener) context;
        }
    }

    @Override
    public SolarTermsPresenter initPresenter() {
        return new SolarTermsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        // Its tv_empty and vp views are the ones the binding requires.
        return R.layout.fragment_solar_terms;
    }

    /**
     * Creates the adapter, so it has to run before getAdmissionsList. The offscreen limit of 3
     * keeps three pages alive on each side, and the negative 35 dp margin makes adjacent pages
     * overlap behind the current one.
     */
    @Override
    protected void initView() {

        //设置ViewPager
        mViewPager.setOffscreenPageLimit(3);
        //设置图片间隔
        mViewPager.setPageMargin(-ScreenUtil.dip2px(getActivity(), 35));
        // Default drawing order; CustPagerTransformer reshapes pages from their scroll offset.
        mViewPager.setPageTransformer(false, new CustPagerTransformer(getActivity()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded before reporting so the next report, including one after a reload, uses
                // this page.
                currentPosterPosition = position;
                currentPosterSelected();
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
        // Holds nothing until the first successful reply.
        solarTermsAdapter = new SolarTermsAdapter(getContext());
        mViewPager.setAdapter(solarTermsAdapter);
    }

    /**
     * Left empty; this tab loads from initData instead.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Requests on every call, with no check for already loaded data, unlike the sibling tabs'
     * lazyLoad.
     */
    @Override
    protected void initData() {
        reqAdmissionList();
    }

    /**
     * Shows the loading dialog and sends school type, school id and teacher id from UserManager
     * with a fixed tab_id of 1; the reply handler closes the dialog.
     */
    private void reqAdmissionList() {
        startDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("school_type", UserManager.getInstance().getSchool_type());
        map.put("school_id", UserManager.getInstance().getSchool_id());
        map.put("teacher_id", UserManager.getInstance().getUserId());
        map.put("tab_id", 1);
        presenter.getAdmissionsList(map);
    }

    @Override
    public void getAdmissionsList(EnrollingPublicityBean enrollingPublicityBean) {
        // Closed before branching so a null reply also ends the loading state.
        stopDialog();
        // A null reply keeps the earlier list and reveals the empty text, which retries when
        // tapped.
        if (enrollingPublicityBean != null) {
            tv_empty.setVisibility(View.GONE);
            // Clear-then-add replaces the contents, so reloading never duplicates items.
            solarTermsList.clear();
            solarTermsList.addAll(enrollingPublicityBean.getData().getJieqi());
            solarTermsAdapter.setSolarTermsList(solarTermsList);
            //正在被显示的时候回调
            if (isVisible) {
                // Reports only while isVisible is set, keeping an unseen tab from reporting.
                currentPosterSelected();
            }
        } else {
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    public void currentPosterSelected() {
        // No report for an empty list, so the listener is never given a position without an item.
        if (solarTermsList != null && solarTermsList.size() > 0) {
            if (onPageSelectedListener != null) {
                onPageSelectedListener.onPageSelected(solarTermsList, currentPosterPosition);
            }
        }
    }

    /**
     * A tap on tv_empty, wired by the binding, runs the request again.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_empty:
                reqAdmissionList();
                break;
        }
    }
}
