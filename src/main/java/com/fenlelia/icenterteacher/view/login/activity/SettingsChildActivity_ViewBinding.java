/*
 * Connects SettingsChildActivity's finish button and child RecyclerView to views found by id in a
 * source view, and sends debounced finish-button clicks to onViewClicked. unbind nulls both fields
 * and removes the click listener. A second call to unbind throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class SettingsChildActivity_ViewBinding<T extends SettingsChildActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener after the activity's field has been nulled.
     */
    private View btnFinishView;

    public SettingsChildActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
        target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
        btnFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The RecyclerView gets no click listener here, because item taps are wired through the
        // adapter.
        target.rcChildList = Utils.findRequiredViewAsType(source, R.id.rc_child_list, "field 'rcChildList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnFinish = null;
        target.rcChildList = null;

        btnFinishView.setOnClickListener(null);
        btnFinishView = null;

        this.target = null;
    }
}
