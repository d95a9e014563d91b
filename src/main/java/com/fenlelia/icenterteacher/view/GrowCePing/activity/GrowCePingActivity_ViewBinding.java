/*
 * Binds GrowCePingActivity's radio group, its two radio buttons, the fragment container and the
 * back area from the inflated layout. Clicks on the back area go through a debouncing listener to
 * onViewClicked. unbind nulls those fields, removes the listener and drops the target, and it
 * throws if called a second time.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class GrowCePingActivity_ViewBinding<T extends GrowCePingActivity> implements Unbinder {
    protected T target;
    /**
     * Keeps the back-area view, the only one given a listener, so that unbind can detach it.
     */
    private View view2131297526;

    public GrowCePingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // initView passes this radio group to BottomTabManager, so tab switching depends on this
        // field being set.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.rb_batch = Utils.findRequiredViewAsType(source, R.id.rb_batch, "field 'rb_batch'", RadioButton.class);
        target.rb_single = Utils.findRequiredViewAsType(source, R.id.rb_single, "field 'rb_single'", RadioButton.class);
        target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", FrameLayout.class);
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
        // A second unbind throws here, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.radioGroup = null;
        target.rb_batch = null;
        target.rb_single = null;
        target.layout_container = null;
        target.title_click_back = null;

        view2131297526.setOnClickListener(null);
        view2131297526 = null;

        this.target = null;
    }
}
