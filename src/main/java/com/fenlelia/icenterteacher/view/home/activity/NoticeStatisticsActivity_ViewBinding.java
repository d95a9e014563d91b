/*
 * Connects NoticeStatisticsActivity's eight view fields to views in its layout by id, so the
 * activity can use them once this constructor has run. Only tv_remind gets a click listener, which
 * forwards clicks to the activity's onViewClicked. unbind nulls every field, detaches that one
 * listener and clears target, so calling it again throws.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ColorProgressView;

public class NoticeStatisticsActivity_ViewBinding<T extends NoticeStatisticsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_remind view so unbind can remove its listener even after mTvRemind is set to
   * null.
   */
  private View view2131297909;

  public NoticeStatisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, naming the field in the message.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ColorProgressView.class);
    target.tv_unread_count = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tv_unread_count'", TextView.class);
    target.tv_read_count = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tv_read_count'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mRlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'mRlBottomView'", RelativeLayout.class);
    target.mTvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'mTvUnread'", TextView.class);
    View view;
    // Here the view is fetched first and cast separately because the raw view is also needed to
    // attach the click listener.
    target.mTvRemind = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_remind, "field 'mTvRemind' and method 'onViewClicked'"), R.id.tv_remind, "field 'mTvRemind'", TextView.class);
    view2131297909 = view;
    // Quick repeated taps on the remind view are collapsed into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressView = null;
    target.tv_unread_count = null;
    target.tv_read_count = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mRlBottomView = null;
    target.mTvUnread = null;
    target.mTvRemind = null;

    // The listener captures target, so it is removed to drop that reference.
    view2131297909.setOnClickListener(null);
    view2131297909 = null;

    this.target = null;
  }
}
