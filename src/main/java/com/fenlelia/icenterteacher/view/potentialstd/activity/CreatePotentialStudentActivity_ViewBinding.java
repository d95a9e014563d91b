/*
 * Wires the create-potential-student screen's views into its activity. The constructor finds the
 * list and three clickable rows in the given root view and stores them in the activity's fields.
 * Every tap on those rows goes to the activity's single onViewClicked handler, which tells them
 * apart by view id. unbind undoes this and may run only once per binding.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class CreatePotentialStudentActivity_ViewBinding<T extends CreatePotentialStudentActivity> implements Unbinder {
    protected T target;

    /**
     * Own references to the clickable rows, kept so unbind can detach their listeners after the
     * activity's fields have been nulled.
     */
    private View rlDeleteView;
    private View rlSaveView;
    private View rlSubmitView;

    public CreatePotentialStudentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rvList'", RecyclerView.class);
        View view;
        // The lookup throws, with the quoted description in its message, if the layout has no view
        // with this id. The description names both the field and the handler this view feeds.
        view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
        target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
        rlDeleteView = view;
        // The debouncing listener drops taps that arrive in quick succession, so a burst of taps
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onViewClicked'");
        target.rlSave = Utils.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
        rlSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_submit, "field 'rlSubmit' and method 'onViewClicked'");
        target.rlSubmit = Utils.castView(view, R.id.rl_submit, "field 'rlSubmit'", RelativeLayout.class);
        rlSubmitView = view;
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
        // A second unbind call fails here, because the target is cleared at the end of the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvList = null;
        target.rlDelete = null;
        target.rlSave = null;
        target.rlSubmit = null;

        rlDeleteView.setOnClickListener(null);
        rlDeleteView = null;
        rlSaveView.setOnClickListener(null);
        rlSaveView = null;
        rlSubmitView.setOnClickListener(null);
        rlSubmitView = null;

        this.target = null;
    }
}
