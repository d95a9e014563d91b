/*
 * Shows a school admissions poster fetched by id, and lets the teacher reload it, open the edit
 * screen, save it to the photo album or share it. The launch intent's title, id, cat_id and
 * jump_from are read by getIntentData, which must run before reqNetData so the request uses them.
 * reqNetData asks PosterDetailPresenter for the detail, and reqAdmissionsDetailResult fills the
 * poster views when the result is NET_SUCCESS. The bitmap field is shared by the save and share
 * paths and cleared on each refresh. View fields are filled by
 * AdmissionsDetailSchoolActivity_ViewBinding and are null after it unbinds.
 */
package com.fenlelia.icenterteacher.view.poster_utils.activity;

import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsDetailBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.poster_utils.PosterDetailPresenter;
import com.fenlelia.icenterteacher.utils.FileUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.poster_utils.impl.IPosterDetailView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class AdmissionsDetailSchoolActivity extends BaseActivity<IPosterDetailView, PosterDetailPresenter> implements IPosterDetailView {
    private String title;
    /**
     * Poster id sent with the detail request; 0 when the intent carries none.
     */
    private int id;
    /**
     * Not sent with the request; only passed on to the edit screen.
     */
    private int cat_id;
    /**
     * Sent with the request and passed on to the edit screen; 0 by default.
     */
    private int jump_from;

    TextView title_text;
    TextView tv_custom;
    View layout_poster;
    ImageView img_poster;
    ImageView img_logo;
    TextView tv_school_name;
    LinearLayout ll_activity_container;
    TextView tv_time_title;
    TextView tv_activity_time;
    TextView tv_address_title;
    TextView tv_activity_address;
    TextView tv_content_title;
    TextView tv_activity_content;
    FrameLayout fl_qrcode_container;
    ImageView img_qr_code;
    TextView tv_teacher;
    TextView tv_phone;
    TextView tv_tip;
    TextView tv_save_album;
    TextView tv_wechat_friends;
    TextView tv_wechat_circle;

    /**
     * Snapshot of layout_poster; saving always redraws it, while sharing reuses it if set.
     */
    private Bitmap bitmap;

    @Override
    public PosterDetailPresenter initPresenter() {
        return new PosterDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admissions_detail_school;
    }

    /**
     * startFrom is stored under the jump_from key; the keys here must match the ones getIntentData
     * reads.
     */
    public static void startAdmissionsDetailActivity(Context context, String title, int id,
                                                     int cat_id, int startFrom) {
        Intent intent = new Intent(context, AdmissionsDetailSchoolActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("cat_id", cat_id);
        intent.putExtra("jump_from", startFrom);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        getIntentData();

        title_text.setMaxEms(10);
        // Concatenating with an empty string turns a missing title into the text "null" rather
        // than passing null on.
        setTitleText("" + title);
        tv_custom.setTextColor(getResources().getColor(R.color.color_ac0303));
        tv_custom.setText("修改信息");
        setTitleBack();
    }

    private void getIntentData() {
        title = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("id", 0);
        cat_id = getIntent().getIntExtra("cat_id", 0);
        jump_from = getIntent().getIntExtra("jump_from", 0);
    }

    @Override
    protected void initData() {
        reqNetData();
    }

    private void reqNetData() {
        startDialog();
        presenter.reqAdmissionsDetail(UserManager.getInstance().getMember_id(),
                id, jump_from);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getIntentData();
        reqNetData();
    }

    @Override
    public void reqAdmissionsDetailResult(final AdmissionsDetailBean bean, String result) {
        // The dialog is stopped for every result; a result string not listed below falls through
        // the switch with no message.
        stopDialog();
        switch (result) {
            case "NET_SUCCESS":
                refreshPosterPreview(bean);
                break;
            case "NET_FAIL":
                // On NET_FAIL the message comes from the bean, so the presenter has to supply a
                // bean in that case; NET_ERROR uses a fixed text instead.
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络并点击重试");
                break;
        }
    }

    private void refreshPosterPreview(final AdmissionsDetailBean bean) {
        // Clears the previous snapshot so a later share draws the new poster rather than reusing
        // the old one.
        bitmap = null;
        Glide.with(Global.getInstance())
                .load(bean.getData().getImg_url())
                .placeholder(R.mipmap.icon_enrolling_poster_loading)
                .error(R.mipmap.icon_enrolling_empty)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (img_poster == null) return false;
                        // FIT_XY stretches the image to the view bounds; the height set below
                        // follows the image's aspect ratio, so the stretch keeps proportions.
                        if (img_poster.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            img_poster.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        //动态设置image的高度
                        ViewGroup.LayoutParams para = img_poster.getLayoutParams();
                        // Scale from the image's intrinsic width to the view's content width. For
                        // example a 1080 px view with 20 px padding on each side and a 750×1334
                        // image gives k = 1040 / 750 ≈ 1.387, so height = round(1334 × 1.387) =
                        // 1850 plus top and bottom padding.
                        float k = (float) (img_poster.getWidth()
                                - img_poster.getPaddingLeft()
                                - img_poster.getPaddingRight()) / resource.getIntrinsicWidth();
                        para.height = Math.round(resource.getIntrinsicHeight() * k) +
                                img_poster.getPaddingTop() + img_poster.getPaddingBottom();
                        img_poster.setLayoutParams(para);
                        // Returning false lets Glide go on and set the drawable into img_poster
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false here lets Glide show the error image set above.
                        return false;
                    }
                })
                .into(img_poster);
        // The logo and QR code load without placeholders or listeners; the QR container is made
        // visible before its image arrives.
        Glide.with(Global.getInstance()).load(bean.getData().getLogo_url()).into(img_logo);

        fl_qrcode_container.setVisibility(View.VISIBLE);
        Glide.with(Global.getInstance()).load(bean.getData().getCode_url()).into(img_qr_code);
        // The color is changed only when the server sends one; Color.parseColor accepts forms such
        // as #RRGGBB and throws IllegalArgumentException on text it cannot parse.
        if (!TextUtils.isEmpty(bean.getData().getSchool_fontcolor())) {
            tv_school_name.setTextColor(Color.parseColor(bean.getData().getSchool_fontcolor()));
        }
        tv_school_name.setText(bean.getData().getSchool_name());

        ll_activity_container.setVisibility(View.VISIBLE);
        tv_activity_time.setText(bean.getData().getActive_time_str());
        tv_activity_address.setText(bean.getData().getAddress());
        tv_activity_content.setText(bean.getData().getContent());

        tv_teacher.setText("招生老师：" + bean.getData().getTeacher_name());
        tv_phone.setText("招生电话：" + bean.getData().getPhone());
        tv_tip.setVisibility(View.VISIBLE);
        tv_tip.setText(bean.getData().getTip());
    }

    /**
     * Single handler for the five views wired in the binding; tapping the poster reloads it, which
     * also clears the snapshot.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_poster:
                reqNetData();
                break;
            case R.id.tv_custom:
                AdmissionsEditSchoolActivity.startAdmissionsEditActivity(this, id, cat_id, jump_from);
                break;
            case R.id.tv_save_album:
                saveToAlbum();
                break;
            case R.id.tv_wechat_friends:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_wechat_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
    }

    private void saveToAlbum() {
        startDialog();
        bitmap = FileUtils.getViewBitmap(layout_poster);
        // insertImage returns null when the image could not be stored; the millisecond timestamp
        // is used as the title, so saves made in different milliseconds get different titles.
        if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, System.currentTimeMillis() + "", null) == null) {
            stopDialog();
            ToastUtil.getInstance().showToast("保存失败");
            return;
        }
        sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .parse("file:///sdcard/namecard/")));
        // The success toast and the dialog dismissal wait 1.5 seconds; new Handler() binds to the
        // calling thread's looper, which for a click is the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ToastUtil.getInstance().showToast("保存成功");
                stopDialog();
            }
        }, 1500);
    }

    private void share(SHARE_MEDIA shareType) {
        // A snapshot taken by an earlier save is reused until the next refresh clears it, so
        // sharing sends the poster currently shown.
        if (bitmap == null) {
            bitmap = FileUtils.getViewBitmap(layout_poster);
        }
        // The share carries both the fixed text and the bitmap image; the callback shows a toast
        // only on result and on error, while start and cancel are silent.
        new ShareAction(this).setPlatform(shareType).withText("爱中心教师端")
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtil.getInstance().showToast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtil.getInstance().showToast("分享失败");

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .withMedia(new UMImage(AdmissionsDetailSchoolActivity.this, bitmap))
                .share();
    }
}
