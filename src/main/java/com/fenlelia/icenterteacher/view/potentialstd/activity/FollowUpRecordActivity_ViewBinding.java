/*
 * Binds the follow-up record screen's views into its activity. The constructor finds fifteen views
 * in the given root and writes them into the activity's package-visible fields. It then attaches
 * click listeners to five views (ll_parent_phone, tv_call_phone, tv_edit, rl_submit, tv_question),
 * and each listener forwards the tap to the activity's onViewClicked. The activity has no fields
 * for these five views; only this binding keeps them, so unbind can clear their listeners. unbind
 * may run only once.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.CustomRoundImageView;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.fenlelia.icenterteacher.weight.WrapContentHeightViewPager;

public class FollowUpRecordActivity_ViewBinding<T extends FollowUpRecordActivity> implements Unbinder {
    protected T target;

    /**
     * Held only here, since the activity has no fields for these clickable views; unbind needs
     * these references to remove the listeners.
     */
    private View llParentPhoneView;
    private View tvCallPhoneView;
    private View tvEditView;
    private View rlSubmitView;
    private View tvQuestionView;

    public FollowUpRecordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is absent from the layout or the view is not of the
        // requested class. A layout change that drops or retypes one of these views therefore
        // fails at bind time rather than later through a null field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
        target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
        target.tvParentPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_parent_phone_num, "field 'tvParentPhoneNum'", TextView.class);
        target.tvImportantLevel = Utils.findRequiredViewAsType(source, R.id.tv_important_level, "field 'tvImportantLevel'", TextView.class);
        target.tvFollowStatus = Utils.findRequiredViewAsType(source, R.id.tv_follow_status, "field 'tvFollowStatus'", TextView.class);
        target.tvSourceType = Utils.findRequiredViewAsType(source, R.id.tv_source_type, "field 'tvSourceType'", TextView.class);
        target.rl_vp_view = Utils.findRequiredViewAsType(source, R.id.rl_vp_view, "field 'rl_vp_view'", RelativeLayout.class);
        // Bound as the custom scroll view subclass because the activity attaches its scroll
        // listener through that type.
        target.customScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'customScrollView'", CustomScrollView.class);
        target.llBaseInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_base_info_layout, "field 'llBaseInfoLayout'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mTabLayout2 = Utils.findRequiredViewAsType(source, R.id.tab_layout2, "field 'mTabLayout2'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", WrapContentHeightViewPager.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CustomRoundImageView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        View view;
        // The description says only "method": the view is needed for the click handler but is
        // never stored on the activity.
        view = Utils.findRequiredView(source, R.id.ll_parent_phone, "method 'onViewClicked'");
        llParentPhoneView = view;
        // Every listener forwards the clicked view itself, and onViewClicked switches on its id,
        // so a clickable view added here also needs a matching case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'onViewClicked'");
        tvCallPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_submit, "method 'onViewClicked'");
        rlSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_question, "method 'onViewClicked'");
        tvQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, because the target is cleared at the end of this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvBirth = null;
        target.tvParentName = null;
        target.tvParentPhoneNum = null;
        target.tvImportantLevel = null;
        target.tvFollowStatus = null;
        target.tvSourceType = null;
        target.rl_vp_view = null;
        target.customScrollView = null;
        target.llBaseInfoLayout = null;
        target.mTabLayout = null;
        target.mTabLayout2 = null;
        target.mViewPager = null;
        target.ivHead = null;
        target.rootLayout = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners that capture the target activity.
        llParentPhoneView.setOnClickListener(null);
        llParentPhoneView = null;
        tvCallPhoneView.setOnClickListener(null);
        tvCallPhoneView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        rlSubmitView.setOnClickListener(null);
        rlSubmitView = null;
        tvQuestionView.setOnClickListener(null);
        tvQuestionView = null;

        this.target = null;
    }
}
