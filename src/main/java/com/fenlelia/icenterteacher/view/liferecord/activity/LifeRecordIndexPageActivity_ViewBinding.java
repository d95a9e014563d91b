/*
 * Connects LifeRecordIndexPageActivity to its inflated layout. The constructor looks up each
 * required view by id in source, casts it to its field's type and stores it in the activity's
 * package-visible fields. The title, create and review views also get debounced click listeners
 * that pass the clicked view to onViewClicked, and these three views are kept here as well. unbind
 * nulls the activity's fields, detaches those listeners and drops the target, so calling it a
 * second time throws.
 */
package com.fenlelia.icenterteacher.view.liferecord.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.SlideRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LifeRecordIndexPageActivity_ViewBinding<T extends LifeRecordIndexPageActivity> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View titleTextView;
    private View createNewView;
    private View reviewView;

    @UiThread
    public LifeRecordIndexPageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type. The quoted text only names the field in that error.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", SlideRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
        target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
        titleTextView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create_new, "field 'tvCreateNew' and method 'onViewClicked'");
        target.tvCreateNew = Utils.castView(view, R.id.tv_create_new, "field 'tvCreateNew'", TextView.class);
        createNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvTipsBottom = Utils.findRequiredViewAsType(source, R.id.tv_tips_bottom, "field 'tvTipsBottom'", TextView.class);
        target.rlTipsView = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTipsView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
        target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
        reviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        // The view with this id must implement the RefreshLayout interface, since the field is
        // typed as that interface.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smart, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, which is what makes a second call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.rvList = null;
        target.titleText = null;
        target.tvCreateNew = null;
        target.tvTips = null;
        target.tvTipsBottom = null;
        target.rlTipsView = null;
        target.tvReview = null;
        target.rootLayout = null;
        target.refreshLayout = null;

        // Detaching the listeners keeps the three views from calling back into the activity after
        // unbind.
        titleTextView.setOnClickListener(null);
        titleTextView = null;
        createNewView.setOnClickListener(null);
        createNewView = null;
        reviewView.setOnClickListener(null);
        reviewView = null;


        this.target = null;
    }
}
