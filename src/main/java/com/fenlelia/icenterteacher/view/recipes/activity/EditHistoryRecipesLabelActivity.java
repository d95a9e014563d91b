/*
 * Shows recipe history in tabs, one page per tab title passed in, and sends the ids returned by
 * getRemoveTagsIdsList when the user taps the finish text. Callers open it through
 * startEditHistoryRecipesLabelActivity, which puts the recipe list and the tab titles into the
 * intent. initData reads both back and builds one tab and one EditHistoryRecipesTagsFragment per
 * title, and TabLayout and ViewPager are wired so each follows the other. On success the presenter
 * callback posts a refresh event and closes the page. EventBus registration in initView pairs with
 * unregistration in onDestroy, which also clears RemoveRecipesTagsListBean's list.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.SchoolNewsListBean;
import com.fenlelia.icenterteacher.bean.recipes.HistoryRecipesListBean;
import com.fenlelia.icenterteacher.bean.recipes.RemoveRecipesTagsListBean;
import com.fenlelia.icenterteacher.presenter.recipes.AddRecipesLabelPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.recipes.fragment.EditHistoryRecipesTagsFragment;
import com.fenlelia.icenterteacher.view.recipes.impl.IAddRecipesLabelView;
import com.fenlelia.icenterteacher.weight.TabLayoutPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditHistoryRecipesLabelActivity extends BaseActivity<IAddRecipesLabelView, AddRecipesLabelPresenter> implements IAddRecipesLabelView {
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    /**
     * initData replaces this list with the intent extra, and its size sets both the tab count and
     * the page count.
     */
    private List<String> mTabList = new ArrayList<>();  //TabLayout 初始化的数据
    /**
     * Holds one fragment per tab, in tab order. initTabLayout rebuilds it and the pager adapter
     * reads it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * initData replaces this with the intent extra. Every fragment receives the whole list
     * together with its own tab index.
     */
    private List<HistoryRecipesListBean.DataBean.InfoBean> infoListBean = new ArrayList<>();
    /**
     * Set by initPresenter so that requestEditHistoryRecipesData can use it directly.
     */
    private AddRecipesLabelPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_recipes_label;
    }

    @Override
    public AddRecipesLabelPresenter initPresenter() {
        // The presenter is stored in the field as well as returned to the base class.
        presenter = new AddRecipesLabelPresenter(this);
        return presenter;
    }

    /**
     * 跳转当前页面
     *
     * @param mContext
     * @param recipes
     */
    public static void startEditHistoryRecipesLabelActivity(Context mContext, List<HistoryRecipesListBean.DataBean.InfoBean> recipes, List<String> tabList) {
        Intent intent = new Intent(mContext, EditHistoryRecipesLabelActivity.class);
        // These keys must match the ones initData reads. Both lists are cast to Serializable, so
        // passing a list type that is not Serializable throws a ClassCastException here.
        intent.putExtra("KEY_RECIPES_HISTORY_LIST", (Serializable) recipes);
        intent.putExtra("KEY_TABS_LIST", (Serializable) tabList);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registration is needed for onEventMainThread to receive "EB_CLOSE_PAGE". It is undone in
        // onDestroy.
        EventBus.getDefault().register(this);

        setTitleBack();
        setTitleText("添加早餐");
        tvCustom.setText("完成");
        tvCustom.setTextColor(activity.getColor(R.color.color_323232));
        tvCustom.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void initData() {
        mTabList = (List<String>) getIntent().getSerializableExtra("KEY_TABS_LIST");
        infoListBean = (List<HistoryRecipesListBean.DataBean.InfoBean>) getIntent().getSerializableExtra("KEY_RECIPES_HISTORY_LIST");
        // Tabs and pages are built only for a non-empty recipe list. With null or an empty list,
        // no tab exists and the pager never gets an adapter.
        if (infoListBean != null && infoListBean.size() > 0) initTabLayout(infoListBean);
    }

    /**
     * TAB_LAYOUT初始化
     */
    private void initTabLayout(List<HistoryRecipesListBean.DataBean.InfoBean> infoListBean) {
        // Clearing the tabs and starting a new fragment list stops a repeated call from adding a
        // second set of tabs and pages.
        mTabLayout.removeAllTabs();
        fragments = new ArrayList<>();
        // The loop count comes from mTabList, not from the recipe list. For example, three titles
        // give tabs 0 to 2 and fragments created with indexes 0 to 2, each holding the full recipe
        // list.
        for (int i = 0; i < mTabList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // The tv_date text in this custom view is what setStatus later resizes and bolds, so
            // every tab must carry this layout.
            View inflate = LayoutInflater.from(this).inflate(R.layout.tab_bottom_view, null);
            TextView tv = inflate.findViewById(R.id.tv_date);
            tv.setText(mTabList.get(i));
            tab.setCustomView(inflate);
            mTabLayout.addTab(tab);

            EditHistoryRecipesTagsFragment editHistoryRecipesTagsFragment = EditHistoryRecipesTagsFragment.newInstance(infoListBean, i);
            fragments.add(editHistoryRecipesTagsFragment);
        }
        initViewPager();
    }

    private void initViewPager() {
        TabLayoutPagerAdapter adapter = new TabLayoutPagerAdapter(fragments, mTabList.size(), getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // With the limit equal to the number of pages, the pager keeps every fragment alive, so a
        // page keeps its state when the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager, and restyles all tabs around the tapped one.
                mViewPager.setCurrentItem(tab.getPosition());
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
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
                TabLayout.Tab tab = mTabLayout.getTabAt(position);
                // Swiping the pager selects the matching tab, which runs onTabSelected for the
                // same position and applies the styling.
                tab.select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab 0 is already selected before the listener is added, so its style is applied here
        // directly rather than through a callback.
        if (mTabList.size() > 0) {
            TabLayout.Tab tab = mTabLayout.getTabAt(0);
            setStatus(tab);
        }
    }

    /**
     * Walks every tab. The tab at the given tab's position gets 15sp bold text and all others get
     * 14sp normal text. For example, selecting tab 1 of 3 bolds index 1 and resets indexes 0 and
     * 2.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView tv_count = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_date);
                tv_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv_count.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                TextView tv_count = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_date);
                tv_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_count.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    @OnClick({R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_custom:
                // The ids come from the static fragment field on EditHistoryRecipesTagsFragment,
                // not from the fragments list.
                String removeTagsIdsList = EditHistoryRecipesTagsFragment.fragment.getRemoveTagsIdsList();
                LogUtils.e("onViewClicked-删除的标签ids--->", removeTagsIdsList);
                // TextUtils.isEmpty treats null and "" alike, so food_ids is always a non-null
                // string.
                requestEditHistoryRecipesData(TextUtils.isEmpty(removeTagsIdsList) ? "" : removeTagsIdsList);
                break;
        }
    }

    /**
     * 编辑早餐标签请求
     *
     * @param foodIds
     */
    private void requestEditHistoryRecipesData(String foodIds) {
        // The request carries the member id from UserManager as account_id and the id string as
        // food_ids.
        HashMap infoMap = new HashMap<>();
        infoMap.put("account_id", UserManager.getInstance().getMember_id());
        infoMap.put("food_ids", foodIds);
        presenter.getEditHistoryRecipesLabelRequest(infoMap);
    }

    @Override
    public void getEditHistoryRecipesLabelView(BaseBean bean, String error) {
        // Only the three listed result strings are handled and any other value does nothing.
        // "NET_FAIL" reads the bean's message, so the presenter must pass a bean in that case.
        switch (error) {
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            case "NET_SUCCESS":
                EventBus.getDefault().post("EB_FRESH_RECIPES_LIST");//关闭当前页面、刷选编辑页标签列表
                finish();
                break;
        }
    }

    /**
     * This page sends only the edit request, so the add and history callbacks of
     * IAddRecipesLabelView stay empty.
     */
    @Override
    public void getAddRecipesLabelView(SchoolNewsListBean bean, String error) {

    }

    @Override
    public void getHistoryRecipesLabelView(HistoryRecipesListBean bean, String error) {

    }

    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared RemoveRecipesTagsListBean instance when the page ends, so its
        // collected entries do not carry into a later use.
        RemoveRecipesTagsListBean.getInstance().clearList();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes the page when another component posts "EB_CLOSE_PAGE". Other strings, including the
     * refresh event this page posts, are ignored here.
     */
    @Subscribe
    public void onEventMainThread(String event) {
        switch (event) {
            case "EB_CLOSE_PAGE":
                finish();
                break;
        }
    }
}
