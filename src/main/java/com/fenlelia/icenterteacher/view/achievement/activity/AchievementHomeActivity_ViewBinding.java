/*
 * Connects AchievementHomeActivity's package-visible view fields to views in its layout by id. The
 * constructor looks up each required view by id and type and stores it on the target. unbind sets
 * those same four fields and the stored target to null. A second unbind call throws
 * IllegalStateException because the target is already gone.
 */
package com.fenlelia.icenterteacher.view.achievement.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AchievementHomeActivity_ViewBinding<T extends AchievementHomeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AchievementHomeActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is of another type; the
        // quoted text names the field in that error.
        target.list_achievement = Utils.findRequiredViewAsType(source, R.id.list_achievement, "field 'list_achievement'", RecyclerView.class);
        target.mLayoutNoNet = Utils.findRequiredViewAsType(source, R.id.layout_noNet, "field 'mLayoutNoNet'", RelativeLayout.class);
        target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.list_achievement = null;
        target.mLayoutNoNet = null;
        target.empty_order = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
