/*
 * Shows a fetched admissions poster and lets the user edit it, save it to the gallery or share it.
 * A launch through startAdmissionsDetailActivity carries title, id, cat_id and jump_from as
 * extras. initView and onNewIntent read them, and reqNetData opens a loading dialog and asks
 * PosterDetailPresenter for the poster by member id, id and jump_from. The answer arrives in
 * reqAdmissionsDetailResult, which closes the dialog and, on success, fills the poster, logo, QR
 * code and text views. Saving and sharing both take a snapshot of layout_poster into the shared
 * bitmap field at the moment of the click.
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

public class AdmissionsDetailActivity extends BaseActivity<IPosterDetailView, PosterDetailPresenter> implements IPosterDetailView {

    /**
     * View references filled in from the layout by AdmissionsDetailActivity_ViewBinding, which
     * also nulls them again on unbind; they are null before binding and after unbinding.
     */
    TextView title_text;
    TextView tv_custom;
    View layout_poster;
    ImageView img_poster;
    ImageView img_logo;
    TextView tv_school_name;
    FrameLayout fl_qrcode_container;
    ImageView img_qr_code;
    TextView tv_teacher;
    TextView tv_phone;
    TextView tv_tip;
    TextView tv_save_album;
    TextView tv_wechat_friends;
    TextView tv_wechat_circle;

    /**
     * Last snapshot of the poster layout; saveToAlbum and share each overwrite it before use, so
     * no value is carried from one call to the next.
     */
    private Bitmap bitmap;
    private String title;
    /**
     * Poster id, category id and entry source from the launch intent; each is 0 when its extra is
     * missing. id and jump_from go to the presenter, and all three are passed on to the edit
     * screen.
     */
    private int id;
    private int cat_id;
    private int jump_from;

    @Override
    public PosterDetailPresenter initPresenter() {
        return new PosterDetailPresenter(this);
    }

    /**
     * Starts this screen, putting the four values under the same keys that getIntentData reads
     * back.
     */
    public static void startAdmissionsDetailActivity(Context context, String title, int id, int cat_id, int jump_from) {
        Intent intent = new Intent(context, AdmissionsDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("cat_id", cat_id);
        intent.putExtra("jump_from", jump_from);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        getIntentData();
        // Caps the title width at 10 ems; the "" + prefix below turns a null title into the text
        // "null" instead of failing.
        title_text.setMaxEms(10);
        setTitleText("" + title);
        // tv_custom is reused as the edit button; its click opens AdmissionsEditActivity through
        // onViewClick.
        tv_custom.setTextColor(getResources().getColor(R.color.color_ac0303));
        tv_custom.setText("修改信息");
        setTitleBack();
    }

    /**
     * Reads from getIntent(), so onNewIntent must call setIntent first or the old extras would be
     * read again.
     */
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

    /**
     * Every request opens the dialog; reqAdmissionsDetailResult calls stopDialog before its
     * switch, so the dialog closes for any refresh_type, not only the three handled ones.
     */
    private void reqNetData() {
        startDialog();
        presenter.reqAdmissionsDetail(UserManager.getInstance().getMember_id(), id, jump_from);
    }

    /**
     * Handles a relaunch of an instance that is already running: the new extras replace the old
     * ones and the poster is fetched again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getIntentData();
        reqNetData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admissions_detail;
    }

    @Override
    public void reqAdmissionsDetailResult(AdmissionsDetailBean admissionsDetailBean, String refresh_type) {
        stopDialog();
        // Unknown refresh_type values do nothing beyond closing the dialog. On NET_FAIL the bean's
        // own message is shown, so the bean must not be null in that case.
        switch (refresh_type) {
            case "NET_SUCCESS":
                refreshPosterPreview(admissionsDetailBean);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络并点击重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(admissionsDetailBean.getMessage());
                break;
        }
    }

    /**
     * Glide loads the three images asynchronously, while the text views below are filled at once,
     * before any image arrives.
     */
    private void refreshPosterPreview(AdmissionsDetailBean admissionsDetailBean) {
        Glide.with(Global.getInstance())
                .load(admissionsDetailBean.getData().getImg_url())
                .placeholder(R.mipmap.icon_enrolling_poster_loading)
                .error(R.mipmap.icon_enrolling_empty)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide put the error drawable into img_poster
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The view may already be unbound when the image arrives; returning false
                        // still lets Glide finish the request.
                        if (img_poster == null)
                            return false;
                        // FIT_XY stretches the drawable to the view bounds, and the height set
                        // below makes those bounds match the image's aspect ratio.
                        if (img_poster.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            img_poster.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // fit the poster to the view width and keep its aspect ratio
                        ViewGroup.LayoutParams params = img_poster.getLayoutParams();
                        // Example: a 1080 px wide view with no padding and a 750 x 1334 image give
                        // scale 1.44 and vh = round(1334 × 1.44) = 1921, so the view becomes 1921
                        // px tall. getWidth() is 0 until the view has been laid out.
                        int vw = img_poster.getWidth() - img_poster.getPaddingLeft() - img_poster.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + img_poster.getPaddingTop() + img_poster.getPaddingBottom();
                        img_poster.setLayoutParams(params);
                        // false lets Glide set the drawable into img_poster after the height
                        // change.
                        return false;
                    }
                })
                .into(img_poster);
        Glide.with(Global.getInstance())
                .load(admissionsDetailBean.getData().getLogo_url())
                .into(img_logo);
        // Only this success path makes the QR frame and the tip visible.
        fl_qrcode_container.setVisibility(View.VISIBLE);
        Glide.with(Global.getInstance())
                .load(admissionsDetailBean.getData().getCode_url())
                .into(img_qr_code);
        // Color.parseColor throws IllegalArgumentException on a string it cannot read; an empty or
        // null value keeps the layout's colour.
        if (!TextUtils.isEmpty(admissionsDetailBean.getData().getSchool_fontcolor())) {
            tv_school_name.setTextColor(Color.parseColor(admissionsDetailBean.getData().getSchool_fontcolor()));
        }
        tv_school_name.setText(admissionsDetailBean.getData().getSchool_name());
        tv_teacher.setText("招生老师：" + admissionsDetailBean.getData().getTeacher_name());
        tv_phone.setText("招生电话：" + admissionsDetailBean.getData().getPhone());
        tv_tip.setVisibility(View.VISIBLE);
        tv_tip.setText(admissionsDetailBean.getData().getTip());
    }

    /**
     * Receives the clicks of the five views wired in AdmissionsDetailActivity_ViewBinding. Tapping
     * the poster re-requests it, which serves as the retry after a network error.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_custom:
                AdmissionsEditActivity.startAdmissionsEditActivity(this, id, cat_id, jump_from);
                break;
            case R.id.img_poster:
                reqNetData();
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
        // Captures layout_poster as it is drawn at this moment.
        bitmap = FileUtils.getViewBitmap(layout_poster);
        // insertImage returns the new item's URI string, or null when it fails; the current
        // millisecond time is used as the image title.
        if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "" + System.currentTimeMillis(), null) == null) {
            stopDialog();
            ToastUtil.getInstance().showToast("保存失败");
            return;
        }
        // Asks the media scanner to look at a fixed path; the saved image itself was already
        // registered through MediaStore above.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
        // After a successful insert, the success toast is shown after a fixed 1.5 s; the dialog
        // stays up until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.getInstance().showToast("保存成功");
                stopDialog();
            }
        }, 1500);
    }

    /**
     * Shares the snapshot with fixed text to the given platform; onResult and onError show a
     * toast, while onStart and onCancel do nothing.
     */
    private void share(SHARE_MEDIA share_media) {
        // Each share captures the poster as it is shown now.
        bitmap = FileUtils.getViewBitmap(layout_poster);
        new ShareAction(this)
                .setPlatform(share_media)
                .withText("爱中心教师端")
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
                .withMedia(new UMImage(this, bitmap))
                .share();
    }
}
