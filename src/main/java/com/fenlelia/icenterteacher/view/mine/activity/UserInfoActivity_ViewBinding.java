/*
 * Connects UserInfoActivity's view fields to views found under a given root view, and sends clicks
 * on seven of them to the activity's onViewClicked method. unbind undoes all of it. The
 * constructor does every lookup and listener setup at once. Each clickable view is also kept in a
 * private field so unbind can later detach its listener. Create one per inflated layout and call
 * unbind once: after it the object holds no target and rejects a second call.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Activity whose fields get filled in. unbind sets this to null, and that null is also the
   * already-unbound flag it checks.
   */
  protected T target;

  /**
   * The seven view fields keep the clickable views only so unbind can clear their listeners.
   * Display-only views are written into target and never copied here.
   */
  private View view2131297526;

  private View view2131297348;

  private View view2131297192;

  private View view2131297362;

  private View view2131297361;

  private View view2131297359;

  private View view2131297364;

  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout missing any of these
    // views fails during binding, not on first use. The message string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.title_click_back, "field 'titleClickBack' and method 'onViewClicked'");
    target.titleClickBack = Utils.castView(view, R.id.title_click_back, "field 'titleClickBack'", RelativeLayout.class);
    view2131297526 = view;
    // DebouncingOnClickListener drops a click that comes too soon after a previous one, so a quick
    // double tap reaches onViewClicked once. All seven listeners call the same method, which has
    // to tell the views apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only show text are looked up, cast and assigned, with no listener and no stored
    // copy.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onViewClicked'");
    target.rlSave = Utils.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_head, "field 'personHead' and method 'onViewClicked'");
    target.personHead = Utils.castView(view, R.id.person_head, "field 'personHead'", ImageView.class);
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_name, "field 'rlUserName' and method 'onViewClicked'");
    target.rlUserName = Utils.castView(view, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    view2131297362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_location, "field 'rlUserLocation' and method 'onViewClicked'");
    target.rlUserLocation = Utils.castView(view, R.id.rl_user_location, "field 'rlUserLocation'", RelativeLayout.class);
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_birthday, "field 'rlUserBirthday' and method 'onViewClicked'");
    target.rlUserBirthday = Utils.castView(view, R.id.rl_user_birthday, "field 'rlUserBirthday'", RelativeLayout.class);
    view2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_sex, "field 'rlUserSex' and method 'onViewClicked'");
    target.rlUserSex = Utils.castView(view, R.id.rl_user_sex, "field 'rlUserSex'", RelativeLayout.class);
    view2131297364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserLocation = Utils.findRequiredViewAsType(source, R.id.tv_user_location, "field 'tvUserLocation'", TextView.class);
    target.tvUserBirthday = Utils.findRequiredViewAsType(source, R.id.tv_user_birthday, "field 'tvUserBirthday'", TextView.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local so the check and the clearing use one value. A second unbind finds
    // null here and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets these views be released even while the activity object
    // stays alive.
    target.titleClickBack = null;
    target.titleText = null;
    target.rlSave = null;
    target.personHead = null;
    target.rlUserName = null;
    target.rlUserLocation = null;
    target.rlUserBirthday = null;
    target.rlUserSex = null;
    target.tvUserName = null;
    target.tvUserLocation = null;
    target.tvUserBirthday = null;
    target.tvUserSex = null;
    target.tvUserPhone = null;

    // Every anonymous listener captured target, so removing the listeners breaks the chain from
    // view to listener to activity.
    view2131297526.setOnClickListener(null);
    view2131297526 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
    // Clearing target last is what makes a later unbind call throw.
    this.target = null;
  }
}
