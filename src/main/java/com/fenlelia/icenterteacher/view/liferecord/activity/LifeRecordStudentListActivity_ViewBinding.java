/*
 * Connects LifeRecordStudentListActivity to its layout. The constructor stores the list, title,
 * select-all row, check icon and label in the activity's fields. It puts debounced click listeners
 * on the select-all row and the send button, and both forward to onViewClicked, which tells them
 * apart by view id. unbind clears the fields and both listeners and throws if it is called twice.
 */
package com.fenlelia.icenterteacher.view.liferecord.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class LifeRecordStudentListActivity_ViewBinding<T extends LifeRecordStudentListActivity> implements Unbinder {
    protected T target;
    private View llSelectAllView;
    /**
     * The send button has no field in the activity; it is kept here only so that unbind can detach
     * its listener.
     */
    private View rlSendView;

    public LifeRecordStudentListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.rvStudents = Utils.findRequiredViewAsType(source, R.id.rv_students, "field 'rvStudents'", RecyclerView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // The select-all row is both a field and a click source, so it is found once and then
        // cast.
        llSelectAllView = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
        target.llSelectAll = Utils.castView(llSelectAllView, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
        llSelectAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        // Binding the send button only needs a view with this id, so it is not cast to any type.
        rlSendView = Utils.findRequiredView(source, R.id.rl_send, "method 'onViewClicked'");
        rlSendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvStudents = null;
        target.titleText = null;
        target.llSelectAll = null;
        target.ivCheck = null;
        target.tvSelectAll = null;

        // Each listener is cleared before its view reference is dropped, so the views stop holding
        // the activity.
        llSelectAllView.setOnClickListener(null);
        llSelectAllView = null;
        rlSendView.setOnClickListener(null);
        rlSendView = null;

        this.target = null;
    }
}
