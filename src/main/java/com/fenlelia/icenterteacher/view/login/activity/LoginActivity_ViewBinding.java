/*
 * Connects the login screen's layout to a LoginActivity instance. The constructor looks up
 * fourteen views by resource id and stores them in the activity's fields. Six of those views get
 * click listeners, and all six forward to the single target.onViewClicked(View), which must tell
 * the clicks apart by view id. Those six views are also kept in private fields so that unbind()
 * can detach their listeners later. Construction comes first, and unbind() may run only once:
 * afterwards the activity's view fields are null and a second unbind() throws.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ClearEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * This is the activity whose fields are filled in. unbind() sets it to null, and that null is
   * how a repeated unbind() is detected.
   */
  protected T target;

  /**
   * Holds the view that received a click listener so unbind() can remove it; the other five
   * ...ClickView fields play the same role for their views.
   */
  private View btnGetSmsCodeClickView;

  private View btnLoginRequestClickView;

  private View tvCodeLoginClickView;

  private View tvForgetPasswordClickView;

  private View tvAccountPwdLoginClickView;

  private View tvPrivacyAgreementClickView;

  /**
   * source is the root view that is searched. Each required lookup throws if the id is missing or
   * the view has another type, so the layout must contain every id used here.
   */
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clicked view: the view is found once as a plain View, kept for its listener,
    // then cast into the typed activity field.
    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", ClearEditText.class);
    target.layout_password = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layout_password'", LinearLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", ClearEditText.class);
    target.layout_code = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layout_code'", LinearLayout.class);
    target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'edtSmsCode'", EditText.class);
    // The description string names both the field and the method only so that the error for a
    // missing view is clearer.
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onViewClicked'");
    target.btnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'", Button.class);
    btnGetSmsCodeClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on this button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind() clears the listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_request, "field 'btnLoginRequest' and method 'onViewClicked'");
    target.btnLoginRequest = Utils.castView(view, R.id.btn_login_request, "field 'btnLoginRequest'", Button.class);
    btnLoginRequestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_other_container1 = Utils.findRequiredViewAsType(source, R.id.rl_other_container1, "field 'rl_other_container1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tv_code_login' and method 'onViewClicked'");
    target.tv_code_login = Utils.castView(view, R.id.tv_code_login, "field 'tv_code_login'", TextView.class);
    tvCodeLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tv_forget_password' and method 'onViewClicked'");
    target.tv_forget_password = Utils.castView(view, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
    tvForgetPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_other_container2 = Utils.findRequiredViewAsType(source, R.id.rl_other_container2, "field 'rl_other_container2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_account_pwd_login, "field 'tv_account_pwd_login' and method 'onViewClicked'");
    target.tv_account_pwd_login = Utils.castView(view, R.id.tv_account_pwd_login, "field 'tv_account_pwd_login'", TextView.class);
    tvAccountPwdLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener, like the text fields and containers, so it needs no entry in
    // the listener cleanup list.
    target.cb_user_policy = Utils.findRequiredViewAsType(source, R.id.cb_user_policy, "field 'cb_user_policy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tv_privacy_agreement' and method 'onViewClicked'");
    target.tv_privacy_agreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'tv_privacy_agreement'", TextView.class);
    tvPrivacyAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so that the null check and the clears below work on one reference.
    T target = this.target;
    // Reached on a second call, because the last step of the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the view tree; any later use of these
    // fields in the activity throws NullPointerException.
    target.edtPhone = null;
    target.layout_password = null;
    target.edtPassword = null;
    target.layout_code = null;
    target.edtSmsCode = null;
    target.btnGetSmsCode = null;
    target.btnLoginRequest = null;
    target.rl_other_container1 = null;
    target.tv_code_login = null;
    target.tv_forget_password = null;
    target.rl_other_container2 = null;
    target.tv_account_pwd_login = null;
    target.cb_user_policy = null;
    target.tv_privacy_agreement = null;

    // Listeners are removed before the stored views are dropped; otherwise each view would keep
    // its anonymous listener and, through it, the activity.
    btnGetSmsCodeClickView.setOnClickListener(null);
    btnGetSmsCodeClickView = null;
    btnLoginRequestClickView.setOnClickListener(null);
    btnLoginRequestClickView = null;
    tvCodeLoginClickView.setOnClickListener(null);
    tvCodeLoginClickView = null;
    tvForgetPasswordClickView.setOnClickListener(null);
    tvForgetPasswordClickView = null;
    tvAccountPwdLoginClickView.setOnClickListener(null);
    tvAccountPwdLoginClickView = null;
    tvPrivacyAgreementClickView.setOnClickListener(null);
    tvPrivacyAgreementClickView = null;

    // Cleared last, so the check above fails on the next call.
    this.target = null;
  }
}
