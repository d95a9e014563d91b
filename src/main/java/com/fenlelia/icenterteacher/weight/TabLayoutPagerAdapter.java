/*
 * Pager adapter that serves fragments from a list by position. The page count comes from totle
 * rather than the list size, so totle must not exceed fragments.size() or getItem throws.
 */
package com.fenlelia.icenterteacher.weight;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabLayoutPagerAdapter extends FragmentPagerAdapter {
    private int totle ;
    private List<Fragment> fragments ;
    private FragmentManager fm ;

    public TabLayoutPagerAdapter(List<Fragment> fragments, int totle, FragmentManager fm) {
        super(fm);
        this.totle = totle;
        this.fragments = fragments ;
        this.fm = fm ;
    }

    @Override
    public int getCount() {
        return totle;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    /**
     * 动态刷新
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager remove and re-instantiate each page on
        // notifyDataSetChanged instead of keeping it in place.
        return POSITION_NONE ;
    }
}
