/*
 * Connects ShortVideoTrainListActivity to its layout. The constructor finds tab_layout and
 * viewpager in the source view, with their required types, and stores them in the activity's
 * fields. It also routes clicks on rl_search_view to onViewClicked through a debouncing listener.
 * unbind reverses all of this and can run once.
 */
package com.fenlelia.icenterteacher.view.shortvideotrain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class ShortVideoTrainListActivity_ViewBinding<T extends ShortVideoTrainListActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the clickable view so unbind can detach its listener from that same view.
     */
    private View view2131297352;

    @UiThread
    public ShortVideoTrainListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        view2131297352 = Utils.findRequiredView(source, R.id.rl_search_view, "method 'onViewClicked'");
        view2131297352.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTabLayout = null;
        target.mViewPager = null;

        view2131297352.setOnClickListener(null);
        view2131297352 = null;

        this.target = null;
    }
}
