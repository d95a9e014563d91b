/*
 * Connects LifeRecordReadStateActivity to its inflated layout. The constructor finds each required
 * view by id and stores it in the activity's fields, then puts a debounced click listener on the
 * remind view that forwards to onViewClicked. unbind clears those fields and the listener; calling
 * it a second time throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.liferecord.activity;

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

public class LifeRecordReadStateActivity_ViewBinding<T extends LifeRecordReadStateActivity> implements Unbinder {
    protected T target;
    /**
     * The remind view is also kept here so that unbind can remove its listener.
     */
    private View tvRemindView;

    public LifeRecordReadStateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // the view has another type.
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ColorProgressView.class);
        target.tv_unread_count = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tv_unread_count'", TextView.class);
        target.tv_read_count = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tv_read_count'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mRlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'mRlBottomView'", RelativeLayout.class);
        target.mTvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'mTvUnread'", TextView.class);
        // The remind view is both a field and a click source, so it is found once, cast for the
        // field, and then reused for the listener.
        tvRemindView = Utils.findRequiredView(source, R.id.tv_remind, "field 'mTvRemind' and method 'onViewClicked'");
        target.mTvRemind = Utils.castView(tvRemindView, R.id.tv_remind, "field 'mTvRemind'", TextView.class);
        // DebouncingOnClickListener collapses rapid repeated taps, so a double tap does not send
        // two reminders.
        tvRemindView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.progressView = null;
        target.tv_unread_count = null;
        target.tv_read_count = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mRlBottomView = null;
        target.mTvUnread = null;
        target.mTvRemind = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // class.
        tvRemindView.setOnClickListener(null);
        tvRemindView = null;

        this.target = null;
    }
}
