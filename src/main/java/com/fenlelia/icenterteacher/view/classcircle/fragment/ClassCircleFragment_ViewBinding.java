/*
 * Binds the views of the class circle fragment's layout into fields of the target fragment, wires
 * their click handlers, and undoes all of it on unbind. The constructor looks up each id in the
 * source view, casts it to the field's type and assigns it. A missing id or a wrong type fails at
 * once with an IllegalStateException. Thirteen clickable views get a debouncing listener that
 * passes the clicked view to the fragment's onViewClicked, and each of those views is also kept in
 * a private field here. unbind may run only once: it nulls the fragment's fields, detaches the
 * listeners through the kept views, then clears target.
 */
package com.fenlelia.icenterteacher.view.classcircle.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.classcircle.widgets.CustomLinearLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassCircleFragment_ViewBinding<T extends ClassCircleFragment> implements Unbinder {
    /**
     * Fragment receiving the bindings; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    protected T target;

    /**
     * Kept reference to tv_open so unbind can remove its click listener; each view field below
     * plays the same role for one clickable view.
     */
    private View view2131297817;

    private View view2131297608;

    private View view2131297841;

    private View view2131298027;

    private View view2131297995;

    private View view2131298050;

    /**
     * Holds click_circle, needed only to detach its listener later.
     */
    private View view2131296445;

    private View view2131296428;

    private View view2131296868;

    private View view2131296837;

    private View view2131296847;

    private View view2131296826;

    /**
     * Holds iv_home_contact, the one clickable view with no field on the fragment, so this is the
     * only reference unbind has to reach it.
     */
    private View view2131296849;

    /**
     * Precondition: source must already contain every id below, because each lookup is required
     * and throws instead of returning null. target is final because the anonymous listeners
     * capture it.
     */
    public ClassCircleFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step; the quoted description
        // is only used in the exception message when the lookup or cast fails.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_classcircle, "field 'recyclerView'", RecyclerView.class);
        target.edittextbody = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'edittextbody'", LinearLayout.class);
        // RefreshLayout is an interface, so the view with this id must be a class that implements
        // it or the cast fails.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'editText'", EditText.class);
        target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", ImageView.class);
        target.view_publish = Utils.findRequiredViewAsType(source, R.id.view_publish, "field 'view_publish'", RelativeLayout.class);
        // One local is reused for every view that also needs a listener, since that view must be
        // kept after the field is set.
        View view;
        // Found as a plain View first, because the same object is both cast into the field and
        // stored for listener cleanup.
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tv_open' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView and throws
        // IllegalStateException with the given description if not.
        target.tv_open = Utils.castView(view, R.id.tv_open, "field 'tv_open'", TextView.class);
        // Stored before the listener is attached so unbind can later reach this exact view.
        view2131297817 = view;
        // DebouncingOnClickListener drops a further click that arrives before the previous one has
        // been released, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler with itself as p0, so onViewClicked
                // has to tell the views apart from the argument.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        view2131297608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tv_photo' and method 'onViewClicked'");
        target.tv_photo = Utils.castView(view, R.id.tv_photo, "field 'tv_photo'", TextView.class);
        view2131297841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'onViewClicked'");
        target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
        view2131298027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tijian, "field 'tv_tijian' and method 'onViewClicked'");
        target.tv_tijian = Utils.castView(view, R.id.tv_tijian, "field 'tv_tijian'", TextView.class);
        view2131297995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zuopin, "field 'tv_zuopin' and method 'onViewClicked'");
        target.tv_zuopin = Utils.castView(view, R.id.tv_zuopin, "field 'tv_zuopin'", TextView.class);
        view2131298050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These layout and title views are bound as fields only and get no click handling here.
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
        target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
        target.title_click_back = Utils.findRequiredViewAsType(source, R.id.title_click_back, "field 'title_click_back'", RelativeLayout.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.click_circle, "field 'click_circle' and method 'onViewClicked'");
        target.click_circle = Utils.castView(view, R.id.click_circle, "field 'click_circle'", TextView.class);
        view2131296445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_class, "field 'change_class' and method 'onViewClicked'");
        target.change_class = Utils.castView(view, R.id.change_class, "field 'change_class'", TextView.class);
        view2131296428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_teachPlan, "field 'ivHomeTeachPlan' and method 'onViewClicked'");
        target.ivHomeTeachPlan = Utils.castView(view, R.id.iv_home_teachPlan, "field 'ivHomeTeachPlan'", ImageView.class);
        view2131296868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_class_notice, "field 'ivClassNotice' and method 'onViewClicked'");
        target.ivClassNotice = Utils.castView(view, R.id.iv_class_notice, "field 'ivClassNotice'", ImageView.class);
        view2131296837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_attendance_management, "field 'iv_home_attendance_management' and method 'onViewClicked'");
        target.iv_home_attendance_management = Utils.castView(view, R.id.iv_home_attendance_management, "field 'iv_home_attendance_management'", ImageView.class);
        view2131296847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_child_archives, "field 'iv_child_archives' and method 'onViewClicked'");
        target.iv_child_archives = Utils.castView(view, R.id.iv_child_archives, "field 'iv_child_archives'", ImageView.class);
        view2131296826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view with id layout_container must be a CustomLinearLayout, otherwise binding fails
        // here.
        target.customLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'customLinearLayout'", CustomLinearLayout.class);
        target.top_view = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'top_view'", LinearLayout.class);
        // Bound for its click only: the description names just the method because no fragment
        // field receives this view.
        view = Utils.findRequiredView(source, R.id.iv_home_contact, "method 'onViewClicked'");
        view2131296849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the null check and all the clearing work on one value.
        T target = this.target;
        // Calling unbind a second time fails here, since the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's fields keeps it from holding views after its view hierarchy is
        // gone.
        target.recyclerView = null;
        target.edittextbody = null;
        target.refreshLayout = null;
        target.empty_order = null;
        target.editText = null;
        target.sendIv = null;
        target.view_publish = null;
        target.tv_open = null;
        target.tv_cancel = null;
        target.tv_photo = null;
        target.tv_video = null;
        target.tv_tijian = null;
        target.tv_zuopin = null;
        target.title_layout = null;
        target.bodyLayout = null;
        target.title_click_back = null;
        target.title_text = null;
        target.click_circle = null;
        target.change_class = null;
        target.ivHomeTeachPlan = null;
        target.ivClassNotice = null;
        target.iv_home_attendance_management = null;
        target.iv_child_archives = null;
        target.customLinearLayout = null;
        target.top_view = null;

        // Each listener holds the fragment, so removing it from the view breaks the link from view
        // to fragment before the kept reference is dropped.
        view2131297817.setOnClickListener(null);
        view2131297817 = null;
        view2131297608.setOnClickListener(null);
        view2131297608 = null;
        view2131297841.setOnClickListener(null);
        view2131297841 = null;
        view2131298027.setOnClickListener(null);
        view2131298027 = null;
        view2131297995.setOnClickListener(null);
        view2131297995 = null;
        view2131298050.setOnClickListener(null);
        view2131298050 = null;
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
        view2131296428.setOnClickListener(null);
        view2131296428 = null;
        view2131296868.setOnClickListener(null);
        view2131296868 = null;
        view2131296837.setOnClickListener(null);
        view2131296837 = null;
        view2131296847.setOnClickListener(null);
        view2131296847 = null;
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131296849.setOnClickListener(null);
        view2131296849 = null;

        // Cleared last; from here on the binding counts as unbound.
        this.target = null;
    }
}
