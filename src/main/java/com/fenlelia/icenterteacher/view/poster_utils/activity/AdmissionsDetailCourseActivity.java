/*
 * Fetches and shows an admissions poster with logo, QR code and teacher details, and offers edit,
 * save and share. It matches AdmissionsDetailActivity apart from its layout, its loading image,
 * its snapshot source and the click ids it handles. Launch extras are read in initView and again
 * in onNewIntent. reqNetData opens a dialog and asks PosterDetailPresenter, whose answer arrives
 * in reqAdmissionsDetailResult. Save and share take their snapshot from scrollview_container
 * through FileUtils.getBitmapByView.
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
import android.widget.ScrollView;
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

public class AdmissionsDetailCourseActivity extends BaseActivity<IPosterDetailView, PosterDetailPresenter> implements IPosterDetailView {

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
     * Snapshot source for saving and sharing, used in place of layout_poster.
     */
    ScrollView scrollview_container;

    /**
     * Overwritten by each save or share with a fresh snapshot of scrollview_container.
     */
    private Bitmap bitmap;
    private String title;
    /**
     * From the launch intent, 0 when missing; id and jump_from go to the presenter, and all three
     * go to the edit screen.
     */
    private int id;
    private int cat_id;
    private int jump_from;

    @Override
    public PosterDetailPresenter initPresenter() {
        return new PosterDetailPresenter(this);
    }

    /**
     * Same name and extras as AdmissionsDetailActivity's launcher but starts this class, so the
     * caller chooses the screen by the class it calls.
     */
    public static void startAdmissionsDetailActivity(Context context, String title, int id, int cat_id, int jump_from) {
        Intent intent = new Intent(context, AdmissionsDetailCourseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("cat_id", cat_id);
        intent.putExtra("jump_from", jump_from);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Intent data must be read first, since the title set below comes from it; a missing title
        // shows as "null".
        getIntentData();
        title_text.setMaxEms(10);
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

    /**
     * The dialog opened here is closed in reqAdmissionsDetailResult before its switch, so every
     * result clears it.
     */
    private void reqNetData() {
        startDialog();
        presenter.reqAdmissionsDetail(UserManager.getInstance().getMember_id(), id, jump_from);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getIntentData();
        reqNetData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admissions_detail_course;
    }

    @Override
    public void reqAdmissionsDetailResult(AdmissionsDetailBean admissionsDetailBean, String refresh_type) {
        stopDialog();
        // Any other refresh_type only closes the dialog; NET_FAIL needs a non-null bean for its
        // message.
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
     * The text fields are set at once, while the three images load asynchronously.
     */
    private void refreshPosterPreview(AdmissionsDetailBean admissionsDetailBean) {
        Glide.with(Global.getInstance())
                .load(admissionsDetailBean.getData().getImg_url())
                .placeholder(R.mipmap.icon_enrolling_poster_loading_long)
                .error(R.mipmap.icon_enrolling_poster_loading_long)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The listener can outlive the binding; with no view left it just returns
                        // false.
                        if (img_poster == null)
                            return false;
                        if (img_poster.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            img_poster.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // fit the poster to the view width and keep its aspect ratio
                        ViewGroup.LayoutParams params = img_poster.getLayoutParams();
                        // Example: a 720 px wide view with 16 px padding on each side gives vw =
                        // 688. For a 750 x 3000 image, scale ≈ 0.9173 and vh = round(3000 × 688 /
                        // 750) = 2752, before the top and bottom padding is added.
                        int vw = img_poster.getWidth() - img_poster.getPaddingLeft() - img_poster.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + img_poster.getPaddingTop() + img_poster.getPaddingBottom();
                        img_poster.setLayoutParams(params);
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
        // An empty or null colour keeps the layout's colour; a non-empty string that
        // Color.parseColor cannot read throws IllegalArgumentException.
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
     * Handles the edit button, save and the two share buttons; any other id is ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_custom:
                AdmissionsEditActivity.startAdmissionsEditActivity(this, id, cat_id, jump_from);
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
        // Snapshot of the scroll container as it is at this moment, taken before the insert.
        bitmap = FileUtils.getBitmapByView(scrollview_container);
        // A null result from insertImage means the save failed; the current millisecond time
        // becomes the image title.
        String savedUrl = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "" + System.currentTimeMillis(), null);
        if (savedUrl == null) {
            stopDialog();
            ToastUtil.getInstance().showToast("保存失败");
            return;
        }
        // The broadcast names a fixed path; the saved image was already registered through
        // MediaStore above.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
        // After a successful insert, the toast is shown after a fixed 1.5 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.getInstance().showToast("保存成功");
                stopDialog();
            }
        }, 1500);
    }

    /**
     * Sends the snapshot with fixed text to the given platform; only onResult and onError show a
     * toast.
     */
    private void share(SHARE_MEDIA share_media) {
        // Each share captures the poster as it is shown now.
        bitmap = FileUtils.getBitmapByView(scrollview_container);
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
