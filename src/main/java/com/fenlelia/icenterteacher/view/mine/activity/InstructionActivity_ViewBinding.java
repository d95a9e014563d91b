/*
 * Binds the instruction screen's WebView into the activity field and clears it again. The lookup
 * fails if the view is missing or is not a WebView. unbind() may run only once; a second call
 * throws.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class InstructionActivity_ViewBinding<T extends InstructionActivity> implements Unbinder {
  protected T target;

  public InstructionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
