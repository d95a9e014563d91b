/*
 * Connects a PstdDataFragment2 to its inflated layout. The constructor finds each required view in
 * source, stores it in the target's matching field, and routes clicks on header cells 2 and 3 to
 * target.onViewClicked. The two View fields keep those cells so that unbind can remove their
 * listeners after nulling the target fields, and a second unbind throws.
 */
package com.fenlelia.icenterteacher.view.potentialstd.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class PstdDataFragment2_ViewBinding<T extends PstdDataFragment2> implements Unbinder {
  protected T target;

  private View view2131297974;

  private View view2131297975;

  public PstdDataFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Header cell 1 gets no listener. A missing id or wrong view type makes these lookups throw,
    // with the quoted field text in the message.
    target.tv_table_head_item1 = Utils.findRequiredViewAsType(source, R.id.tv_table_head_item1, "field 'tv_table_head_item1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_table_head_item2, "field 'tv_table_head_item2' and method 'onViewClicked'");
    target.tv_table_head_item2 = Utils.castView(view, R.id.tv_table_head_item2, "field 'tv_table_head_item2'", TextView.class);
    view2131297974 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view, which
    // onViewClicked tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_table_head_item3, "field 'tv_table_head_item3' and method 'onViewClicked'");
    target.tv_table_head_item3 = Utils.castView(view, R.id.tv_table_head_item3, "field 'tv_table_head_item3'", TextView.class);
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcv_table = Utils.findRequiredViewAsType(source, R.id.rcv_table, "field 'rcv_table'", RecyclerView.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared this.target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_table_head_item1 = null;
    target.tv_table_head_item2 = null;
    target.tv_table_head_item3 = null;
    target.rcv_table = null;
    target.img_empty = null;

    // The listeners hold the target, so they are removed through the kept views, because the
    // target's fields are already null.
    view2131297974.setOnClickListener(null);
    view2131297974 = null;
    view2131297975.setOnClickListener(null);
    view2131297975 = null;

    this.target = null;
  }
}
