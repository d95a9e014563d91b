/*
 * Shows the signed-in teacher's recruitment card. On start it asks the presenter for the card
 * data, fills the name, phone, school name and logo views, and draws a QR code from one of two
 * URLs the server returns. The presenter answers through reqPotentialsCardResult. Its success
 * branch stores card_url, form_url, school name and logo in fields, and the click handlers later
 * read these for preview, QR switching and sharing. Saving and sharing both render
 * rl_card_container to a bitmap, so the picture holds whatever the card shows at that moment,
 * including the QR code currently selected.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsCardBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.potentialstd.PotentialRecruitCardPresenter;
import com.fenlelia.icenterteacher.utils.FileUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.potentialstd.impl.IPotentialRecruitCardView;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class PotentialRecruitCardActivity extends BaseActivity<IPotentialRecruitCardView, PotentialRecruitCardPresenter> implements IPotentialRecruitCardView {

    /**
     * The whole card layout, rendered into a bitmap for saving to the album and for sharing. This
     * field and the view fields below are set by PotentialRecruitCardActivity_ViewBinding.
     */
    LinearLayout rl_card_container;

    ImageView   img_pstd_card_bg;
    TextView    tv_teacher_name;
    TextView    tv_teacher_phone;
    ImageView   img_school_logo;
    ImageView   img_qr_code;
    TextView    tv_school_name;
    ImageView   img_pstd_card_preview;
    TextView    tv_save_album;
    TextView    tv_wechat_friends;
    TextView    tv_wechat_circle;

    TextView tv_switch_qr_code;//切换二维码

    /**
     * Both URLs stay null until the first successful load, then stay fixed. Preview and
     * refreshQrCode pick one of them by current_qr_code_tag.
     */
    private String form_url;
    private String card_url;
    private String school_name;
    private String school_logo;
    /**
     * Starts true because refreshCard always encodes card_url first. Each refreshQrCode call flips
     * it before redrawing.
     */
    private boolean current_qr_code_tag = true;     //当前二维码标志   true:名片二维码   false:预约报名二维码

    @Override
    public PotentialRecruitCardPresenter initPresenter() {
        return new PotentialRecruitCardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pstd_recruit_card;
    }

    @Override
    protected void initView() {
        setTitleText("招生名片");
        setTitleBack();
        // Clicks on the switch button are turned off so the code cannot be flipped before
        // refreshCard has stored the URLs. refreshCard turns them back on.
        tv_switch_qr_code.setClickable(false);
    }

    @Override
    protected void initData() {
        reqPotentialsCard();
    }

    private void reqPotentialsCard() {
        // The dialog opened here is closed by reqPotentialsCardResult before it checks the result,
        // so it closes on every outcome. The member id becomes a string by appending "".
        startDialog();
        presenter.reqPotentialsCard(UserManager.getInstance().getMember_id() + "");
    }


    //获取招生名片 结果
    @Override
    public void reqPotentialsCardResult(PotentialsCardBean cardBean, String result) {
        stopDialog();
        // Only these three codes are handled. Any other value just closes the dialog. On NET_FAIL
        // the server message is read from cardBean.
        switch (result) {
            case "NET_SUCCESS":
                refreshCard(cardBean);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(cardBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("网络错误请重试");
                break;
        }
    }

    private void refreshCard(PotentialsCardBean cardBean) {
        tv_teacher_name.setText(cardBean.getData().getInfo().getTeacher_name());
        tv_teacher_phone.setText(cardBean.getData().getInfo().getTeacher_phone());
        tv_school_name.setText(cardBean.getData().getInfo().getSchool_name());

        // Both URLs are kept so a later switch or preview can use the other one without a new
        // request.
        form_url = cardBean.getData().getForm_url();
        card_url = cardBean.getData().getCard_url();

        // school_name and school_logo are passed on to the preview page together with the selected
        // URL.
        school_name = cardBean.getData().getInfo().getSchool_name();
        school_logo = cardBean.getData().getSchool_type_logo();

        //创建二维码
        Bitmap qr_code_bitmap = CodeUtils.createImage(card_url, ScreenUtil.dip2px(Global.getInstance(), getResources().getDimension(R.dimen.global_360sw_80dp)),
                ScreenUtil.dip2px(Global.getInstance(), getResources().getDimension(R.dimen.global_360sw_80dp)), null);
        // Width and height come from the same dimension, so the QR image is square. Glide then
        // loads the bitmap with the application context from Global.
        Glide.with(Global.getInstance()).load(qr_code_bitmap).into(img_qr_code);

        Glide.with(Global.getInstance()).load(cardBean.getData().getSchool_type_logo()).into(img_school_logo);

        // The URLs are set by this point, so switching is allowed from now on.
        tv_switch_qr_code.setClickable(true);
    }


    /**
     * Reached only through the debouncing listeners in the view binding, for the five clickable
     * views. The view id picks the action.
     */
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat_friends:                    //微信好友
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_wechat_circle:                     //朋友圈
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.img_pstd_card_preview:                //预览
                // The preview opens the page for whichever QR code is shown now: the card page for
                // true, the appointment sign-up page for false.
                if (current_qr_code_tag) {
                    PotentialsH5Activity.startPotentialsH5Activity(this, "名片", card_url, school_name, school_logo);
                } else {
                    PotentialsH5Activity.startPotentialsH5Activity(this, "预约报名", form_url, school_name, school_logo);
                }
                break;
            case R.id.tv_save_album:                        //保存到相册
                saveToAlbum();
                break;
            case R.id.tv_switch_qr_code:
                refreshQrCode();
                break;
        }
    }

    /**
     * The dialog is closed inside the delayed runnable on success, or at once with a failure
     * message if insertImage returns an empty result.
     */
    private void saveToAlbum() {
        startDialog();
        // Captures the card as currently drawn and keeps it in the shared bitmap field. A later
        // share overwrites it.
        bitmap = FileUtils.getViewBitmap(rl_card_container);
        // insertImage returns the new image's URI as a string, or null on failure. The title is
        // the current time in milliseconds.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, System.currentTimeMillis() + "", null);
        if (!TextUtils.isEmpty(url)) {
            Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/"));
            sendBroadcast(i);
            // The 1500 ms delay is posted on rl_card_container, so the toast and the dialog close
            // run on the main thread.
            rl_card_container.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.getInstance().showToast("保存成功");
                    stopDialog();
                }
            }, 1500);

        } else {
            stopDialog();
            ToastUtil.getInstance().showToast("保存失败");
        }
    }

    //切换二维码
    private void refreshQrCode() {
        // The flag flips before drawing. From true (card_url shown), one click sets false and
        // encodes form_url; a second click goes back to card_url.
        current_qr_code_tag=!current_qr_code_tag;
        if(current_qr_code_tag){
            //创建二维码
            Bitmap qr_code_bitmap = CodeUtils.createImage(card_url, ScreenUtil.dip2px(Global.getInstance(), getResources().getDimension(R.dimen.global_360sw_80dp)),
                    ScreenUtil.dip2px(Global.getInstance(), getResources().getDimension(R.dimen.global_360sw_80dp)), null);
            Glide.with(Global.getInstance()).load(qr_code_bitmap).into(img_qr_code);
        }else{
            //创建二维码
            Bitmap qr_code_bitmap = CodeUtils.createImage(form_url, ScreenUtil.dip2px(Global.getInstance(), getResources().getDimension(R.dimen.global_360sw_80dp)),
                    ScreenUtil.dip2px(Global.getInstance(), getResources().getDimension(R.dimen.global_360sw_80dp)), null);
            Glide.with(Global.getInstance()).load(qr_code_bitmap).into(img_qr_code);
        }
    }

    /**
     * The last card rendered by saveToAlbum or share. Each of them overwrites it on every call.
     */
    private Bitmap bitmap;

    /**
     * Shares a fresh picture of the card on the given platform, such as SHARE_MEDIA.WEIXIN or
     * WEIXIN_CIRCLE. The same bitmap serves as both the image and its thumbnail.
     */
    private void share(SHARE_MEDIA share_media) {
        bitmap = FileUtils.getViewBitmap(rl_card_container);

        UMImage image = new UMImage(this, bitmap);     //分享的bitmap
        UMImage thumb = new UMImage(this, bitmap);     //缩略图
        image.setThumb(thumb);

        // Only onResult and onError give feedback, as toasts. Start and cancel are ignored.
        new ShareAction(this).setPlatform(share_media)
                .withText("爱中心教师端") //分享内容,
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
                }).withMedia(image)
                .share();


    }
}
