/*
 * Connects views in PublishHomePageActivity's layout to the activity and sends clicks from seven
 * views to a single handler, onViewClicked, which gets the clicked view and can tell them apart by
 * id. The constructor finds each view in source, writes five of them into the target's fields, and
 * keeps every clicked view in a private field. Each of those views gets a
 * DebouncingOnClickListener. unbind undoes all of this and may run once after the constructor; a
 * second call throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class PublishHomePageActivity_ViewBinding<T extends PublishHomePageActivity> implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind, so null here means the bindings were
     * already cleared.
     */
    protected T target;
    /**
     * These seven fields hold the views that got click listeners, so unbind can detach those
     * listeners later.
     */
    private View view2131297307;
    private View view2131296718;
    private View view2131297902;
    private View view2131297841;
    private View view2131298027;
    private View view2131297710;
    private View view2131297813;

    public PublishHomePageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the description string
        // is used in that error message.
        view = Utils.findRequiredView(source, R.id.rl_container, "field 'rl_container' and method 'onViewClicked'");
        target.rl_container = Utils.castView(view, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
        view2131297307 = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that come in quick
        // succession, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_hub = Utils.findRequiredViewAsType(source, R.id.tv_hub, "field 'tv_hub'", TextView.class);
        target.tv_hub_zan = Utils.findRequiredViewAsType(source, R.id.tv_hub_zan, "field 'tv_hub_zan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_cancel_publish, "field 'img_cancel_publish' and method 'onViewClicked'");
        target.img_cancel_publish = Utils.castView(view, R.id.img_cancel_publish, "field 'img_cancel_publish'", ImageView.class);
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recipes, "field 'tv_recipes' and method 'onViewClicked'");
        target.tv_recipes = Utils.castView(view, R.id.tv_recipes, "field 'tv_recipes'", TextView.class);
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_photo, tv_video, tv_health and tv_notification only act as click sources: no target
        // field is written, so the view field is the only reference kept to each.
        view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onViewClicked'");
        view2131297841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video, "method 'onViewClicked'");
        view2131298027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_health, "method 'onViewClicked'");
        view2131297710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notification, "method 'onViewClicked'");
        view2131297813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rl_container = null;
        target.tv_hub = null;
        target.tv_hub_zan = null;
        target.img_cancel_publish = null;
        target.tv_recipes = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds
        // the anonymous listener that captures target.
        view2131297307.setOnClickListener(null);
        view2131297307 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
        view2131297841.setOnClickListener(null);
        view2131297841 = null;
        view2131298027.setOnClickListener(null);
        view2131298027 = null;
        view2131297710.setOnClickListener(null);
        view2131297710 = null;
        view2131297813.setOnClickListener(null);
        view2131297813 = null;

        // Clearing target last makes any later unbind call fail the guard above.
        this.target = null;
    }
}
