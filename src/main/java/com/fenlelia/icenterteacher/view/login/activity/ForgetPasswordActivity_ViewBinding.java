/*
 * Wires ForgetPasswordActivity's views from the inflated layout. The two input fields are looked
 * up by ID and cast to their types. The two buttons also get ButterKnife debouncing click
 * listeners that forward to onViewClicked, which picks the action by view ID. unbind clears all
 * four activity fields and detaches both listeners.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ClearEditText;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  private View btnForgetNextView;

  private View btnGetSmsCodeView;

  public ForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The input fields get no listener, so unbind only has to clear their field references.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", ClearEditText.class);
    target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'edtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_next, "field 'btnForgetNext' and method 'onViewClicked'");
    target.btnForgetNext = Utils.castView(view, R.id.btn_forget_next, "field 'btnForgetNext'", Button.class);
    btnForgetNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onViewClicked'");
    target.btnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'", Button.class);
    btnGetSmsCodeView = view;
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
    // Throws on a second call because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPhone = null;
    target.edtSmsCode = null;
    target.btnForgetNext = null;
    target.btnGetSmsCode = null;

    // Listeners are detached through the views kept here, since the activity's button fields were
    // already set to null above.
    btnForgetNextView.setOnClickListener(null);
    btnForgetNextView = null;
    btnGetSmsCodeView.setOnClickListener(null);
    btnGetSmsCodeView = null;

    this.target = null;
  }
}
