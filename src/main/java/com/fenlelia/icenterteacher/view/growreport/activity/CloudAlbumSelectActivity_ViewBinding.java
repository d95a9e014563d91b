/*
 * Connects CloudAlbumSelectActivity to its layout. The constructor finds each required view in
 * source by id, casts it and stores it in the activity's fields. It also attaches click listeners
 * to the preview and finish views, and both call onViewClicked, which tells them apart by id.
 * DebouncingOnClickListener drops a repeat click that arrives before the first has been handled.
 * unbind reverses all this, nulling the fields and detaching both listeners, and target doubles as
 * the bound flag.
 */
package com.fenlelia.icenterteacher.view.growreport.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CloudAlbumSelectActivity_ViewBinding <T extends CloudAlbumSelectActivity> implements Unbinder {

    protected T target;
    /**
     * Kept so unbind can remove the click listeners from the preview and finish views.
     */
    private View view;
    private View view2;


    public CloudAlbumSelectActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, so a layout without any of
        // these views fails at binding time rather than at first use.
        view = Utils.findRequiredView(source, R.id.rc_list, "field 'rcList'");
        target.rcList = Utils.castView(view, R.id.rc_list, "field 'rcList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layout_smart, "field 'refreshLayout'");
        target.refreshLayout = Utils.castView(view, R.id.layout_smart, "field 'refreshLayout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_finish_num, "field 'tvFinishNum'");
        target.tvFinishNum = Utils.castView(view, R.id.tv_finish_num, "field 'tvFinishNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_bottom, "field 'rlSelectBottom'");
        target.rlSelectBottom = Utils.castView(view, R.id.rl_select_bottom, "field 'rlSelectBottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onViewClicked'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, since the fields were cleared by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rcList = null;
        target.refreshLayout = null;
        target.tvFinishNum = null;
        target.rlSelectBottom = null;

        this.view.setOnClickListener(null);
        this.view = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;

        this.target = null;
    }
}
