/*
 * Looks up the fragment's RecyclerView and refresh layout by id in the given root and writes them
 * into the fragment's fields. unbind nulls those fields and drops the target.
 */
package com.fenlelia.icenterteacher.view.growthtime.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CloudAlbumPhotosFragment_ViewBinding<T extends CloudAlbumPhotosFragment> implements Unbinder {
    protected T target;

    public CloudAlbumPhotosFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted field name appears in that error.
        target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smart, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rcList = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
