/*
 * Shows a school payment code image and lets the user save and share a poster. The launcher passes
 * an account type and id as extras; initView reads them, and initData sends them to the presenter.
 * getPayOnlineUrlSuccess then loads the code image, keeps the poster and code URLs, shows the
 * contact phone and asks the presenter to download an image. downLoadPosterSuccess arms a long
 * press on the send icon that shares the downloaded bitmap to WeChat, so sharing works only after
 * a successful download.
 */
package com.fenlelia.icenterteacher.view.payonline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.home.PayOnlineBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.home.PayOnlinePresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.home.impl.IPayOnlineView;
import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

public class PayOnlineActivity extends BaseActivity<IPayOnlineView, PayOnlinePresenter> implements IPayOnlineView {
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.img_code)
    ImageView img_code;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.img_send)
    ImageView img_send;
    @BindView(R.id.img_save)
    ImageView img_save;

    private String poster,pay_code_url;
    private int account_type;//账号类型
    private int account_id;

    /**
     * Static launcher, so callers pass both extras under the keys that initView reads.
     */
    public static void startPayOnlineActivity(Context context, int account_type,int account_id) {
        Intent intent = new Intent(context, PayOnlineActivity.class);
        intent.putExtra("account_type", account_type);
        intent.putExtra("account_id", account_id);
        context.startActivity(intent);
    }

    @Override
    public PayOnlinePresenter initPresenter() {
        return new PayOnlinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_online;
    }

    @Override
    protected void initView() {
        title_text.setText("校园收费");

        // Missing extras fall back to type 4 and id 0, which are then sent to the presenter
        // unchanged.
        account_type = getIntent().getIntExtra("account_type", 4);
        account_id = getIntent().getIntExtra("account_id", 0);
    }

    @Override
    protected void initData() {
        Map<String,Object> map = new HashMap<>();
        map.put("account_type",account_type);
        map.put("account_id",account_id);
        presenter.getPayOnlineUrl(map);
    }

    @Override
    public void getPayOnlineUrlSuccess(final PayOnlineBean bean) {
        if (bean != null) {
            // Any other response type leaves the screen unchanged and shows no toast.
            if (bean.getType() == 1) {
                Glide.with(Global.getInstance()).load(bean.getData().getPay_code_url()).into(img_code);
                poster = bean.getData().getPoster();//海报
                pay_code_url = bean.getData().getPay_code_url();//支付图片
                if (!TextUtils.isEmpty(bean.getData().getPhone())) {
                    tv_tel.setText("如有疑问请咨询收费老师，电话：" + bean.getData().getPhone());
                } else {
                    tv_tel.setText("");
                }

                // Prefers the poster and falls back to the payment code image, so the downloaded
                // picture is the poster whenever the server sends one.
                if (!TextUtils.isEmpty(poster)) {
                    presenter.downLoadPoster(poster,"poster");
                } else if (!TextUtils.isEmpty(pay_code_url)) {
                    presenter.downLoadPoster(pay_code_url,"poster");
                } else {
                    ToastUtil.getInstance().showToast("图片保存失败");
                }
            }
        }
    }

    @Override
    public void downLoadPosterSuccess(final Bitmap bitmap) {
        // A null bitmap leaves any earlier share listener in place and only shows the failure
        // toast.
        if (bitmap != null) {
            ToastUtil.getInstance().showToast("图片保存成功");

            // Each successful download installs a new listener that replaces the previous one, so
            // a long press always shares the latest bitmap.
            img_send.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //初始化分享参数并且分享
                    new ShareAction(PayOnlineActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText("爱中心教师端")
                            .setCallback(new UMShareListener() {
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
                            })
                            .withMedia(new UMImage(PayOnlineActivity.this,bitmap))
                            .share();

                    return true;
                }
            });

        } else {
            ToastUtil.getInstance().showToast("图片保存失败");
        }
    }

    @OnClick({R.id.title_click_back, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_click_back:
                finish();
                break;
            case R.id.img_save:
                // Uses the same poster-first fallback as after loading the URL. Before that
                // response arrives both fields are null, so the click only shows the failure
                // toast.
                if (!TextUtils.isEmpty(poster)) {
                    presenter.downLoadPoster(poster,"poster");
                }else if (!TextUtils.isEmpty(pay_code_url)) {
                    presenter.downLoadPoster(pay_code_url,"poster");
                }else{
                    ToastUtil.getInstance().showToast("图片保存失败");
                }
                break;
        }
    }
}
