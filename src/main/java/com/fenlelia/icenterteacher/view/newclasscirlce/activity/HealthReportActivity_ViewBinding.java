/*
 * Connects HealthReportActivity to its layout. Each view is looked up by id in the source view,
 * cast to its type and assigned to the matching field on the target. The five tappable views also
 * get a click listener that forwards to target.onViewClicked, whose switch relies on these same
 * ids. Those views are kept in the view fields here so that unbind can detach their listeners.
 * unbind then nulls every target field and the target itself, and a second call throws.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class HealthReportActivity_ViewBinding<T extends HealthReportActivity> implements Unbinder {
  /**
   * Null after unbind, and unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * Each of these five view fields is held only so that unbind can clear that view's click
   * listener.
   */
  private View view2131297941;

  private View view2131297777;

  private View view2131297918;

  private View view2131297671;

  private View view2131296716;

  public HealthReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_select_baby, "field 'tv_select_baby' and method 'onViewClicked'");
    target.tv_select_baby = Utils.castView(view, R.id.tv_select_baby, "field 'tv_select_baby'", TextView.class);
    view2131297941 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one; the commit
    // case then adds its own ClickTimeUtil check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit boxes get fields only, with no listener; HealthReportActivity reads their input
    // through its text watchers.
    target.edt_height = Utils.findRequiredViewAsType(source, R.id.edt_height, "field 'edt_height'", EditText.class);
    target.edt_weight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edt_weight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_left_vision, "field 'tv_left_vision' and method 'onViewClicked'");
    target.tv_left_vision = Utils.castView(view, R.id.tv_left_vision, "field 'tv_left_vision'", TextView.class);
    view2131297777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_vision, "field 'tv_right_vision' and method 'onViewClicked'");
    target.tv_right_vision = Utils.castView(view, R.id.tv_right_vision, "field 'tv_right_vision'", TextView.class);
    view2131297918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    view2131297671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_commit, "field 'img_btn_commit' and method 'onViewClicked'");
    target.img_btn_commit = Utils.castView(view, R.id.img_btn_commit, "field 'img_btn_commit'", ImageButton.class);
    view2131296716 = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views held by the activity.
    target.tv_select_baby = null;
    target.edt_height = null;
    target.edt_weight = null;
    target.tv_left_vision = null;
    target.tv_right_vision = null;
    target.tv_date = null;
    target.img_btn_commit = null;

    view2131297941.setOnClickListener(null);
    view2131297941 = null;
    view2131297777.setOnClickListener(null);
    view2131297777 = null;
    view2131297918.setOnClickListener(null);
    view2131297918 = null;
    view2131297671.setOnClickListener(null);
    view2131297671 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;

    this.target = null;
  }
}
