/*
 * Connects FollowUpRecordInfoFragment's view fields to its inflated layout. The constructor looks
 * up rc_list and layout_container, each of which must exist with the stated type or the lookup
 * throws. unbind clears both fields and the stored target.
 */
package com.fenlelia.icenterteacher.view.potentialstd.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class FollowUpRecordInfoFragment_ViewBinding<T extends FollowUpRecordInfoFragment> implements Unbinder {
    protected T target;

    public FollowUpRecordInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'rootLayout'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rcList = null;
        target.rootLayout = null;

        this.target = null;
    }
}
