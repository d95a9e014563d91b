/*
 * Shows a four-tab pager of poster categories, remembers which poster is currently reported as
 * selected, and opens either the search screen or the poster output screen. initView creates the
 * tabs and the four fragments and connects the pager to the tab bar. On each page change it clears
 * the title and calls currentPosterSelected on that page's fragment. The OnPageSelectedListener
 * callback onPageSelected(List,int) then sets the title and currentItemBean. The output button
 * hands currentItemBean to EnrollingPosterActivity under the key "current_poster".
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityItemBean;
import com.fenlelia.icenterteacher.presenter.enrollingpublicity.EnrollingPublicityPresenter;
import com.fenlelia.icenterteacher.view.enrollingpublicity.adapter.EnrollingPublicityAdapter;
import com.fenlelia.icenterteacher.view.enrollingpublicity.fragment.FamilyEducationFragment;
import com.fenlelia.icenterteacher.view.enrollingpublicity.fragment.FestivalFragment;
import com.fenlelia.icenterteacher.view.enrollingpublicity.fragment.SchoolExclusiveFragment;
import com.fenlelia.icenterteacher.view.enrollingpublicity.fragment.SolarTermsFragment;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.IEnrollingPublicityView;
import com.fenlelia.icenterteacher.view.enrollingpublicity.interfaces.OnPageSelectedListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class EnrollingPublicityActivity extends BaseActivity<IEnrollingPublicityView, EnrollingPublicityPresenter>
        implements IEnrollingPublicityView, OnPageSelectedListener {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_poster_title)
    TextView tvPosterTitle;

    /**
     * Index i must hold the fragment class that the page listener casts for position i. Reordering
     * this list without changing the switch below causes a ClassCastException.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private EnrollingPublicityAdapter enrollingPublicityAdapter;

    /**
     * Stays null until onPageSelected(List,int) is first called, and is replaced on every later
     * call.
     */
    private EnrollingPublicityItemBean currentItemBean;

    @Override
    public EnrollingPublicityPresenter initPresenter() {
        return new EnrollingPublicityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enrolling_publicity;
    }

    @Override
    protected void initView() {
        setTitleText("招生海报");
        setTitleBack();

        // The tab labels are added in the same order as the fragments below: solar terms,
        // festivals, family education, school exclusive.
        mTabLayout.addTab(mTabLayout.newTab().setText("节气活动"));
        mTabLayout.addTab(mTabLayout.newTab().setText("节日活动"));
        mTabLayout.addTab(mTabLayout.newTab().setText("家庭教育"));
        mTabLayout.addTab(mTabLayout.newTab().setText("校园专属"));

        // Order matters: fragments.get(0..3) is cast to exactly these classes in onPageSelected.
        fragments.add(SolarTermsFragment.newInstance());
        fragments.add(FestivalFragment.newInstance());
        fragments.add(FamilyEducationFragment.newInstance());
        fragments.add(SchoolExclusiveFragment.newInstance());
        // The adapter receives the same list object, so page i is fragments.get(i).
        enrollingPublicityAdapter = new EnrollingPublicityAdapter(getSupportFragmentManager(), fragments);

        // With four pages, a limit of 3 keeps every page retained from any position. For example,
        // from page 0, pages 1 to 3 are all within three pages of it.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears the title first so the previous tab's poster name is not shown until the
                // new fragment reports its poster.
                tvPosterTitle.setText("");
                // Only positions 0 to 3 are handled; a page added beyond these would change no
                // poster state.
                switch (position) {
                    case 0:
                        SolarTermsFragment solarTermsFragment = (SolarTermsFragment) fragments.get(0);
                        solarTermsFragment.currentPosterSelected();
                        break;
                    case 1:
                        FestivalFragment festivalFragment = (FestivalFragment) fragments.get(1);
                        festivalFragment.currentPosterSelected();
                        break;
                    case 2:
                        FamilyEducationFragment familyEducationFragment = (FamilyEducationFragment) fragments.get(2);
                        familyEducationFragment.currentPosterSelected();
                        break;
                    case 3:
                        SchoolExclusiveFragment schoolExclusiveFragment = (SchoolExclusiveFragment) fragments.get(3);
                        schoolExclusiveFragment.currentPosterSelected();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(enrollingPublicityAdapter);
        // Connects tab selection and swiping so the tab bar and pager stay on the same index.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {

    }

    /**
     * Both ids are also wired in the view binding, where each click goes through a debouncing
     * listener.
     */
    @OnClick({R.id.edt_search, R.id.btn_output_poster})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.edt_search:
                // The search screen is started with no extras; it loads its own history.
                Intent intent = new Intent(EnrollingPublicityActivity.this, EnrollingPublicitySearchActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_output_poster:
                Intent posterIntent = new Intent(EnrollingPublicityActivity.this, EnrollingPosterActivity.class);
                // Sends whichever poster was last reported through onPageSelected(List,int),
                // across any tab. Passing the bean through putExtra requires its class to be
                // Serializable or Parcelable.
                posterIntent.putExtra("current_poster", currentItemBean);
                startActivity(posterIntent);
                break;
        }
    }

    @Override
    public void onPageSelected(List<EnrollingPublicityItemBean> posterList, int postion) {
        tvPosterTitle.setText("");
        tvPosterTitle.setText("—  " + posterList.get(postion).getName() + "  —");
        // This bean is what the output button passes to the poster screen.
        currentItemBean = posterList.get(postion);
    }
}
