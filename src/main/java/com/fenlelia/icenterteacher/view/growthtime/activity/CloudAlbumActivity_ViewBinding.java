/*
 * Butter Knife binding for the cloud album screen. The constructor looks up the tab layout, pager,
 * bottom bar and count text by id and stores them in the activity's package-visible fields. It
 * also routes preview clicks to onViewClicked. unbind nulls those fields and detaches the
 * listener.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class CloudAlbumActivity_ViewBinding<T extends CloudAlbumActivity> implements Unbinder {
    protected T target;

    private View viewTvPreview;

    public CloudAlbumActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view is not of the given type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
        target.rlSelectBottom = Utils.findRequiredViewAsType(source, R.id.rl_select_bottom, "field 'rlSelectBottom'", RelativeLayout.class);
        target.tvFinishNum = Utils.findRequiredViewAsType(source, R.id.tv_finish_num, "field 'tvFinishNum'", TextView.class);
        viewTvPreview = Utils.findRequiredView(source, R.id.tv_preview, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeat clicks, so a double tap opens the preview
        // only once.
        viewTvPreview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTabLayout = null;
        target.mViewPager = null;
        target.rlSelectBottom = null;
        target.tvFinishNum = null;

        viewTvPreview.setOnClickListener(null);
        viewTvPreview = null;

        this.target = null;
    }
}
