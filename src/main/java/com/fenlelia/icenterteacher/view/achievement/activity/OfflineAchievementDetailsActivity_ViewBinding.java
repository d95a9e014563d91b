/*
 * Assigns the offline activity's expandableListView from the given view when constructed and sets
 * it back to null on unbind, which works once only.
 */
package com.fenlelia.icenterteacher.view.achievement.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

/**
 * Binds the score list of OfflineAchievementDetailsActivity.
 */
public class OfflineAchievementDetailsActivity_ViewBinding<T extends OfflineAchievementDetailsActivity> implements Unbinder {
    protected T target;

    public OfflineAchievementDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Throws if the layout has no ExpandableListView with this id, with the field description
        // in the message.
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end, so this check rejects any later unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.expandableListView = null;
        this.target = null;
    }
}
