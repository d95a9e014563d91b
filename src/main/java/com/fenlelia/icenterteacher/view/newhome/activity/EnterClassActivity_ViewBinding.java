/*
 * Binds EnterClassActivity's view fields. The constructor finds each id under the given root view,
 * checks its type and assigns it to the target's field; unbind clears those fields again.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ColorProgressView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

@SuppressWarnings("UnusedSymbol")
public class EnterClassActivity_ViewBinding<T extends EnterClassActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnterClassActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted field name is used in that error message.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.progress_attend_rate = Utils.findRequiredViewAsType(source, R.id.progress_attend_rate, "field 'progress_attend_rate'", ColorProgressView.class);
    target.tv_yd = Utils.findRequiredViewAsType(source, R.id.tv_yd, "field 'tv_yd'", TextView.class);
    target.tv_sd = Utils.findRequiredViewAsType(source, R.id.tv_sd, "field 'tv_sd'", TextView.class);
    target.tv_bj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tv_bj'", TextView.class);
    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tv_sj'", TextView.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to its views after unbinding.
    target.title_layout = null;
    target.refreshLayout = null;
    target.title_text = null;
    target.progress_attend_rate = null;
    target.tv_yd = null;
    target.tv_sd = null;
    target.tv_bj = null;
    target.tv_sj = null;
    target.rv_menu = null;

    this.target = null;
  }
}
