/*
 * Feeds a caller-supplied list of fragments to a ViewPager with three fixed tab titles.
 * FragmentStatePagerAdapter may destroy pages that are out of view and keep only their saved
 * state.
 */
package com.fenlelia.icenterteacher.view.potentialstd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class PstdDataTableFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private String[] titles = new String[]{"来源渠道", "跟进情况", "意向程度"};

    public PstdDataTableFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only for positions 0 to 2, so a fourth fragment would throw
        // ArrayIndexOutOfBoundsException here.
        return titles[position];
    }
}
