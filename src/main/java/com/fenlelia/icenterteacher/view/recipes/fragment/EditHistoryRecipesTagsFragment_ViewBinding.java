/*
 * Connects and clears the FlexTags field of EditHistoryRecipesTagsFragment: the constructor looks
 * up ft_history_layout in the given view, and unbind sets the field back to null.
 */
package com.fenlelia.icenterteacher.view.recipes.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.FlexTags;

public class EditHistoryRecipesTagsFragment_ViewBinding<T extends EditHistoryRecipesTagsFragment> implements Unbinder {
  protected T target;

  public EditHistoryRecipesTagsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if ft_history_layout is missing from source or is not a FlexTags.
    target.mTagsLayout_FT = Utils.findRequiredViewAsType(source, R.id.ft_history_layout, "field 'mTagsLayout_FT'", FlexTags.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagsLayout_FT = null;
  }
}
