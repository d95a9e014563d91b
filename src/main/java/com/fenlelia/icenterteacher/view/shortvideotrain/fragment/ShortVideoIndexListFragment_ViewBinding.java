/*
 * Finds the fragment's RecyclerView and refresh layout by ID in the inflated root and assigns them
 * to its fields. The lookup fails if either view is missing or has the wrong type. unbind clears
 * both fields and the stored target. A second unbind throws IllegalStateException because the
 * target is already null.
 */
package com.fenlelia.icenterteacher.view.shortvideotrain.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ShortVideoIndexListFragment_ViewBinding<T extends ShortVideoIndexListFragment> implements Unbinder {

    protected T target;

    public ShortVideoIndexListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smart, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rcList = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
