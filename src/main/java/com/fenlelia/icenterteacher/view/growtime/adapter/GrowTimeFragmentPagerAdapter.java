/*
 * Supplies the growth timeline's pages from a given fragment list and titles them by position from
 * the fixed TITLES array.
 */
package com.fenlelia.icenterteacher.view.growtime.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenlelia.icenterteacher.view.growtime.activity.GrowTimeActivity;

import java.util.List;

/**
 * The growth timeline's tabs: all, photos, videos, works, evaluations.
 */
public class GrowTimeFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles are matched by index, so the fragments must come in this order: all, photos, videos,
     * works, evaluations. A sixth fragment would make getPageTitle throw.
     */
    private static final String[] TITLES = {"全部", "照片", "视频", "作品", "测评"};
    private final List<Fragment> fragments;

    public GrowTimeFragmentPagerAdapter(FragmentManager fm, GrowTimeActivity activity, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
