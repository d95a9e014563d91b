/*
 * Shows an address-book screen with two tabs, 家长 (parents) and 老师 (teachers), over a ViewPager
 * holding a parent fragment and a teacher fragment in the same order. initView sets the title and
 * builds the tabs before the pager, because initViewPager reads list.size() and styles tab 0. A
 * tab listener and a page listener keep tab and page selection in step in both directions.
 * setStatus gives the selected tab's label a larger bold font.
 */
package com.fenlelia.icenterteacher.view.newmessage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newmessage.AddressBookBean;
import com.fenlelia.icenterteacher.presenter.newmessage.AddressBookPresenter;
import com.fenlelia.icenterteacher.view.newmessage.fragment.ParentAddressBookFragment;
import com.fenlelia.icenterteacher.view.newmessage.fragment.TeacherAddressBookFragment;
import com.fenlelia.icenterteacher.view.newmessage.impl.IAddressBookView;
import com.fenlelia.icenterteacher.weight.TabLayoutPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/*
* 通讯录
* */
public class AddressBookActivity extends BaseActivity<IAddressBookView, AddressBookPresenter> implements IAddressBookView {

    /**
     * Tab labels, in the same order as fragments: tab i selects page i.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Replaced by a new list in initViewPager.
     */
    private List<Fragment> fragments = new ArrayList<>();
    public static final boolean SHOW_TAB = true;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    @Override
    public AddressBookPresenter initPresenter() {
        return new AddressBookPresenter(this);
    }

    /**
     * Starts this screen from the given Context without extras.
     */
    public static void startAddressBookActivity(Context mContext) {
        Intent intent = new Intent(mContext, AddressBookActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void reqAddressBookResult(AddressBookBean addressBookBean, String s) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected void initView() {
        setTitleText("通讯录");
        setTitleBack();
        getIntentMessage();
        // The tabs must exist first: initViewPager styles tab 0 and maps page positions to tab
        // positions.
        initTabLayout();
        initViewPager();
    }

    private void initTabLayout() {
        mTabLayout.setVisibility(View.VISIBLE);
        list.add("家长");
        list.add("老师");

        // Any tabs already in the layout are removed, so tab positions start at 0 and match list
        // indexes.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Each tab uses a custom view whose tv_date TextView shows the label; setStatus later
            // finds that TextView again to restyle it.
            View view = LayoutInflater.from(this).inflate(R.layout.tab_bottom_view, null);
            TextView tv_date = view.findViewById(R.id.tv_date);
            tv_date.setText(list.get(i));
            tab.setCustomView(view);
            mTabLayout.addTab(tab);
        }
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(ParentAddressBookFragment.newInstance());
        fragments.add(TeacherAddressBookFragment.newInstance());

        // The adapter gets both fragments and the tab count, which is 2 here.
        TabLayoutPagerAdapter tabLayoutPagerAdapter = new TabLayoutPagerAdapter(fragments, list.size(), getSupportFragmentManager());
        mViewPager.setAdapter(tabLayoutPagerAdapter);
        // The limit equals the fragment count (2), so both address-book pages stay alive and are
        // not rebuilt when the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());

        // Selecting tab 1 calls setCurrentItem(1). Its onPageSelected(1) selects tab 1 again,
        // which counts as a reselect and does nothing, so the two listeners do not loop.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // This briefly styles the old tab as selected. TabLayout reports the unselect
                // before the select, so setStatus for the new tab runs next and leaves only that
                // tab bold.
                setStatus(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, which fires onTabSelected and restyles the
                // labels.
                mTabLayout.getTabAt(position).select();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab selected first gets no select event, since it was selected before the listener
        // was added, so it is styled here.
        if (list.size() > 0) {
            setStatus(mTabLayout.getTabAt(0));
        }
    }

    /**
     * Restyles every tab: the tab at the given position gets 16sp bold and the rest get 15sp
     * normal. For example, with tab 1 passed, tab 0 becomes 15sp normal and tab 1 16sp bold. Each
     * tab needs the tv_date custom view set up by initTabLayout.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView tv_date = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_date);
                tv_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_date.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                TextView tv_date = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_date);
                tv_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv_date.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    private void getIntentMessage() {
    }

    @Override
    protected void initData() {
    }
}
