/*
 * Binds the fragment's rcList and refreshLayout fields to views in the inflated layout by id, and
 * clears them again on unbind.
 */
package com.fenlelia.icenterteacher.view.growthtime.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CloudAlbumVideoFragment_ViewBinding<T extends CloudAlbumVideoFragment> implements Unbinder {
    protected T target;

    public CloudAlbumVideoFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if a view with this id is missing or has another type.
        target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smart, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rcList = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
