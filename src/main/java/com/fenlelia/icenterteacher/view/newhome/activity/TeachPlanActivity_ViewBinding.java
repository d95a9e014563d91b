/*
 * Binds the views of a TeachPlanActivity layout into the activity's fields and connects three text
 * views to its one click handler. The constructor looks up each required view in the given root
 * and stores it on the target. For the class, type and date labels it also keeps the view in a
 * private field and installs a listener that forwards to onViewClicked. unbind may run only once;
 * it nulls every target field, removes those three listeners and drops the target.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TeachPlanActivity_ViewBinding<T extends TeachPlanActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the click listeners it installed; each is set once in the
     * constructor.
     */
    private View view2131297634;
    private View view2131298012;
    private View view2131297671;

    /**
     * If any of these ids is missing from source, or is of the wrong type, the lookup throws with
     * the quoted field description, so the layout must contain every one of them.
     */
    public TeachPlanActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        target.rl_customview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'rl_customview'", RelativeLayout.class);
        target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_class, "field 'tv_class' and method 'onViewClicked'");
        target.tv_class = Utils.castView(view, R.id.tv_class, "field 'tv_class'", TextView.class);
        view2131297634 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled; the view passed to onViewClicked is how the handler tells the three labels
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
        target.tv_type = Utils.castView(view2, R.id.tv_type, "field 'tv_type'", TextView.class);
        view2131298012 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
        target.tv_date = Utils.castView(view3, R.id.tv_date, "field 'tv_date'", TextView.class);
        view2131297671 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.rcTeachPlan = Utils.findRequiredViewAsType(source, R.id.rc_teach_plan, "field 'rcTeachPlan'", RecyclerView.class);
        target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.ll_container = null;
        target.rl_customview = null;
        target.tv_custom = null;
        target.tv_class = null;
        target.tv_type = null;
        target.tv_date = null;
        target.refreshLayout = null;
        target.rcTeachPlan = null;
        target.empty_order = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        view2131297634.setOnClickListener(null);
        view2131297634 = null;
        view2131298012.setOnClickListener(null);
        view2131298012 = null;
        view2131297671.setOnClickListener(null);
        view2131297671 = null;

        this.target = null;
    }
}
