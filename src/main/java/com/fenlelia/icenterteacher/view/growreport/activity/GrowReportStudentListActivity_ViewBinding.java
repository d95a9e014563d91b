/*
 * Binds GrowReportStudentListActivity's list, title and select-all views and routes taps on the
 * title, the select-all row and the send button to its onViewClicked. The constructor runs against
 * the inflated layout and fills those fields on the target. unbind nulls the fields, detaches the
 * three listeners and throws if called twice.
 */
package com.fenlelia.icenterteacher.view.growreport.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class GrowReportStudentListActivity_ViewBinding<T extends GrowReportStudentListActivity> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can clear the title's listener; the next two fields do the same for the
     * select-all row and the send button.
     */
    private View view2131297532;
    private View view2131297084;
    private View view2131297354;

    public GrowReportStudentListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.rvStudents = Utils.findRequiredViewAsType(source, R.id.rv_students, "field 'rvStudents'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
        target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
        view2131297532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
        target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
        view2131297084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivCheck is not clickable itself; the activity swaps its icon when the select-all row is
        // tapped.
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        // The send button is looked up only to attach the listener, so the activity has no field
        // for it.
        view = Utils.findRequiredView(source, R.id.rl_send, "method 'onViewClicked'");
        view2131297354 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvStudents = null;
        target.titleText = null;
        target.llSelectAll = null;
        target.ivCheck = null;
        target.tvSelectAll = null;

        // Removing the listeners first stops the views from reaching the activity through
        // listeners that capture target.
        view2131297532.setOnClickListener(null);
        view2131297532 = null;
        view2131297084.setOnClickListener(null);
        view2131297084 = null;
        view2131297354.setOnClickListener(null);
        view2131297354 = null;

        this.target = null;
    }
}
