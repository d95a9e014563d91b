/*
 * Builds a cloud album screen with two pages, photos and videos, each shown by its own fragment in
 * a ViewPager under a TabLayout with custom tab labels. Tab taps move the pager and page swipes
 * select the tab. After either change, setStatus restyles every label so the selected one is
 * larger and bold. When the static multi-select flag is on, a bottom bar is shown, and its preview
 * button gathers the URLs held in the shared selection singleton and opens the image pager.
 * initTabLayout must run before initViewPager, because the adapter count comes from the tab title
 * list and the first styling pass reads tab 0's custom view.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.bean.growthtime.CheckItemPhotosBean;
import com.fenlelia.icenterteacher.bean.growthtime.MultiSelectPhotosCheckBean;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.classcircle.activity.ImagePagerActivity;
import com.fenlelia.icenterteacher.view.growthtime.fragment.CloudAlbumPhotosFragment;
import com.fenlelia.icenterteacher.view.growthtime.fragment.CloudAlbumVideoFragment;
import com.fenlelia.icenterteacher.weight.TabLayoutPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CloudAlbumActivity extends CommonActivity {

    TabLayout mTabLayout;
    ViewPager mViewPager;
    RelativeLayout rlSelectBottom;
    TextView tvFinishNum;

    private List<String> list = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Public and static, so it is shared by every instance and can be set from outside before this
     * screen opens.
     */
    public static int SELECT_NUM_MAX = 6;     //最大只能选的数量
    /**
     * Read in initData to show or hide the bottom selection bar. Being static, it keeps its value
     * between launches until something resets it.
     */
    public static boolean IS_SELECT_CHECK = false;   //是否为可以多选模式
    private List<String> pathList = new ArrayList<>();
    /**
     * Shared instance: the preview button reads its list and onDestroy empties it.
     */
    MultiSelectPhotosCheckBean selectBean = MultiSelectPhotosCheckBean.getInstance();
    private List<String> photoUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_album;
    }


    @Override
    protected void initView() {
        setTitleBack();
        setTitleText("云相册");
        getIntentMessage();
        initTabLayout();
        initViewPager();
    }

    @Override
    protected void initData() {
        if (IS_SELECT_CHECK) {
            rlSelectBottom.setVisibility(View.VISIBLE);
        } else {
            rlSelectBottom.setVisibility(View.GONE);
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_preview:
                //预览选中图片或视频
                photoUrls.clear();
                // Each element is cast to CheckItemPhotosBean, so any other element type throws
                // ClassCastException. With two selected items, photoUrls ends with two URLs and
                // the pager opens at index 0.
                for (int i = 0; i < selectBean.getArrayList().size(); i++) {
                    photoUrls.add(((CheckItemPhotosBean) selectBean.getArrayList().get(i)).getUrl());
                    LogUtils.e("预览选中的图片list--->", "photoUrls--->" + photoUrls);
                }
                // The size passed is the clicked preview view's measured width and height, not the
                // size of any photo.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(activity, photoUrls, 0, imageSize);
                break;
        }
    }

    private void getIntentMessage() {

    }

    private void initTabLayout() {
        list.add("照片");
        list.add("视频");

        // Clears tabs before adding so the TabLayout holds exactly one tab per title.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Each tab uses an inflated custom view; setStatus later finds the label through the
            // tv_date id, so every tab must have this view.
            View view = LayoutInflater.from(CloudAlbumActivity.this).inflate(R.layout.tab_bottom_view, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_date);
            textView.setText(list.get(i));
            tab.setCustomView(view);
            mTabLayout.addTab(tab);
        }
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(CloudAlbumPhotosFragment.newInstance());
        fragments.add(CloudAlbumVideoFragment.newInstance());

        // The count is list.size(), which is 2, matching the two fragments added above.
        TabLayoutPagerAdapter tabLayoutPagerAdapter = new TabLayoutPagerAdapter(fragments, list.size(), getSupportFragmentManager());
        mViewPager.setAdapter(tabLayoutPagerAdapter);
        // A limit equal to the page count keeps both fragments alive when switching.
        mViewPager.setOffscreenPageLimit(fragments.size());

        //设置联动
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中
                mViewPager.setCurrentItem(tab.getPosition());
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //不选中
                setStatus(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting a tab from a swipe fires onTabSelected, which restyles the labels.
                // Selecting the tab that is already selected goes to onTabReselected, which does
                // nothing.
                mTabLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // TabLayout selects the first tab when it is added, before the listener exists, so tab 0
        // is styled here by hand.
        if (list.size() > 0) {
            setStatus(mTabLayout.getTabAt(0));
        }
    }

    /**
     * Sets the tab at the given position to 16sp bold and every other tab to 15sp normal. For
     * example, selecting position 1 gives the video label 16sp bold and the photo label 15sp
     * normal.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView textView = (TextView) mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_date);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                TextView textView = (TextView) mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_date);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the shared selection so the next visit does not start with stale selections.
        MultiSelectPhotosCheckBean.getInstance().cleanArray();
    }
}
