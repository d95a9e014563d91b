/*
 * Connects FollowUpRecordStatusFragment's rcList and tvEmpty to the views rc_list and tv_empty,
 * each required to exist with the stated type. unbind nulls both fields and the target.
 */
package com.fenlelia.icenterteacher.view.potentialstd.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class FollowUpRecordStatusFragment_ViewBinding<T extends FollowUpRecordStatusFragment> implements Unbinder {
    protected T target;

    public FollowUpRecordStatusFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Both fragments inflate fragment_follow_up_record_status, so rc_list must be present
        // there for either binder to succeed.
        target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rcList = null;
        target.tvEmpty = null;

        this.target = null;
    }
}
