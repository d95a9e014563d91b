/*
 * Puts the poster screen's views into the fields of an EnrollingPosterActivity and sends clicks on
 * three of them to its onViewClick, then reverses all of it in unbind. The constructor looks up
 * each view by id inside the source view and assigns it to the matching target field. For the
 * three clickable views it also keeps the view in a private field and attaches a debouncing
 * listener. unbind nulls the target's fields, detaches those listeners through the kept views and
 * drops the target. It must run after construction and can succeed only once, because a second
 * call finds target null and throws.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class EnrollingPosterActivity_ViewBinding<T extends EnrollingPosterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a repeated
   * call.
   */
  protected T target;

  /**
   * Holds the save-to-album view so unbind can remove its click listener after the target's own
   * field has been cleared.
   */
  private View view2131297920;

  private View view2131298034;

  private View view2131298033;

  /**
   * Every lookup goes through a findRequired call, so a missing id or a view of the wrong class
   * fails here instead of leaving a null field. The quoted description names the field and method
   * in that error.
   */
  public EnrollingPosterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The three poster layout containers are bound as plain Views with no cast, since only View
    // members are needed for them.
    target.layout_normal = Utils.findRequiredView(source, R.id.poster_normal, "field 'layout_normal'");
    target.layout_family_edu = Utils.findRequiredView(source, R.id.poster_family_edu, "field 'layout_family_edu'");
    target.layout_school_exclusive = Utils.findRequiredView(source, R.id.poster_school_exclusive, "field 'layout_school_exclusive'");
    target.img_poster_normal = Utils.findRequiredViewAsType(source, R.id.img_poster_normal, "field 'img_poster_normal'", ImageView.class);
    target.img_poster_edu = Utils.findRequiredViewAsType(source, R.id.img_poster_edu, "field 'img_poster_edu'", ImageView.class);
    target.img_poster_exclusive = Utils.findRequiredViewAsType(source, R.id.img_poster_exclusive, "field 'img_poster_exclusive'", ImageView.class);
    target.img_logo_normal = Utils.findRequiredViewAsType(source, R.id.img_logo_normal, "field 'img_logo_normal'", ImageView.class);
    target.img_logo_edu = Utils.findRequiredViewAsType(source, R.id.img_logo_edu, "field 'img_logo_edu'", ImageView.class);
    target.img_logo_exclusive = Utils.findRequiredViewAsType(source, R.id.img_logo_exclusive, "field 'img_logo_exclusive'", ImageView.class);
    target.tv_school_name_normal = Utils.findRequiredViewAsType(source, R.id.tv_school_name_normal, "field 'tv_school_name_normal'", TextView.class);
    target.tv_school_name_edu = Utils.findRequiredViewAsType(source, R.id.tv_school_name_edu, "field 'tv_school_name_edu'", TextView.class);
    target.tv_school_name_exclusive = Utils.findRequiredViewAsType(source, R.id.tv_school_name_exclusive, "field 'tv_school_name_exclusive'", TextView.class);
    target.img_2d_code_normal = Utils.findRequiredViewAsType(source, R.id.img_2d_code_normal, "field 'img_2d_code_normal'", ImageView.class);
    target.img_2d_code_edu = Utils.findRequiredViewAsType(source, R.id.img_2d_code_edu, "field 'img_2d_code_edu'", ImageView.class);
    target.img_2d_code_exclusive = Utils.findRequiredViewAsType(source, R.id.img_2d_code_exclusive, "field 'img_2d_code_exclusive'", ImageView.class);
    target.tv_phone_number_exclusive = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_exclusive, "field 'tv_phone_number_exclusive'", TextView.class);
    target.tv_address_exclusive = Utils.findRequiredViewAsType(source, R.id.tv_address_exclusive, "field 'tv_address_exclusive'", TextView.class);
    // Each clickable view is looked up once, cast for the typed field, and the same instance is
    // kept locally so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_save_album, "field 'tv_save_album' and method 'onViewClick'");
    target.tv_save_album = Utils.castView(view, R.id.tv_save_album, "field 'tv_save_album'", TextView.class);
    view2131297920 = view;
    // The debouncing listener suppresses rapid repeat clicks. All three buttons call the same
    // target.onViewClick, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed straight through, so the target can switch on clicked.getId().
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_friends, "field 'tv_wechat_friends' and method 'onViewClick'");
    target.tv_wechat_friends = Utils.castView(view, R.id.tv_wechat_friends, "field 'tv_wechat_friends'", TextView.class);
    view2131298034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "field 'tv_wechat_circle' and method 'onViewClick'");
    target.tv_wechat_circle = Utils.castView(view, R.id.tv_wechat_circle, "field 'tv_wechat_circle'", TextView.class);
    view2131298033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, for example one from a repeated teardown path, by failing
    // fast instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity holds no references to this layout's views.
    target.layout_normal = null;
    target.layout_family_edu = null;
    target.layout_school_exclusive = null;
    target.img_poster_normal = null;
    target.img_poster_edu = null;
    target.img_poster_exclusive = null;
    target.img_logo_normal = null;
    target.img_logo_edu = null;
    target.img_logo_exclusive = null;
    target.tv_school_name_normal = null;
    target.tv_school_name_edu = null;
    target.tv_school_name_exclusive = null;
    target.img_2d_code_normal = null;
    target.img_2d_code_edu = null;
    target.img_2d_code_exclusive = null;
    target.tv_phone_number_exclusive = null;
    target.tv_address_exclusive = null;
    target.tv_save_album = null;
    target.tv_wechat_friends = null;
    target.tv_wechat_circle = null;

    // Listeners are removed through the kept views because the target's fields are already null.
    // Each listener captures target, so leaving one attached would keep the activity reachable
    // from its view.
    view2131297920.setOnClickListener(null);
    view2131297920 = null;
    view2131298034.setOnClickListener(null);
    view2131298034 = null;
    view2131298033.setOnClickListener(null);
    view2131298033 = null;

    // Marks the binding as cleared; any later unbind call throws at the check above.
    this.target = null;
  }
}
