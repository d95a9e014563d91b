/*
 * Supplies the given fragment list to a pager and labels its pages with three fixed titles by
 * index.
 */
package com.fenlelia.icenterteacher.view.liferecord.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class LifeRecordFormFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    /**
     * Titles pair with pages by position, so getPageTitle only works for positions 0 to 2; a
     * fourth page would throw ArrayIndexOutOfBoundsException.
     */
    private String[] titleList = new String[]{"宝宝入园", "宝宝日常", "宝宝离园"};

    public LifeRecordFormFragmentAdapter(FragmentManager fm, List<Fragment> data) {
        super(fm);
        fragmentList = data;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a crash.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList[position];
    }
}
