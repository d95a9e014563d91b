/*
 * Butter Knife binding for the evaluation report screen. The constructor looks up seven views by
 * id and assigns them to the activity's fields; each required lookup throws if the id is absent or
 * the type differs. The title text and the custom text view are also given click listeners that
 * call onViewClicked, which tells them apart by view id. The binding keeps those two views in its
 * own fields so unbind can detach their listeners after nulling the activity's fields. unbind may
 * be called only once.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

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

import com.fenlelia.icenterteacher.R;

public class EvaluationIndexActivity_ViewBinding<T extends EvaluationIndexActivity> implements Unbinder {
    protected T target;

    private View viewTitleText;

    private View viewTvCustom;

    public EvaluationIndexActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
        // Fetched once as a plain View so the same reference serves both the field cast and the
        // click listener.
        viewTitleText = Utils.findRequiredView(source, R.id.title_text, "field 'title_text' and method 'onViewClicked'");
        // castView throws if the view at this id is not a TextView.
        target.title_text = Utils.castView(viewTitleText, R.id.title_text, "field 'title_text'", TextView.class);
        // Setting a click listener makes the view clickable, so initView's setClickable(false)
        // must run after binding for the title to start disabled.
        viewTitleText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewTvCustom = Utils.findRequiredView(source, R.id.tv_custom, "field 'tv_custom' and method 'onViewClicked'");
        target.tv_custom = Utils.castView(viewTvCustom, R.id.tv_custom, "field 'tv_custom'", TextView.class);
        viewTvCustom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_evaluation_index_container = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_index_container, "field 'll_evaluation_index_container'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing target at the end makes any second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.title_layout = null;
        target.title_text = null;
        target.tv_custom = null;
        target.ll_evaluation_index_container = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.img_empty = null;

        // Detaches the listeners so the views no longer hold references back to the activity.
        viewTitleText.setOnClickListener(null);
        viewTitleText = null;
        viewTvCustom.setOnClickListener(null);
        viewTvCustom = null;

        this.target = null;
    }
}
