/*
 * Connects the recipes index activity to its layout. The constructor finds each required view by
 * ID and stores the needed ones in the activity's fields. Nine views get click listeners, and all
 * of them call the activity's single onViewClicked(View) handler. Only tv_custom and img_publish
 * are both a field and a click target. Binding happens once, in the constructor. unbind may then
 * be called once, and it undoes every step: it nulls the activity's fields, removes the listeners
 * and drops the activity reference.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class RecipesIndexActivity_ViewBinding<T extends RecipesIndexActivity> implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and a second unbind detects that null.
     */
    protected T target;
    /**
     * Each of these nine fields keeps a clickable view so that unbind can remove its listener.
     * This includes views such as tv_last_week that have no field on the activity.
     */
    private View tvCustomView;
    private View imgPublishView;
    private View tvLastWeekView;
    private View tvNextWeekView;
    private View tvDelView;
    private View tvEditView;
    private View tvCopyView;
    private View tvShareView;
    private View imgPublishNewRecipesView;

    public RecipesIndexActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the layout or the view is not of
        // the given class. The quoted description is used only in that error message.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.rl_recipes_navigate = Utils.findRequiredViewAsType(source, R.id.rl_recipes_navigate, "field 'rl_recipes_navigate'", RelativeLayout.class);
        target.tv_recipes_month = Utils.findRequiredViewAsType(source, R.id.tv_recipes_month, "field 'tv_recipes_month'", TextView.class);
        target.rc_recipes_week = Utils.findRequiredViewAsType(source, R.id.rc_recipes_week, "field 'rc_recipes_week'", RecyclerView.class);
        target.rc_recipes_photo = Utils.findRequiredViewAsType(source, R.id.rc_recipes_photo, "field 'rc_recipes_photo'", RecyclerView.class);
        target.rc_recipes_food = Utils.findRequiredViewAsType(source, R.id.rc_recipes_food, "field 'rc_recipes_food'", RecyclerView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast. The same instance therefore fills the field and receives the listener.
        View view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
        target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        tvCustomView = view;
        // The debouncing listener ignores further clicks on any of these views until a re-enable
        // posted to the main thread has run, so a quick double tap reaches onViewClicked once. The
        // activity tells the buttons apart by the View it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ll_recipes_publish_container = Utils.findRequiredViewAsType(source, R.id.ll_recipes_publish_container, "field 'll_recipes_publish_container'", LinearLayout.class);
        target.tv_recipes_empty = Utils.findRequiredViewAsType(source, R.id.tv_recipes_empty, "field 'tv_recipes_empty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_publish, "field 'img_publish' and method 'onViewClicked'");
        target.img_publish = Utils.castView(view, R.id.img_publish, "field 'img_publish'", ImageView.class);
        imgPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here on the views only receive clicks. The activity has no field for them, so the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_last_week, "method 'onViewClicked'");
        tvLastWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_week, "method 'onViewClicked'");
        tvNextWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
        tvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_publish_new_recipes, "method 'onViewClicked'");
        imgPublishNewRecipesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the activity's view fields means it no longer holds these views after unbind.
        // Any later code that reads them gets null.
        target.scrollview = null;
        target.rl_recipes_navigate = null;
        target.tv_recipes_month = null;
        target.rc_recipes_week = null;
        target.rc_recipes_photo = null;
        target.rc_recipes_food = null;
        target.tvCustom = null;
        target.ll_recipes_publish_container = null;
        target.tv_recipes_empty = null;
        target.img_publish = null;

        // Listeners are removed before the view references are dropped. Each anonymous listener
        // holds the activity through the captured target.
        tvCustomView.setOnClickListener(null);
        tvCustomView = null;
        imgPublishView.setOnClickListener(null);
        imgPublishView = null;
        tvLastWeekView.setOnClickListener(null);
        tvLastWeekView = null;
        tvNextWeekView.setOnClickListener(null);
        tvNextWeekView = null;
        tvDelView.setOnClickListener(null);
        tvDelView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        imgPublishNewRecipesView.setOnClickListener(null);
        imgPublishNewRecipesView = null;

        // Cleared last, so the null check above trips only after all the clearing has been done.
        this.target = null;
    }
}
