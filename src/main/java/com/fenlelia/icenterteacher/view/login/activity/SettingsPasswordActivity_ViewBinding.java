/*
 * Connects SettingsPasswordActivity's fields to views in its inflated layout and sends
 * finish-button clicks to its onViewClicked. Every id must exist in the layout or binding fails at
 * construction; unbind undoes all of it and may be called only once.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ClearEditText;

public class SettingsPasswordActivity_ViewBinding<T extends SettingsPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View btnFinishView;

  public SettingsPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", ClearEditText.class);
    target.edtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_password_again, "field 'edtPasswordAgain'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap does
    // not send two password requests.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPassword = null;
    target.edtPasswordAgain = null;
    target.btnFinish = null;

    // Clearing the listener drops the anonymous listener's hold on the activity, along with the
    // activity's view fields above.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;

    this.target = null;
  }
}
