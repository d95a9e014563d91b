/*
 * Binds the history-tags fragment's two views by resource ID. The constructor looks each one up in
 * the given root view and stores it on the target. unbind() drops the target and nulls those
 * fields, so the fragment no longer holds the views.
 */
package com.fenlelia.icenterteacher.view.recipes.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.FlexTags;

public class RecipesHistoryTagsFragment_ViewBinding<T extends RecipesHistoryTagsFragment> implements Unbinder {
  protected T target;

  public RecipesHistoryTagsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTagsLayout_FT = Utils.findRequiredViewAsType(source, R.id.ft_history_layout, "field 'mTagsLayout_FT'", FlexTags.class);
    target.ivRecipesEmpty = Utils.findRequiredViewAsType(source, R.id.iv_recipes_empty, "field 'ivRecipesEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagsLayout_FT = null;
    target.ivRecipesEmpty = null;
  }
}
