/*
 * Fills the activity's three password fields and finish button from the source view by id.
 * Debounced finish taps go to onViewClicked, which starts the password change. unbind nulls those
 * fields, removes the click listener and clears the target, so a second unbind throws
 * IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ClearEditText;

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps its own reference to the finish button so unbind can detach the listener after the
   * target's btnFinish field has been nulled.
   */
  private View view2131296354;

  public ModifyPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtNowPassword = Utils.findRequiredViewAsType(source, R.id.edt_now_password, "field 'edtNowPassword'", ClearEditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", ClearEditText.class);
    target.edtNewPassword2 = Utils.findRequiredViewAsType(source, R.id.edt_new_password2, "field 'edtNewPassword2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    view2131296354 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled on
    // the main thread, so rapid taps do not send the change request twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtNowPassword = null;
    target.edtNewPassword = null;
    target.edtNewPassword2 = null;
    target.btnFinish = null;

    view2131296354.setOnClickListener(null);
    view2131296354 = null;

    this.target = null;
  }
}
