/*
 * Shows the school-specific poster tab, requested with tab_id 4, as an overlapping ViewPager
 * carousel and reports the front poster upward. initView prepares the pager and a
 * SchoolExclusiveAdapter. reqAdmissionList calls the presenter, and its reply comes back through
 * getAdmissionsList, which copies the response's getXiaoyuan list into schoolExclusiveList and
 * gives it to the adapter. Both page swipes and loaded data call currentPosterSelected, which
 * passes list and position to the activity's OnPageSelectedListener. Because getAdmissionsList
 * uses the adapter, a reply must not be handled before initView runs.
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
import com.fenlelia.icenterteacher.presenter.enrollingpublicity.SchoolExclusivePresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.enrollingpublicity.adapter.CustPagerTransformer;
import com.fenlelia.icenterteacher.view.enrollingpublicity.adapter.SchoolExclusiveAdapter;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.ISchoolExclusiveView;
import com.fenlelia.icenterteacher.view.enrollingpublicity.interfaces.OnPageSelectedListener;
import com.bigkoo.convenientbanner.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolExclusiveFragment extends BaseFragment<ISchoolExclusiveView, SchoolExclusivePresenter> implements ISchoolExclusiveView {

    /**
     * Package-private for SchoolExclusiveFragment_ViewBinding, which sets it on bind and nulls it
     * on unbind.
     */
    TextView tv_empty;
    ViewPager mViewPager;
    //滚动位置
    private int currentPosterPosition;
    /**
     * Built in initView; all data reaches it through setSchoolExclusiveList.
     */
    private SchoolExclusiveAdapter schoolExclusiveAdapter;
    /**
     * The same list object lives on across reloads; getAdmissionsList clears it and refills it in
     * place.
     */
    private List<EnrollingPublicityItemBean> schoolExclusiveList = new ArrayList<>();
    /**
     * Set only when the host activity implements OnPageSelectedListener; otherwise null, and no
     * reports are sent.
     */
    private OnPageSelectedListener onPageSelectedListener;

    public static SchoolExclusiveFragment newInstance() {
        Bundle bundle = new Bundle();
        SchoolExclusiveFragment fragment = new SchoolExclusiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Loads only when nothing is loaded yet; after a successful non-empty reply, further
        // lazyLoad calls do nothing, and an empty reply allows a retry.
        if (schoolExclusiveList.size() <= 0) {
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
    public SchoolExclusivePresenter initPresenter() {
        return new SchoolExclusivePresenter(this);
    }

    @Override
    public int getLayoutId() {
        // Uses the same solar terms layout as the sibling tabs, which must provide tv_empty and
        // vp.
        return R.layout.fragment_solar_terms;
    }

    /**
     * Must precede reply handling because it creates the adapter. The offscreen limit of 3 retains
     * three pages on each side, and the negative 35 dp margin overlaps adjacent pages so their
     * edges show on both sides.
     */
    @Override
    protected void initView() {

        //设置ViewPager
        mViewPager.setOffscreenPageLimit(3);
        //设置图片间隔
        mViewPager.setPageMargin(-ScreenUtil.dip2px(getActivity(), 35));
        // Keeps the default drawing order and lets CustPagerTransformer adjust each page as it
        // scrolls.
        mViewPager.setPageTransformer(false, new CustPagerTransformer(getActivity()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updated before the report so the listener always sees the page the user just
                // landed on.
                currentPosterPosition = position;
                currentPosterSelected();
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
        // Empty until the first successful reply.
        schoolExclusiveAdapter = new SchoolExclusiveAdapter(getContext());
        mViewPager.setAdapter(schoolExclusiveAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Opens the loading dialog and sends school type, school id and teacher id from UserManager
     * plus a fixed tab_id of 4; getAdmissionsList closes the dialog again.
     */
    private void reqAdmissionList() {
        startDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("school_type", UserManager.getInstance().getSchool_type());
        map.put("school_id", UserManager.getInstance().getSchool_id());
        map.put("teacher_id", UserManager.getInstance().getUserId());
        map.put("tab_id", 4);
        presenter.getAdmissionsList(map);
    }

    @Override
    public void getAdmissionsList(EnrollingPublicityBean enrollingPublicityBean) {
        // Closed ahead of the null check so the dialog never stays up after a reply.
        stopDialog();
        // On a null reply, the previous posters stay and the empty text appears as a tap-to-retry
        // target.
        if (enrollingPublicityBean != null) {
            tv_empty.setVisibility(View.GONE);
            // Replacing instead of appending keeps a retry from duplicating entries.
            schoolExclusiveList.clear();
            schoolExclusiveList.addAll(enrollingPublicityBean.getData().getXiaoyuan());
            schoolExclusiveAdapter.setSchoolExclusiveList(schoolExclusiveList);
            //正在被显示的时候回调
            if (isVisible) {
                // Only reported while isVisible is set, so a background tab stays silent.
                currentPosterSelected();
            }
        } else {
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    public void currentPosterSelected() {
        // An empty list sends no report, so the listener never gets a position with no item behind
        // it.
        if (schoolExclusiveList != null && schoolExclusiveList.size() > 0) {
            if (onPageSelectedListener != null) {
                onPageSelectedListener.onPageSelected(schoolExclusiveList, currentPosterPosition);
            }
        }
    }

    /**
     * Invoked through the binding when tv_empty is tapped, to retry the load.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_empty:
                reqAdmissionList();
                break;
        }
    }
}
