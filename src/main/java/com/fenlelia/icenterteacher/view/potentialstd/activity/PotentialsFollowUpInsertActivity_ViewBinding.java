/*
 * Wires the follow-up insert screen's views into its activity. The constructor looks up the record
 * input, the record-count label and the commit image from the given root view, stores them in the
 * activity's fields, and routes debounced commit clicks to the activity's onViewClicked. unbind
 * reverses all of this and refuses a second call.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class PotentialsFollowUpInsertActivity_ViewBinding<T extends PotentialsFollowUpInsertActivity> implements Unbinder {
  protected T target;

  private View imgFollowUpCommitClickView;

  /**
   * Each required lookup throws if the id is missing from the layout or the view has another type,
   * so the layout must contain all three views.
   */
  public PotentialsFollowUpInsertActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edt_follow_up_record = Utils.findRequiredViewAsType(source, R.id.edt_follow_up_record, "field 'edt_follow_up_record'", EditText.class);
    target.tv_record_num = Utils.findRequiredViewAsType(source, R.id.tv_record_num, "field 'tv_record_num'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_follow_up_commit, "field 'img_follow_up_commit' and method 'onViewClicked'");
    target.img_follow_up_commit = Utils.castView(view, R.id.img_follow_up_commit, "field 'img_follow_up_commit'", ImageView.class);
    // The clicked view is kept only so unbind can detach its listener later.
    imgFollowUpCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.edt_follow_up_record = null;
    target.tv_record_num = null;
    target.img_follow_up_commit = null;

    imgFollowUpCommitClickView.setOnClickListener(null);
    imgFollowUpCommitClickView = null;

    this.target = null;
  }
}
