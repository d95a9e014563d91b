/*
 * Looks up the feedback screen's list, text field and submit button by id in the source view and
 * assigns them to the target activity. Debounced submit taps go to the activity's onViewClicked.
 * unbind reverses this: it clears those fields, detaches the click listener and drops the target,
 * so a second call throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps its own reference to the submit button so unbind can still remove the listener after the
   * target's btnSubmitFeed field has been nulled.
   */
  private View view2131296367;

  public FeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rcFeedback = Utils.findRequiredViewAsType(source, R.id.rc_feedback, "field 'rcFeedback'", RecyclerView.class);
    target.etFeedInfo = Utils.findRequiredViewAsType(source, R.id.et_feed_info, "field 'etFeedInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_feed, "field 'btnSubmitFeed' and method 'onViewClicked'");
    target.btnSubmitFeed = Utils.castView(view, R.id.btn_submit_feed, "field 'btnSubmitFeed'", Button.class);
    view2131296367 = view;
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
    // this.target is nulled at the end of unbind, so a repeated unbind fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcFeedback = null;
    target.etFeedInfo = null;
    target.btnSubmitFeed = null;

    view2131296367.setOnClickListener(null);
    view2131296367 = null;

    this.target = null;
  }
}
