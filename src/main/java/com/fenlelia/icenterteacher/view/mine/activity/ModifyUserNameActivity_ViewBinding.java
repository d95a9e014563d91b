/*
 * Finds the name field and the finish button in the given view tree and stores them in the
 * activity's package-visible fields. It sends debounced clicks on the button to onViewClicked.
 * unbind clears both fields, removes the listener and drops the target, so a second unbind throws.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class ModifyUserNameActivity_ViewBinding<T extends ModifyUserNameActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the button itself so unbind can remove its listener after the activity's btnFinish field
   * has been nulled.
   */
  private View view2131296354;

  public ModifyUserNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // class.
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    view2131296354 = view;
    // A DebouncingOnClickListener ignores a further click that arrives before it re-enables
    // itself, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtUserName = null;
    target.btnFinish = null;

    view2131296354.setOnClickListener(null);
    view2131296354 = null;

    this.target = null;
  }
}
