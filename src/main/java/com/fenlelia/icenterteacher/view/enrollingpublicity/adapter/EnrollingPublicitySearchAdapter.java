/*
 * Shows a list of strings, writing each into tv_history_suggest_key and registering that view for
 * the adapter's child-click callback.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.adapter;

import com.fenlelia.icenterteacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EnrollingPublicitySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  public EnrollingPublicitySearchAdapter(int layoutResId, List<String> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, String s) {
    baseViewHolder.setText(R.id.tv_history_suggest_key, s);
    // Taps on the text reach the item-child-click listener rather than the row click listener.
    baseViewHolder.addOnClickListener(R.id.tv_history_suggest_key);
  }
}
