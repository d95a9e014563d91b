/*
 * Holiday poster tab: a ViewPager carousel that loads its items with tab_id 2 and reports the
 * front poster to the host activity. initView builds the pager and a SolarTermsAdapter.
 * reqAdmissionList calls the presenter, whose reply arrives in getAdmissionsList, which copies the
 * response's getJieri list into festivalList and pushes it to the adapter. Swipes and fresh data
 * both reach the activity's OnPageSelectedListener through currentPosterSelected. The adapter must
 * exist before a reply is handled, so initView has to run first.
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
import com.fenlelia.icenterteacher.presenter.enrollingpublicity.FestivalPresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.enrollingpublicity.adapter.CustPagerTransformer;
import com.fenlelia.icenterteacher.view.enrollingpublicity.adapter.SolarTermsAdapter;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.IFestivalView;
import com.fenlelia.icenterteacher.view.enrollingpublicity.interfaces.OnPageSelectedListener;
import com.bigkoo.convenientbanner.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FestivalFragment extends BaseFragment<IFestivalView, FestivalPresenter> implements IFestivalView {

    /**
     * Assigned by FestivalFragment_ViewBinding, which is why it is package-private; it is null
     * outside the bound period.
     */
    TextView tv_empty;
    ViewPager mViewPager;
    //滚动位置
    private int currentPosterPosition;
    /**
     * A SolarTermsAdapter, the same adapter type SolarTermsFragment uses, filled through
     * setSolarTermsList.
     */
    private SolarTermsAdapter festivalAdapter;
    /**
     * Replaced wholesale on each successful reply; an empty list is what makes lazyLoad fetch.
     */
    private List<EnrollingPublicityItemBean> festivalList = new ArrayList<>();
    /**
     * Null unless the host activity implements OnPageSelectedListener; with null, page reports are
     * skipped.
     */
    private OnPageSelectedListener onPageSelectedListener;

    public static FestivalFragment newInstance() {
        Bundle bundle = new Bundle();
        FestivalFragment fragment = new FestivalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Fetches only when the list is empty, so a repeated lazyLoad after data arrives costs
        // nothing, while an empty reply leaves the next call free to retry.
        if (festivalList.size() <= 0) {
            reqAdmissionList();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnPageSelectedListener) {
            onPageSelectedListener = (OnPageSelectedListener) context;
        }
    }

    @Override
    public FestivalPresenter initPresenter() {
        return new FestivalPresenter(this);
    }

    @Override
    public int getLayoutId() {
        // Shares the solar terms layout, so tv_empty and vp must exist in it for the binding.
        return R.layout.fragment_solar_terms;
    }

    /**
     * The offscreen limit of 3 keeps three pages on each side of the current one alive. The
     * negative 35 dp margin pulls neighbouring pages under the current one so their edges peek
     * out.
     */
    @Override
    protected void initView() {

        //设置ViewPager
        mViewPager.setOffscreenPageLimit(3);
        //设置图片间隔
        mViewPager.setPageMargin(-ScreenUtil.dip2px(getActivity(), 35));
        // Normal drawing order is kept; CustPagerTransformer styles pages by their scroll offset.
        mViewPager.setPageTransformer(false, new CustPagerTransformer(getActivity()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saved first so the report below, and any report made after a reload, uses this
                // index.
                currentPosterPosition = position;
                currentPosterSelected();
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
        // Starts with no items until getAdmissionsList supplies them.
        festivalAdapter = new SolarTermsAdapter(getContext());
        mViewPager.setAdapter(festivalAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Puts up the loading dialog, gathers school type, school id and teacher id from UserManager
     * and a fixed tab_id of 2, and hands the map to the presenter; the dialog is taken down in
     * getAdmissionsList.
     */
    private void reqAdmissionList() {
        startDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("school_type", UserManager.getInstance().getSchool_type());
        map.put("school_id", UserManager.getInstance().getSchool_id());
        map.put("teacher_id", UserManager.getInstance().getUserId());
        map.put("tab_id", 2);
        presenter.getAdmissionsList(map);
    }

    @Override
    public void getAdmissionsList(EnrollingPublicityBean enrollingPublicityBean) {
        // Runs before the branch so the dialog closes whether or not data came back.
        stopDialog();
        // A null reply leaves the old list in place and shows the empty text, which can be tapped
        // to retry.
        if (enrollingPublicityBean != null) {
            tv_empty.setVisibility(View.GONE);
            // Clear, then add, so a repeated load never stacks duplicates.
            festivalList.clear();
            festivalList.addAll(enrollingPublicityBean.getData().getJieri());
            festivalAdapter.setSolarTermsList(festivalList);
            //正在被显示的时候回调
            if (isVisible) {
                // Only a fragment whose isVisible flag is set reports, keeping hidden tabs from
                // reporting to the host.
                currentPosterSelected();
            }
        } else {
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    public void currentPosterSelected() {
        // Without items there is nothing to report, so an empty list never reaches the listener
        // with a position.
        if (festivalList != null && festivalList.size() > 0) {
            if (onPageSelectedListener != null) {
                onPageSelectedListener.onPageSelected(festivalList, currentPosterPosition);
            }
        }
    }

    /**
     * Bound by the view binding to tv_empty; a tap requests the data again.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_empty:
                reqAdmissionList();
                break;
        }
    }
}
