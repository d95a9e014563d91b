/*
 * Serves a fixed list of fragments as ViewPager pages, one page per list entry. Pages that leave
 * the pager are removed from the FragmentManager in a transaction that destroyItem opens when
 * first needed and finishUpdate commits at once. getItem also records the position it was asked
 * for, which getCurrentPosition returns.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.fenlelia.icenterteacher.utils.LogUtils;

import java.util.List;

public class CePingPageFragmentPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fm;
    private List<Fragment> fragmentList;
    private Context context;
    private FragmentTransaction transaction;

    private int currentPosition;

    public CePingPageFragmentPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList) {
        super(fm);
        this.fm = fm;
        this.context = context;
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }


    @Override
    public Fragment getItem(int position) {

        LogUtils.e("Fragment-getItem-position=", "" + position);

        // This is the position of the latest getItem call: the page created most recently, not
        // necessarily the one on screen.
        this.currentPosition = position;

        Fragment fragment = fragmentList.get(position);
        return fragment;
    }

    public int getCurrentPosition() {
        LogUtils.e("Fragment-getCurrentPosition=", "" + currentPosition);

        return currentPosition;
    }


    /**
     * Removes the fragment instead of calling the base method. Several removals in one update
     * share one transaction.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = fm.beginTransaction();
        }
        transaction.remove((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);

        if (transaction != null) {
            // Commits synchronously and allows state loss, then clears the field so the next
            // update opens a fresh transaction.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

}
