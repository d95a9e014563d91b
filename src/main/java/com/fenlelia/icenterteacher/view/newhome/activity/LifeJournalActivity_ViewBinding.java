/*
 * Looks up the list, the side bar and the side text view by id in the inflated layout and assigns
 * them to the target LifeJournalActivity; unbind sets all three back to null and drops the target.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.SideBar;

public class LifeJournalActivity_ViewBinding<T extends LifeJournalActivity> implements Unbinder {
  protected T target;

  public LifeJournalActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rl_listview = Utils.findRequiredViewAsType(source, R.id.rl_listview, "field 'rl_listview'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    // The field tvSideText is bound to the id tv_sideText, and the activity hands this view to the
    // side bar as its letter dialog.
    target.tvSideText = Utils.findRequiredViewAsType(source, R.id.tv_sideText, "field 'tvSideText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_listview = null;
    target.sideBar = null;
    target.tvSideText = null;

    this.target = null;
  }
}
