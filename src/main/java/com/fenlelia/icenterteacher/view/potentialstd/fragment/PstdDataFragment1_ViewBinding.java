/*
 * Connects a PstdDataFragment1 to its inflated layout. The constructor looks up each required view
 * in source and stores it in the matching target field. It also routes clicks on header cells 2 to
 * 5 to target.onViewClicked. The four View fields keep those clickable cells so that unbind can
 * remove their listeners after it nulls every target field. Calling unbind a second time throws.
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

public class PstdDataFragment1_ViewBinding<T extends PstdDataFragment1> implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a repeated unbind is detected.
   */
  protected T target;

  private View view2131297974;

  private View view2131297975;

  private View view2131297976;

  private View view2131297977;

  public PstdDataFragment1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Header cell 1 gets no listener, so only cells 2 to 5 send clicks to the fragment. If the id
    // is absent or the view has the wrong type, these lookups throw, and the quoted field text
    // appears in the message.
    target.tv_table_head_item1 = Utils.findRequiredViewAsType(source, R.id.tv_table_head_item1, "field 'tv_table_head_item1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_table_head_item2, "field 'tv_table_head_item2' and method 'onViewClicked'");
    target.tv_table_head_item2 = Utils.castView(view, R.id.tv_table_head_item2, "field 'tv_table_head_item2'", TextView.class);
    view2131297974 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view along, so
    // onViewClicked can tell the header cells apart by id.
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
    view = Utils.findRequiredView(source, R.id.tv_table_head_item4, "field 'tv_table_head_item4' and method 'onViewClicked'");
    target.tv_table_head_item4 = Utils.castView(view, R.id.tv_table_head_item4, "field 'tv_table_head_item4'", TextView.class);
    view2131297976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_table_head_item5, "field 'tv_table_head_item5' and method 'onViewClicked'");
    target.tv_table_head_item5 = Utils.castView(view, R.id.tv_table_head_item5, "field 'tv_table_head_item5'", TextView.class);
    view2131297977 = view;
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
    // Guards against a second call, after this.target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_table_head_item1 = null;
    target.tv_table_head_item2 = null;
    target.tv_table_head_item3 = null;
    target.tv_table_head_item4 = null;
    target.tv_table_head_item5 = null;
    target.rcv_table = null;
    target.img_empty = null;

    // Each anonymous listener holds a reference to target, so it is removed through the kept view,
    // because the target's own fields are already null at this point.
    view2131297974.setOnClickListener(null);
    view2131297974 = null;
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131297976.setOnClickListener(null);
    view2131297976 = null;
    view2131297977.setOnClickListener(null);
    view2131297977 = null;

    this.target = null;
  }
}
