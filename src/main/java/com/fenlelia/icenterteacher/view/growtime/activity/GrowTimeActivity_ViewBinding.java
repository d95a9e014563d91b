/*
 * Connects the views of the grow-time screen's layout to the matching fields of a
 * GrowTimeActivity, and routes clicks on four of them to that activity's single onViewClicked
 * method. The constructor looks up every id under the given root view. Each lookup carries a text
 * that names the field, so a missing view or a view of the wrong type fails with a readable
 * message. The four clickable views are also kept in fields of this object, so that unbind can
 * remove their listeners after it has cleared the activity's fields. unbind works once: it nulls
 * the target at the end, so a second call throws.
 */
package com.fenlelia.icenterteacher.view.growtime.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.fenlelia.icenterteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GrowTimeActivity_ViewBinding<T extends GrowTimeActivity> implements Unbinder {
    protected T target;
    /**
     * These hold the views that got click listeners, apart from the activity's fields, so that
     * unbind can still reach them to detach the listeners after those fields are nulled.
     */
    private View doSignView;
    private View intoGrowReportView;
    private View intoTijianReportView;
    private View titleClickBackView;

    /**
     * Every listed id must exist under source, with the stated type. The first lookup that fails
     * throws, and the fields after it stay unset.
     */
    public GrowTimeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
        target.tv_birth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tv_birth'", TextView.class);
        target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
        target.tv_vision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'tv_vision'", TextView.class);
        target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.person_head, "field 'headImage'", CircleImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
        View view;
        // The view is found once without a type and then cast. The same reference fills the typed
        // field and takes the listener, and the message names both the field and the handler
        // method.
        view = Utils.findRequiredView(source, R.id.doSign, "field 'doSign' and method 'onViewClicked'");
        target.doSign = Utils.castView(view, R.id.doSign, "field 'doSign'", ImageView.class);
        doSignView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap does not reach
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four listeners forward to the same handler, so onViewClicked must tell the
                // sign, grow report, checkup report and back views apart by the clicked view.
                target.onViewClicked(clicked);
            }
        });
        target.progressValue = Utils.findRequiredViewAsType(source, R.id.progressValue, "field 'progressValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.into_grow_report, "field 'into_grow_report' and method 'onViewClicked'");
        target.into_grow_report = Utils.castView(view, R.id.into_grow_report, "field 'into_grow_report'", TextView.class);
        intoGrowReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.into_tijian_report, "field 'into_tijian_report' and method 'onViewClicked'");
        target.into_tijian_report = Utils.castView(view, R.id.into_tijian_report, "field 'into_tijian_report'", TextView.class);
        intoTijianReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.header_layout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'header_layout'", LinearLayout.class);
        target.levelIcon1 = Utils.findRequiredViewAsType(source, R.id.levelIcon1, "field 'levelIcon1'", ImageView.class);
        target.levelIcon2 = Utils.findRequiredViewAsType(source, R.id.levelIcon2, "field 'levelIcon2'", ImageView.class);
        target.levelIcon3 = Utils.findRequiredViewAsType(source, R.id.levelIcon3, "field 'levelIcon3'", ImageView.class);
        target.levelIcon4 = Utils.findRequiredViewAsType(source, R.id.levelIcon4, "field 'levelIcon4'", ImageView.class);
        target.levelIcon5 = Utils.findRequiredViewAsType(source, R.id.levelIcon5, "field 'levelIcon5'", ImageView.class);
        target.treeImage = Utils.findRequiredViewAsType(source, R.id.treeImage, "field 'treeImage'", ImageView.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_click_back, "field 'title_click_back' and method 'onViewClicked'");
        target.title_click_back = Utils.castView(view, R.id.title_click_back, "field 'title_click_back'", RelativeLayout.class);
        titleClickBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
        target.rl_customview = Utils.findRequiredViewAsType(source, R.id.rl_customview, "field 'rl_customview'", RelativeLayout.class);
        target.im_back = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'im_back'", ImageView.class);
        target.grow_power = Utils.findRequiredViewAsType(source, R.id.grow_power, "field 'grow_power'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local and null-checked first, so a repeated unbind fails
        // with a clear message instead of a NullPointerException on the listener views below.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing every bound field stops the activity from holding on to views of a layout that
        // is being torn down.
        target.mTabLayout = null;
        target.mViewPager = null;
        target.tv_birth = null;
        target.tv_height = null;
        target.tv_vision = null;
        target.tv_weight = null;
        target.tv_name = null;
        target.headImage = null;
        target.progressBar = null;
        target.doSign = null;
        target.progressValue = null;
        target.into_grow_report = null;
        target.into_tijian_report = null;
        target.header_layout = null;
        target.levelIcon1 = null;
        target.levelIcon2 = null;
        target.levelIcon3 = null;
        target.levelIcon4 = null;
        target.levelIcon5 = null;
        target.treeImage = null;
        target.title_text = null;
        target.title_click_back = null;
        target.tv_custom = null;
        target.rl_customview = null;
        target.im_back = null;
        target.grow_power = null;

        // Each anonymous listener captures target. Unless the listeners are removed, the views
        // would keep the activity reachable after unbind.
        doSignView.setOnClickListener(null);
        doSignView = null;
        intoGrowReportView.setOnClickListener(null);
        intoGrowReportView = null;
        intoTijianReportView.setOnClickListener(null);
        intoTijianReportView = null;
        titleClickBackView.setOnClickListener(null);
        titleClickBackView = null;

        // Nulling target last marks the binding as cleared. This null is what the check at the top
        // of unbind looks for.
        this.target = null;
    }
}
