/*
 * Binds FestivalFragment's tv_empty and vp views into its fields and sends clicks on tv_empty to
 * onViewClick. unbind clears the fields and the click listener, and calling it twice throws.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class FestivalFragment_ViewBinding<T extends FestivalFragment> implements Unbinder {
    protected T target;

    /**
     * Remembered so that unbind can remove the listener set in the constructor.
     */
    private View view2131297687;

    public FestivalFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if tv_empty is missing from the layout; castView also throws when the view is not
        // a TextView.
        view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tv_empty' and method 'onViewClick'");
        target.tv_empty = Utils.castView(view, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        view2131297687 = view;
        // Debounced so that several fast taps do not each start a reload.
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
        // Guards against a second unbind on an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tv_empty = null;
        target.mViewPager = null;

        // Detaching the listener keeps later taps from reaching a fragment whose views have been
        // released.
        view2131297687.setOnClickListener(null);
        view2131297687 = null;

        this.target = null;
    }
}
