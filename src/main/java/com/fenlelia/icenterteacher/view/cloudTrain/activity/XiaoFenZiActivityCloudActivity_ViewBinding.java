/*
 * ButterKnife view binding for the activity: the constructor looks up four views by id in the
 * given root and writes them into the activity's package-private fields, and unbind clears those
 * fields again.
 */
package com.fenlelia.icenterteacher.view.cloudTrain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class XiaoFenZiActivityCloudActivity_ViewBinding<T extends XiaoFenZiActivityCloudActivity> implements Unbinder {
    /**
     * Becomes null once unbind has run, which is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public XiaoFenZiActivityCloudActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, so the layout must contain all four ids.
        target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_cloud_xiaofenzilist, "field 'rcList'", RecyclerView.class);
        target.mLayoutNoNet = Utils.findRequiredViewAsType(source, R.id.layout_noNet, "field 'mLayoutNoNet'", RelativeLayout.class);
        target.empty_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rcList = null;
        target.mLayoutNoNet = null;
        target.empty_order = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
