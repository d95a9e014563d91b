/*
 * Connects AddRecipesLabelActivity to its layout: it looks up each view by id in source, assigns
 * it to the target's fields, and sends clicks on three views to target.onViewClicked. The
 * findRequired and cast helpers throw if a view is missing or of another type, and their message
 * names the affected field. The clicked views are also kept here so unbind can detach their
 * listeners. unbind sets every field back to null and may run only once; a second call throws
 * IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.FlexTags;

public class AddRecipesLabelActivity_ViewBinding<T extends AddRecipesLabelActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views held so unbind can remove their listeners even after the target's fields are
   * cleared.
   */
  private View tvCustomView;

  private View tvAddBtnView;

  private View tvEditHistoryView;

  @UiThread
  public AddRecipesLabelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    tvCustomView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before passing
    // one on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_btn, "field 'mTvAddBtn' and method 'onViewClicked'");
    target.mTvAddBtn = Utils.castView(view, R.id.tv_add_btn, "field 'mTvAddBtn'", TextView.class);
    tvAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtInputTagsText = Utils.findRequiredViewAsType(source, R.id.edt_input_tags_text, "field 'mEdtInputTagsText'", EditText.class);
    target.mAddTagsLayout_FT = Utils.findRequiredViewAsType(source, R.id.ft_add_layout, "field 'mAddTagsLayout_FT'", FlexTags.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    // tv_edit_history has no field on the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.tv_edit_history, "method 'onViewClicked'");
    tvEditHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustom = null;
    target.mTvAddBtn = null;
    target.mEdtInputTagsText = null;
    target.mAddTagsLayout_FT = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // activity.
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
    tvAddBtnView.setOnClickListener(null);
    tvAddBtnView = null;
    tvEditHistoryView.setOnClickListener(null);
    tvEditHistoryView = null;

    this.target = null;
  }
}
