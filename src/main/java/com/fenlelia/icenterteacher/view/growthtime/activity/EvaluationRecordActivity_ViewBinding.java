/*
 * Binds the three @BindView fields of EvaluationRecordActivity to the views with matching ids
 * under source, and sets them to null again in unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which throws when a required view is missing or has the wrong
 * type.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class EvaluationRecordActivity_ViewBinding<T extends EvaluationRecordActivity> implements Unbinder {
  protected T target;

  public EvaluationRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.rc_evaluation_record_list = Utils.findRequiredViewAsType(source, R.id.rc_evaluation_record_list, "field 'rc_evaluation_record_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call throws here instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.img_empty = null;
    target.rc_evaluation_record_list = null;

    this.target = null;
  }
}
