/*
 * Binds the unread-statistics list into its fragment and releases it again. The constructor looks
 * the RecyclerView up in source and fails if it is missing or of another type. unbind() clears the
 * field and the target, and a second call throws.
 */
package com.fenlelia.icenterteacher.view.liferecord.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class LifeRecordInfoUnReadFragment_ViewBinding<T extends LifeRecordInfoUnReadFragment> implements Unbinder {
  protected T target;

  public LifeRecordInfoUnReadFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_notice_statistics = Utils.findRequiredViewAsType(source, R.id.rv_notice_statistics, "field 'rv_notice_statistics'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_notice_statistics = null;

    this.target = null;
  }
}
