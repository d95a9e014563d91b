/*
 * Shows one tab of enrolment publicity posters as a ViewPager carousel and tells the host activity
 * which poster is in front. initView sets up the pager and its adapter. reqAdmissionList then asks
 * the presenter for data with tab_id 3, and the presenter answers through getAdmissionsList, which
 * copies the response's getJiating list into familyEduList and gives it to the adapter. Page
 * swipes and fresh data both go through currentPosterSelected, which passes the list and
 * currentPosterPosition to the activity's OnPageSelectedListener. The adapter is built in
 * initView, so a response must not be handled before that method has run.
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
import com.fenlelia.icenterteacher.presenter.enrollingpublicity.FamilyEducationPresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.enrollingpublicity.adapter.CustPagerTransformer;
import com.fenlelia.icenterteacher.view.enrollingpublicity.adapter.FamilyEduAdapter;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.IFamilyEducationView;
import com.fenlelia.icenterteacher.view.enrollingpublicity.interfaces.OnPageSelectedListener;
import com.bigkoo.convenientbanner.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyEducationFragment extends BaseFragment<IFamilyEducationView, FamilyEducationPresenter> implements IFamilyEducationView {

    /**
     * Package-private so FamilyEducationFragment_ViewBinding can assign it; it is null before
     * binding and again after unbind.
     */
    TextView tv_empty;
    ViewPager mViewPager;
    //滚动位置
    private int currentPosterPosition;
    private FamilyEduAdapter familyEduAdapter;
    /**
     * Only getAdmissionsList fills this list, and the adapter gets this same instance; lazyLoad
     * treats an empty list as not yet loaded.
     */
    private List<EnrollingPublicityItemBean> familyEduList = new ArrayList<>();
    /**
     * Stays null when the host does not implement OnPageSelectedListener, and then selection
     * reports are silently dropped.
     */
    private OnPageSelectedListener onPageSelectedListener;

    public static FamilyEducationFragment newInstance() {
        Bundle bundle = new Bundle();
        FamilyEducationFragment fragment = new FamilyEducationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Requests only while nothing is loaded, so a later lazyLoad after a successful response
        // does not refetch; a response with an empty list leaves this true and the next call
        // retries.
        if (familyEduList.size() <= 0) {
            reqAdmissionList();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the host context is checked as a listener, not a parent fragment.
        if (context instanceof OnPageSelectedListener) {
            onPageSelectedListener = (OnPageSelectedListener) context;
        }
    }

    @Override
    public FamilyEducationPresenter initPresenter() {
        return new FamilyEducationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        // Layout shared with the other poster tabs; it must contain the tv_empty and vp views the
        // binding looks up.
        return R.layout.fragment_solar_terms;
    }

    /**
     * The offscreen limit of 3 keeps three pages on each side of the current one alive. The
     * negative 35 dp margin makes neighbouring pages overlap, so their edges show beside the
     * centred poster.
     */
    @Override
    protected void initView() {

        //设置ViewPager
        mViewPager.setOffscreenPageLimit(3);
        //设置图片间隔
        mViewPager.setPageMargin(-ScreenUtil.dip2px(getActivity(), 35));
        // false keeps the normal drawing order; CustPagerTransformer is given each page's offset
        // while swiping.
        mViewPager.setPageTransformer(false, new CustPagerTransformer(getActivity()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored before reporting so that currentPosterSelected, which is also called
                // after reloads, sends the latest index.
                currentPosterPosition = position;
                currentPosterSelected();
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
        // Created empty; it only receives data through setFamilyEduList in getAdmissionsList.
        familyEduAdapter = new FamilyEduAdapter(getContext());
        mViewPager.setAdapter(familyEduAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Shows the loading dialog, then sends the logged-in user's school type, school id and teacher
     * id from UserManager with a fixed tab_id of 3 (the sibling fragments send 1, 2 and 4);
     * getAdmissionsList closes the dialog.
     */
    private void reqAdmissionList() {
        startDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("school_type", UserManager.getInstance().getSchool_type());
        map.put("school_id", UserManager.getInstance().getSchool_id());
        map.put("teacher_id", UserManager.getInstance().getUserId());
        map.put("tab_id", 3);
        presenter.getAdmissionsList(map);
    }

    @Override
    public void getAdmissionsList(EnrollingPublicityBean enrollingPublicityBean) {
        // Closed first so the dialog goes away on both the success branch and the null branch.
        stopDialog();
        // A null bean shows the empty text as a retry target and keeps whatever list and adapter
        // contents were there before.
        if (enrollingPublicityBean != null) {
            tv_empty.setVisibility(View.GONE);
            // Clearing before addAll replaces the list rather than appending to it, so a retry
            // does not duplicate posters.
            familyEduList.clear();
            familyEduList.addAll(enrollingPublicityBean.getData().getJiating());
            familyEduAdapter.setFamilyEduList(familyEduList);
            //正在被显示的时候回调
            if (isVisible) {
                // Reported only while isVisible is set, so a tab that loads off screen does not
                // report to the host.
                currentPosterSelected();
            }
        } else {
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    public void currentPosterSelected() {
        // Skips the callback on an empty list, as before the first response, so the listener never
        // receives an index into an empty list.
        if (familyEduList != null && familyEduList.size() > 0) {
            if (onPageSelectedListener != null) {
                // The live list is passed, not a copy, so a later reload changes what the listener
                // holds.
                onPageSelectedListener.onPageSelected(familyEduList, currentPosterPosition);
            }
        }
    }

    /**
     * Tapping the empty-state text, wired up by the binding class, repeats the request.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_empty:
                reqAdmissionList();
                break;
        }
    }
}
