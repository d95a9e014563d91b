/*
 * Shows short-video training categories as tabs above a swipeable pager. On start it asks the
 * presenter for the first page with category 0 and an empty key word. The answer comes back
 * through getShortVideoTrainIndexView, and on success the category names and ids are copied into
 * mCategoryList. From that list one custom tab and one ShortVideoIndexListFragment are built per
 * category, in the same order, so a tab index always equals its page index. Tab taps and page
 * swipes drive each other, setStatus restyles the tab labels, and a click on the search row opens
 * the search list screen.
 */
package com.fenlelia.icenterteacher.view.shortvideotrain.activity;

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
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.CategoryListBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexDataBean;
import com.fenlelia.icenterteacher.presenter.shortvideotrain.ShortVideoTrainIndexListPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.shortvideotrain.fragment.ShortVideoIndexListFragment;
import com.fenlelia.icenterteacher.view.shortvideotrain.impl.IShortVideoTrainIndexListView;
import com.fenlelia.icenterteacher.weight.TabLayoutPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShortVideoTrainListActivity extends BaseActivity<IShortVideoTrainIndexListView, ShortVideoTrainIndexListPresenter> implements IShortVideoTrainIndexListView {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Categories from the latest response; entry i, tab i and fragment i all describe the same
     * category.
     */
    private List<CategoryListBean> mCategoryList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Assigned in initPresenter and used by requestVideoList to send the request.
     */
    private ShortVideoTrainIndexListPresenter presenter;

    @Override
    public ShortVideoTrainIndexListPresenter initPresenter() {
        presenter = new ShortVideoTrainIndexListPresenter(this);
        return presenter;
    }

    /**
     * Needs no extras, because the screen loads its own categories.
     */
    public static void startShortVideoTrainListActivity(Context mContext) {
        Intent intent = new Intent(mContext, ShortVideoTrainListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_video_train_list;
    }

    @Override
    protected void initView() {
        setTitleBack();
        setTitleText("微视频培训");
    }

    @Override
    protected void initData() {
        requestVideoList();
    }

    private void requestVideoList() {
        // handleData appends to this list, so it is emptied first to keep a repeated request from
        // doubling the tabs.
        mCategoryList.clear();
        HashMap requestMap = new HashMap();
        requestMap.put("account_id", UserManager.getInstance().getMember_id());
        // Category 0, an empty key word, page 1 and limit 10; this screen reads only the category
        // array of the response.
        requestMap.put("category_id", 0);
        requestMap.put("key_word", "");
        requestMap.put("page", 1);
        requestMap.put("limit", 10);
        presenter.getShortVideoTrainListRequest(requestMap);
    }

    private void initTabLayout() {
        // Clears existing tabs so a rebuild replaces them rather than adding to them.
        mTabLayout.removeAllTabs();

        for (int i = 0; i < mCategoryList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Each tab gets a custom view whose tv_date label holds the category name; setStatus
            // finds the label again by the same id.
            View view = LayoutInflater.from(this).inflate(R.layout.tab_bottom_view2, null);
            TextView tvDate = view.findViewById(R.id.tv_date);
            tvDate.setText(mCategoryList.get(i).getCategoryName());
            tab.setCustomView(view);
            mTabLayout.addTab(tab);
        }
        initViewPager();
    }

    private void initViewPager() {
        // A fresh list, built in mCategoryList order, so page i belongs to tab i.
        fragments = new ArrayList<>();
        for (int i = 0; i < mCategoryList.size(); i++) {
            fragments.add(ShortVideoIndexListFragment.newInstance(mCategoryList.get(i).getCategoryId()));
        }
        TabLayoutPagerAdapter adapter = new TabLayoutPagerAdapter(fragments, mCategoryList.size(), getSupportFragmentManager());

        mViewPager.setAdapter(adapter);
        // A limit larger than the page count keeps every category fragment attached instead of
        // recreating it when swiped away; with 4 categories the limit is 5.
        mViewPager.setOffscreenPageLimit(fragments.size() + 1);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // This call briefly bolds the outgoing tab; the final highlight comes from
                // onTabSelected, which TabLayout calls after this callback.
                setStatus(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Selecting the tab fires onTabSelected, which calls setCurrentItem on the page
                // already shown; ViewPager ignores that call, so the two listeners do not loop.
                mTabLayout.getTabAt(arg0).select();

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // The first tab was selected when it was added, before the listener existed, so no
        // callback styled it; it is styled here instead.
        if (mCategoryList.size() > 0) {
            setStatus(mTabLayout.getTabAt(0));
        }

    }

    // Highlights the tab at the given position and resets all others
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                // getCustomView is non-null here only because initTabLayout gives every tab a
                // custom view.
                TextView tvDate = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_date);
                // The selected label is 16sp bold and the others are 15sp normal, so a tab stands
                // out by both size and weight.
                tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                TextView tvDate = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_date);
                tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvDate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getShortVideoTrainIndexView(ShortVideoIndexBean loginBean, String state) {
        // Any state other than these three strings is ignored without feedback.
        switch (state) {
            case "NET_SUCCESS":
                // A success with null data leaves the current tabs as they are.
                if (loginBean.getData() != null) {
                    handleData(loginBean.getData());
                }
                break;

            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;

            case "NET_FAIL":
                // A failure shows the server's message, while a network error shows a fixed
                // prompt.
                ToastUtil.getInstance().showToast(loginBean.getMessage());
                break;
        }
    }

    private void handleData(ShortVideoIndexDataBean shortVideoInfoBeanList) {
        if (shortVideoInfoBeanList != null) {
            if (shortVideoInfoBeanList.getCategory_arr().size() > 0) {
                mTabLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < shortVideoInfoBeanList.getCategory_arr().size(); i++) {
                    CategoryListBean categoryListBean = new CategoryListBean();
                    categoryListBean.setCategoryName(shortVideoInfoBeanList.getCategory_arr().get(i).getName());
                    categoryListBean.setCategoryId(shortVideoInfoBeanList.getCategory_arr().get(i).getId());
                    mCategoryList.add(categoryListBean);
                }
                initTabLayout();
            } else {
                // An empty category array hides the tab bar and builds no pages.
                mTabLayout.setVisibility(View.GONE);
            }

        }

    }


    @Override
    public void closeLoading() {

    }

    @Override
    public void getShareVideoRecordView(BaseBean baseBean, String state) {

    }

    @Override
    public void getShortVideoRecordActionView(BaseBean baseBean, String state) {

    }

    /**
     * Wired to rl_search_view by the binding class; it opens the search screen without passing any
     * extras.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_search_view) {
            startActivity(new Intent(this, ShortVideoTrainSearchListActivity.class));
        }
    }
}
