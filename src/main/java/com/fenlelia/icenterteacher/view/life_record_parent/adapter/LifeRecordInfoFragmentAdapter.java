/*
 * Supplies a ViewPager with fragments from a list given by the caller and labels each page from a
 * fixed array of three titles.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 类描述：生活记录详情，ViewPager Adapter
 */
public class LifeRecordInfoFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private String[] titleList = new String[]{"宝宝入园", "宝宝日常", "宝宝离园"};

    public LifeRecordInfoFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages rather than an exception.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by position, so the list must hold at most three fragments, in the same
        // order as the titles.
        return titleList[position];
    }

}
