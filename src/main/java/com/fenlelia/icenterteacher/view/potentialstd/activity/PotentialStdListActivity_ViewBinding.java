/*
 * Connects PotentialStdListActivity to its inflated layout. The constructor fills the activity's
 * seven view fields and gives five clickable views listeners that all call onViewClicked, which
 * then switches on the view id. unbind undoes both steps and may run only once per instance.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PotentialStdListActivity_ViewBinding<T extends PotentialStdListActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the five view fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131296720;

  private View view2131297670;

  private View view2131297932;

  private View view2131297579;

  private View view2131297611;

  public PotentialStdListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.rc_pstd_list = Utils.findRequiredViewAsType(source, R.id.rc_pstd_list, "field 'rc_pstd_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_clear_edt, "method 'onViewClicked'");
    view2131296720 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data, "method 'onViewClicked'");
    view2131297670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131297579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "method 'onViewClicked'");
    view2131297611 = view;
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

    target.root_layout = null;
    target.title_text = null;
    target.title_layout = null;
    target.edt_search = null;
    target.refreshLayout = null;
    target.img_empty = null;
    target.rc_pstd_list = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131297670.setOnClickListener(null);
    view2131297670 = null;
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;

    // Clearing target last marks this binding as spent.
    this.target = null;
  }
}
