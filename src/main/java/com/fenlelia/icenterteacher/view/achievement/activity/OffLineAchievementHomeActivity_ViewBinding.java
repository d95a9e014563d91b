/*
 * Connects OffLineAchievementHomeActivity's package-visible view fields to views in its layout by
 * id. The constructor looks up five required views, including the notice text. unbind clears those
 * same five fields and the stored target. A second unbind throws IllegalStateException because the
 * target is already null. The ids match the online binding's because both activities use one
 * layout, with tv_notice looked up only here.
 */
package com.fenlelia.icenterteacher.view.achievement.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OffLineAchievementHomeActivity_ViewBinding<T extends OffLineAchievementHomeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public OffLineAchievementHomeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.list_achievement = Utils.findRequiredViewAsType(source, R.id.list_achievement, "field 'list_achievement'", RecyclerView.class);
        target.mLayoutNoNet = Utils.findRequiredViewAsType(source, R.id.layout_noNet, "field 'mLayoutNoNet'", RelativeLayout.class);
        target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        // Fails at bind time if the layout has no tv_notice TextView, since every lookup here is
        // required.
        target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.list_achievement = null;
        target.mLayoutNoNet = null;
        target.empty_order = null;
        target.refreshLayout = null;
        target.tv_notice = null;

        this.target = null;
    }
}
