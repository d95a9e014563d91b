/*
 * Connects FamilyEducationFragment's layout to its fields. The constructor finds tv_empty and vp
 * in the inflated view, stores them on the fragment and routes taps on tv_empty to onViewClick.
 * unbind reverses all of this and may run only once per instance.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class FamilyEducationFragment_ViewBinding<T extends FamilyEducationFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View view2131297687;

    public FamilyEducationFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks tv_empty, and castView throws if that view
        // is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tv_empty' and method 'onViewClick'");
        target.tv_empty = Utils.castView(view, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        view2131297687 = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, limiting duplicate
        // retry requests.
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
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tv_empty = null;
        target.mViewPager = null;

        // Removing the listener stops the view from calling into the fragment after unbinding.
        view2131297687.setOnClickListener(null);
        view2131297687 = null;

        this.target = null;
    }
}
