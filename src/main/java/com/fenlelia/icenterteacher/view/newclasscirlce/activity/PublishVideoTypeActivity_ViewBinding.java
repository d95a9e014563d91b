/*
 * Connects the video publish screen's views to the activity's fields and click handler, then
 * undoes the connection. The constructor looks up and casts each view. For clickable views it also
 * keeps a private reference and installs a debouncing listener that calls target.onViewClicked.
 * unbind() clears the activity fields, removes those listeners through the kept references and
 * drops the target, and target.onViewClicked must tell the seven clickable views apart by id.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ScrollTouchEditText;

/**
 * Binds the video publish screen (the photo screen's layout) into the activity, as its photo
 * counterpart does.
 */
public class PublishVideoTypeActivity_ViewBinding<T extends PublishVideoTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the listener, because the matching activity field is nulled
   * before the listeners are cleared.
   */
  private View rlCustomViewView;

  private View ivSelectZuoPinTagView;

  private View tvSelectClassView;

  private View tvSynGrowTimeView;

  private View ivVideoCoverView;

  private View ivVideoPlayView;

  private View imgDelView;

  public PublishVideoTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Views without a click handler use findRequiredViewAsType alone; a missing or mistyped view
    // throws here.
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", ScrollTouchEditText.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvPublish'", TextView.class);
    View view;
    // The message names both the field and the method, so a failed lookup says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.rl_customview, "field 'rlCustomView' and method 'onViewClicked'");
    target.rlCustomView = Utils.castView(view, R.id.rl_customview, "field 'rlCustomView'", RelativeLayout.class);
    rlCustomViewView = view;
    // DebouncingOnClickListener ignores a click that follows another before the first has been
    // handled, so a double tap runs one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final in the constructor so that this anonymous listener can capture it.
        target.onViewClicked(p0);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_zuopin_tag, "field 'ivSelectZuoPinTag' and method 'onViewClicked'");
    target.ivSelectZuoPinTag = Utils.castView(view, R.id.iv_select_zuopin_tag, "field 'ivSelectZuoPinTag'", ImageView.class);
    ivSelectZuoPinTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_class, "field 'tvSelectClass' and method 'onViewClicked'");
    target.tvSelectClass = Utils.castView(view, R.id.tv_select_class, "field 'tvSelectClass'", TextView.class);
    tvSelectClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_syn_growtime, "field 'tvSynGrowTime' and method 'onViewClicked'");
    target.tvSynGrowTime = Utils.castView(view, R.id.tv_syn_growtime, "field 'tvSynGrowTime'", TextView.class);
    tvSynGrowTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_cover, "field 'ivVideoCover' and method 'onViewClicked'");
    target.ivVideoCover = Utils.castView(view, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    ivVideoCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlVideo, like rvPhoto, gets no listener here.
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video_play, "field 'iv_video_play' and method 'onViewClicked'");
    target.iv_video_play = Utils.castView(view, R.id.iv_video_play, "field 'iv_video_play'", ImageView.class);
    ivVideoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    imgDelView = view;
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
    // A null target marks bindings that were already released, so a second unbind() fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the activity holds no views after unbind.
    target.mEdtContent = null;
    target.tvPublish = null;
    target.rlCustomView = null;
    target.rvPhoto = null;
    target.ivSelectZuoPinTag = null;
    target.tvSelectClass = null;
    target.tvSynGrowTime = null;
    target.ivVideoCover = null;
    target.rlVideo = null;
    target.iv_video_play = null;
    target.imgDel = null;

    // Removing the listeners stops these views from pointing back at the activity through target.
    rlCustomViewView.setOnClickListener(null);
    rlCustomViewView = null;
    ivSelectZuoPinTagView.setOnClickListener(null);
    ivSelectZuoPinTagView = null;
    tvSelectClassView.setOnClickListener(null);
    tvSelectClassView = null;
    tvSynGrowTimeView.setOnClickListener(null);
    tvSynGrowTimeView = null;
    ivVideoCoverView.setOnClickListener(null);
    ivVideoCoverView = null;
    ivVideoPlayView.setOnClickListener(null);
    ivVideoPlayView = null;
    imgDelView.setOnClickListener(null);
    imgDelView = null;

    this.target = null;
  }
}
