/*
 * Poster screen for enrolment publicity. It takes one poster item from the Intent and, when the
 * item is present, makes exactly one of three poster layouts visible by its tab id, then fills
 * that layout's background image, logo, code image and school name (plus phone and address for the
 * exclusive style) through Glide. Sharing to WEIXIN or WEIXIN_CIRCLE and saving to the photo album
 * both snapshot whichever layout is visible into a bitmap, so they capture the poster as currently
 * rendered, including images still loading. The bitmap field is the only state those two paths
 * share, and each capture overwrites it.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityItemBean;
import com.fenlelia.icenterteacher.presenter.enrollingpublicity.EnrollingPosterPresenter;
import com.fenlelia.icenterteacher.utils.FileUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.IEnrollingPosterView;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.IEnrollingPublicityView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class EnrollingPosterActivity extends BaseActivity<IEnrollingPosterView, EnrollingPosterPresenter> implements IEnrollingPublicityView {

    /**
     * One set of image views per poster style; the suffix tells which layout each belongs to.
     */
    ImageView img_poster_normal, img_logo_normal, img_2d_code_normal, img_poster_edu, img_logo_edu, img_2d_code_edu, img_poster_exclusive, img_logo_exclusive, img_2d_code_exclusive;
    TextView tv_school_name_normal, tv_school_name_edu, tv_wechat_friends, tv_wechat_circle, tv_save_album, tv_school_name_exclusive, tv_phone_number_exclusive, tv_address_exclusive;
    View layout_normal, layout_family_edu, layout_school_exclusive;
    /**
     * Snapshot of the visible poster layout, written by share and saveToAlbum just before use.
     */
    private Bitmap bitmap;
    /**
     * Item passed under the key current_poster; when it is null all three layouts keep their
     * inflated visibility.
     */
    private EnrollingPublicityItemBean enrollingCurrentItemBean;

    @Override
    public EnrollingPosterPresenter initPresenter() {
        return new EnrollingPosterPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_enrolling_poster;
    }

    @Override
    protected void initView() {
        setTitleText("招生海报");
        setTitleBack();
    }

    @Override
    protected void initData() {
        enrollingCurrentItemBean = (EnrollingPublicityItemBean) getIntent().getSerializableExtra("current_poster");
        // Tab id 4 selects the exclusive layout, 3 the family-education layout, and any other
        // value the normal one; each branch hides the other two so a save or share capture sees a
        // single layout.
        if (enrollingCurrentItemBean != null) {
            if (enrollingCurrentItemBean.getTab_id() == 4) {
                layout_normal.setVisibility(View.GONE);
                layout_family_edu.setVisibility(View.GONE);
                layout_school_exclusive.setVisibility(View.VISIBLE);
                // The placeholder shows while loading and the error image on failure. Both
                // listener callbacks return false, so Glide still sets the drawable into the view
                // itself.
                Glide.with(this).load(enrollingCurrentItemBean.getImg_url()).
                        placeholder(R.mipmap.icon_enrolling_poster_loading).
                        error(R.mipmap.icon_enrolling_empty).
                        listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide show the error drawable configured
                                // above.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                // If the field is null, the resize is skipped and Glide handles
                                // the image as usual.
                                if (img_poster_exclusive == null) {
                                    return false;
                                }
                                // FIT_XY stretches the drawable to the view bounds, so the aspect
                                // ratio is kept only through the height computed below.
                                if (img_poster_exclusive.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                    img_poster_exclusive.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                                ViewGroup.LayoutParams params = img_poster_exclusive.getLayoutParams();
                                // The height is scaled from the content width so the poster keeps
                                // its proportions. Example: width 1080 with no padding and a
                                // 750x1334 drawable give scale 1.44 and height round(1920.96) =
                                // 1921.
                                int vw = img_poster_exclusive.getWidth() - img_poster_exclusive.getPaddingLeft() - img_poster_exclusive.getPaddingRight();
                                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                                // Padding is added back so the content area, not the whole view,
                                // matches the scaled image.
                                int vh = Math.round(resource.getIntrinsicHeight() * scale) + img_poster_exclusive.getPaddingTop() + img_poster_exclusive.getPaddingBottom();
                                params.height = vh;
                                img_poster_exclusive.setLayoutParams(params);
                                return false;
                            }
                        }).
                        into(img_poster_exclusive);
                // Logo and code images load without placeholders or size listeners.
                Glide.with(this).load(enrollingCurrentItemBean.getLogo_url()).into(img_logo_exclusive);
                Glide.with(this).load(enrollingCurrentItemBean.getCode_url()).into(img_2d_code_exclusive);
                tv_school_name_exclusive.setText(enrollingCurrentItemBean.getSchool_name());
                // An empty colour keeps the layout's; parseColor throws on a malformed one.
                setFontColor(tv_school_name_exclusive, enrollingCurrentItemBean.getSchool_fontcolor());
                // Phone and address get fixed prefixes; only this style shows them.
                tv_phone_number_exclusive.setText("联系方式:" + enrollingCurrentItemBean.getPhone());
                tv_address_exclusive.setText("校园地址:" + enrollingCurrentItemBean.getAddress());
            } else if (enrollingCurrentItemBean.getTab_id() == 3) {
                // Family-education style: same poster handling as above, without phone and
                // address.
                layout_normal.setVisibility(View.GONE);
                layout_family_edu.setVisibility(View.VISIBLE);
                layout_school_exclusive.setVisibility(View.GONE);
                Glide.with(this).load(enrollingCurrentItemBean.getImg_url()).
                        placeholder(R.mipmap.icon_enrolling_poster_loading).
                        error(R.mipmap.icon_enrolling_empty).
                        listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                if (img_poster_edu == null) {
                                    return false;
                                }
                                if (img_poster_edu.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                    img_poster_edu.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                                ViewGroup.LayoutParams params = img_poster_edu.getLayoutParams();
                                // Same width-based scaling as the exclusive poster, applied to
                                // img_poster_edu.
                                int vw = img_poster_edu.getWidth() - img_poster_edu.getPaddingLeft() - img_poster_edu.getPaddingRight();
                                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                                int vh = Math.round(resource.getIntrinsicHeight() * scale) + img_poster_edu.getPaddingTop() + img_poster_edu.getPaddingBottom();
                                params.height = vh;
                                img_poster_edu.setLayoutParams(params);
                                return false;
                            }
                        }).
                        into(img_poster_edu);
                Glide.with(this).load(enrollingCurrentItemBean.getLogo_url()).into(img_logo_edu);
                Glide.with(this).load(enrollingCurrentItemBean.getCode_url()).into(img_2d_code_edu);
                tv_school_name_edu.setText(enrollingCurrentItemBean.getSchool_name());
                // Same colour rule as the exclusive branch.
                setFontColor(tv_school_name_edu, enrollingCurrentItemBean.getSchool_fontcolor());
            } else {
                // Any tab id other than 3 or 4 lands here.
                layout_normal.setVisibility(View.VISIBLE);
                layout_family_edu.setVisibility(View.GONE);
                layout_school_exclusive.setVisibility(View.GONE);
                Glide.with(this).load(enrollingCurrentItemBean.getImg_url()).
                        placeholder(R.mipmap.icon_enrolling_poster_loading).
                        error(R.mipmap.icon_enrolling_empty).
                        listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The resize steps match the other two branches but target
                                // img_poster_normal.
                                if (img_poster_normal == null) {
                                    return false;
                                }
                                if (img_poster_normal.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                    img_poster_normal.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                                ViewGroup.LayoutParams params = img_poster_normal.getLayoutParams();
                                int vw = img_poster_normal.getWidth() - img_poster_normal.getPaddingLeft() - img_poster_normal.getPaddingRight();
                                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                                int vh = Math.round(resource.getIntrinsicHeight() * scale) + img_poster_normal.getPaddingTop() + img_poster_normal.getPaddingBottom();
                                params.height = vh;
                                img_poster_normal.setLayoutParams(params);
                                return false;
                            }
                        }).
                        into(img_poster_normal);
                Glide.with(this).load(enrollingCurrentItemBean.getLogo_url()).into(img_logo_normal);
                Glide.with(this).load(enrollingCurrentItemBean.getCode_url()).into(img_2d_code_normal);
                tv_school_name_normal.setText(enrollingCurrentItemBean.getSchool_name());
                setFontColor(tv_school_name_normal, enrollingCurrentItemBean.getSchool_fontcolor());
            }
        }
    }


    /**
     * Accepted forms are those of Color.parseColor, for example #RRGGBB, #AARRGGBB or a named
     * colour such as red.
     */
    public static void setFontColor(TextView textView, String color) {
        // An empty or missing colour keeps the layout's default text colour.
        if (TextUtils.isEmpty(color)) {
            return;
        }
        textView.setTextColor(Color.parseColor(color));
    }

    /**
     * Dispatches the three action buttons by view id; any other id is ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat_circle:
                // WEIXIN_CIRCLE and WEIXIN are the share targets for the two chat buttons; saving
                // needs no platform.
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_wechat_friends:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_save_album:
                saveToAlbum();
                break;
        }
    }

    private void saveToAlbum() {
        // The progress dialog goes up first and comes down on both exits: right away on failure,
        // or together with the delayed toast on success.
        startDialog();
        // Checked in the order normal, family-education, exclusive, so if more than one were
        // visible the last one wins; if none is visible, bitmap keeps its earlier value, which is
        // null before the first capture.
        if (layout_normal.getVisibility() == View.VISIBLE) {
            bitmap = FileUtils.getViewBitmap(layout_normal);
        }
        if (layout_family_edu.getVisibility() == View.VISIBLE) {
            bitmap = FileUtils.getViewBitmap(layout_family_edu);
        }
        if (layout_school_exclusive.getVisibility() == View.VISIBLE) {
            bitmap = FileUtils.getViewBitmap(layout_school_exclusive);
        }
        // The bitmap is captured again on every save, as it is on every share.
        if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null) == null) {
            stopDialog();
            ToastUtil.getInstance().showToast("保存失败");
            return;
        }
        // Asks the media scanner to index the given file URI.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
        // After a successful insert, the success toast is shown after a fixed 1.5 s wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.getInstance().showToast("保存成功");
                stopDialog();
            }
        }, 1500);

    }

    private void share(SHARE_MEDIA media) {
        // Each share captures the poster as it is shown now.
        if (layout_normal.getVisibility() == View.VISIBLE) {
            bitmap = FileUtils.getViewBitmap(layout_normal);
        }
        if (layout_family_edu.getVisibility() == View.VISIBLE) {
            bitmap = FileUtils.getViewBitmap(layout_family_edu);
        }
        if (layout_school_exclusive.getVisibility() == View.VISIBLE) {
            bitmap = FileUtils.getViewBitmap(layout_school_exclusive);
        }
        // Sends the fixed text together with the captured bitmap as one image to the platform
        // passed in.
        new ShareAction(this).
                setPlatform(media).
                withText("爱中心教师端").
                setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).withMedia(new UMImage(this, bitmap)).share();

    }
}
