/*
 * Wires SchoolExclusiveFragment's layout into its fields: it finds tv_empty and vp, assigns them,
 * and forwards tv_empty clicks to onViewClick. unbind undoes every step and refuses to run a
 * second time.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class SchoolExclusiveFragment_ViewBinding<T extends SchoolExclusiveFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the clicked view so unbind can clear its listener later.
     */
    private View view2131297687;

    public SchoolExclusiveFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing tv_empty, or one that is not a TextView, makes binding throw here instead of
        // failing later.
        view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tv_empty' and method 'onViewClick'");
        target.tv_empty = Utils.castView(view, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        view2131297687 = view;
        // Debouncing drops rapid repeat taps, so one burst of taps leads to one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClick(p0);
                                    }
                                }
        );
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws if the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tv_empty = null;
        target.mViewPager = null;

        // Without this step the view would still hold a listener that calls into the fragment.
        view2131297687.setOnClickListener(null);
        view2131297687 = null;

        this.target = null;
    }
}
