/*
 * Feeds a pager with a fragment list owned by the caller, labelling page i with TITLES[i].
 */
package com.fenlelia.icenterteacher.view.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The unread and read pages of a reading statistics screen, titled for its tabs.
 */
public class NoticeStatisticsAdapter extends FragmentPagerAdapter {

    /**
     * These fixed titles mean the list must hold the unread page first and the read page second.
     * It must also have at most two entries, or getPageTitle indexes past the array.
     */
    private static final String[] TITLES = {"未读", "已读"};
    private final List<Fragment> fragments;

    public NoticeStatisticsAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept as given, not copied, so later changes to it change the pages.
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
