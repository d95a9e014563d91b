/*
 * Supplies a fixed list of fragments to a ViewPager with tab titles, one page per fragment and
 * zero pages when the list is null.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class EnrollingPublicityAdapter extends FragmentStatePagerAdapter {

  /**
   * Titles are matched to fragments by position, so the fragment list must follow this order and
   * hold no more than four entries.
   */
  private final String[] titles = {"节气活动", "节日活动", "家庭教育", "校园专属"};

  private List<Fragment> fragmentList;

  public EnrollingPublicityAdapter(FragmentManager fm, List<Fragment> fragmentList) {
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
    return titles[position];
  }
}
