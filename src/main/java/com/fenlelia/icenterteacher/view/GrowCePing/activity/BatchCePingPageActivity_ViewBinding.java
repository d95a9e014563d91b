/*
 * Binds the batch assessment page's widgets from an inflated layout into the fields of a
 * BatchCePingPageActivity and connects its clickable widgets to the activity. The constructor
 * looks up each id in source and casts it to the field's declared type. For the eight clickable
 * views it also keeps a private reference and installs a debouncing listener that forwards to
 * target.onViewClicked. unbind reverses all of this: it nulls every bound field on the target,
 * detaches the eight listeners and drops the target, so each binding can be unbound only once.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

/**
 * T accepts BatchCePingPageActivity or any subclass of it, and target is the activity whose fields
 * get filled and whose onViewClicked receives every click.
 */
public class BatchCePingPageActivity_ViewBinding<T extends BatchCePingPageActivity> implements Unbinder {
    protected T target;
    /**
     * These eight fields keep, in binding order, the views that were given click listeners, so
     * that unbind can detach those listeners after the target's own fields are cleared.
     */
    private View view2131296366;
    private View view2131297532;
    private View view2131297526;
    private View view2131296338;
    private View view2131296342;
    private View view2131296364;
    private View view2131296905;
    private View view2131297158;

    public BatchCePingPageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that quotes this description string when the layout
        // has no view with the id, so every id used here must exist in the activity's layout.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        view2131296366 = view;
        // The debouncing listener ignores further clicks until the main thread has run again after
        // the first one, so a quick double tap on submit reaches onViewClicked once. All eight
        // listeners call the same target method, which has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_text, "field 'title_text' and method 'onViewClicked'");
        target.title_text = Utils.castView(view, R.id.title_text, "field 'title_text'", TextView.class);
        view2131297532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_click_back, "field 'title_click_back' and method 'onViewClicked'");
        target.title_click_back = Utils.castView(view, R.id.title_click_back, "field 'title_click_back'", RelativeLayout.class);
        view2131297526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The type list and the pager get no click handler, so they are bound straight to their
        // type and no reference is kept for unbind.
        target.rc_type_list = Utils.findRequiredViewAsType(source, R.id.rc_type_list, "field 'rc_type_list'", RecyclerView.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
        // The layout id bottom_last_page fills the field bottomlast_page, and the description
        // string names the field, so a missing-view error message names bottomlast_page rather
        // than the id.
        view = Utils.findRequiredView(source, R.id.bottom_last_page, "field 'bottomlast_page' and method 'onViewClicked'");
        target.bottomlast_page = Utils.castView(view, R.id.bottom_last_page, "field 'bottomlast_page'", ImageView.class);
        view2131296338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_next_page, "field 'bottom_next_page' and method 'onViewClicked'");
        target.bottom_next_page = Utils.castView(view, R.id.bottom_next_page, "field 'bottom_next_page'", ImageView.class);
        view2131296342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        view2131296364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tabLayout goes through findRequiredView with no cast, so the activity's tabLayout field
        // must be declared as a plain View.
        target.tabLayout = Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tv_current_page = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'tv_current_page'", TextView.class);
        target.tv_amount_page = Utils.findRequiredViewAsType(source, R.id.tv_amount_page, "field 'tv_amount_page'", TextView.class);
        view = Utils.findRequiredView(source, R.id.last_page, "field 'last_page' and method 'onViewClicked'");
        target.last_page = Utils.castView(view, R.id.last_page, "field 'last_page'", RelativeLayout.class);
        view2131296905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_page, "field 'next_page' and method 'onViewClicked'");
        target.next_page = Utils.castView(view, R.id.next_page, "field 'next_page'", RelativeLayout.class);
        view2131297158 = view;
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
        // After the first unbind, target is null, so a second call throws here instead of failing
        // later on the already cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.btn_submit = null;
        target.title_text = null;
        target.title_click_back = null;
        target.rc_type_list = null;
        target.vp_content = null;
        target.bottomlast_page = null;
        target.bottom_next_page = null;
        target.btn_save = null;
        target.tabLayout = null;
        target.tv_current_page = null;
        target.tv_amount_page = null;
        target.last_page = null;
        target.next_page = null;

        // Removing the listeners releases the anonymous listener objects, which hold a reference
        // to the target, so the views no longer keep the activity reachable after unbinding.
        view2131296366.setOnClickListener(null);
        view2131296366 = null;
        view2131297532.setOnClickListener(null);
        view2131297532 = null;
        view2131297526.setOnClickListener(null);
        view2131297526 = null;
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
        view2131296364.setOnClickListener(null);
        view2131296364 = null;
        view2131296905.setOnClickListener(null);
        view2131296905 = null;
        view2131297158.setOnClickListener(null);
        view2131297158 = null;

        this.target = null;
    }
}
