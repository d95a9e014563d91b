/*
 * Binds GrowCePingEmptyActivity's back area and forwards its debounced clicks to onViewClicked.
 * unbind clears the field, detaches the listener and releases the target, and it throws if the
 * binding was already cleared.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class GrowCePingEmptyActivity_ViewBinding<T extends GrowCePingEmptyActivity> implements Unbinder {
    protected T target;
    /**
     * Holds the back-area view only so that unbind can remove its listener.
     */
    private View view2131297526;

    public GrowCePingEmptyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_click_back, "field 'title_click_back' and method 'onViewClicked'");
        target.title_click_back = Utils.castView(view, R.id.title_click_back, "field 'title_click_back'", RelativeLayout.class);
        view2131297526 = view;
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
        // The null check rejects a second unbind before it reaches the view field, which is
        // already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.title_click_back = null;

        view2131297526.setOnClickListener(null);
        view2131297526 = null;

        this.target = null;
    }
}
