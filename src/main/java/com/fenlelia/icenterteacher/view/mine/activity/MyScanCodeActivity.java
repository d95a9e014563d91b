/*
 * Asks the presenter for the logged-in member's QR data, passing the member id as "account_id". On
 * success it fills the card with the name, job, school and avatar, plus a QR bitmap built from the
 * code string. On error or failure it hides the card and the tips and toasts the server message. A
 * long press on the QR image opens a bottom popup that dims the window. Save renders the card
 * container into the media store, and Cancel only closes the popup.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.mine.MyScanCodeBean;
import com.fenlelia.icenterteacher.presenter.mine.MyScanCodePresenter;
import com.fenlelia.icenterteacher.utils.FileUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.utils.ZXingUtils;
import com.fenlelia.icenterteacher.view.mine.impl.IMyScanCodeView;
import com.fenlelia.icenterteacher.weight.CustomRoundImageView;
import com.bumptech.glide.Glide;

import java.util.HashMap;

/**
 * 我的二维码
 */

public class MyScanCodeActivity extends BaseActivity<IMyScanCodeView, MyScanCodePresenter> implements IMyScanCodeView {
    RelativeLayout mTitleClickBack;
    TextView mTitleText;
    TextView mTvCustom;
    RelativeLayout mRlCustomview;
    RelativeLayout mTitleLayout;
    CustomRoundImageView mIvUserHead;
    TextView mTvUserName;
    TextView mTvUserJob;
    TextView mTvSchoolName;
    ImageView mIvScanCode;
    RelativeLayout mRootLayout;
    TextView mTvTips;
    RelativeLayout mLayoutContainer;
    private MyScanCodePresenter mMyScanCodePresenter;


    @Override
    public MyScanCodePresenter initPresenter() {
        mMyScanCodePresenter = new MyScanCodePresenter(this);
        return mMyScanCodePresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myscancode;
    }

    @Override
    protected void initView() {
        setTitleText("我的二维码");
        setTitleBack();
    }

    @Override
    protected void initData() {
        reqMyScanCodeResult();

    }

    /**
     * 请求 我的二维码 接口
     */
    private void reqMyScanCodeResult() {
        // The request map carries just one entry, keyed "account_id".
        HashMap map = new HashMap<>();
        map.put("account_id", UserManager.getInstance().getMember_id());
        presenter.getQrcodeResult(map);
    }

    @Override
    public void getQrcodeResult(MyScanCodeBean myScanBean, String result) {
        // A result string other than these three leaves every view as it was, and a null result
        // would throw, as any switch on a String does.
        switch (result) {
            case "NET_SUCCESS":
                mTvTips.setVisibility(View.VISIBLE);
                mLayoutContainer.setVisibility(View.VISIBLE);
                // On success the bean and its data are read without null checks.
                mTvUserName.setText(myScanBean.getData().getTeacher_name());
                mTvUserJob.setText(myScanBean.getData().getJob_name());
                mTvSchoolName.setText(myScanBean.getData().getSchool_name());
                /**
                 * 生成二维码
                 */
                Bitmap qrImage = ZXingUtils.createQRImage(this, myScanBean.getData().getCode_str(), null);
                // The QR bitmap is built again on each success callback and replaces what the
                // image showed before.
                mIvScanCode.setImageBitmap(qrImage);
                // Only an exactly empty URL selects the default drawable; a null URL fails this
                // test and goes to Glide, whose error drawable covers a failed load.
                if ("".equals(myScanBean.getData().getImg_url())) {   //头像地址为空时显示默认头像
                    mIvUserHead.setImageResource(R.mipmap.icon_teacher_header_rectangle_default);
                } else {
                    Glide.with(this).load(myScanBean.getData().getImg_url())
                            .error(R.mipmap.icon_teacher_header_rectangle_default)
                            .into(mIvUserHead);
                }
                // The listener is installed only after a success, so the save popup cannot open
                // while the card is hidden; returning false reports the long press as not
                // consumed.
                mIvScanCode.setOnLongClickListener(view -> {
                    openSavePop();
                    return false;
                });
                break;
            case "NET_ERROR":
                // INVISIBLE rather than GONE keeps the card's space in the layout, so the screen
                // does not reflow on failure.
                mTvTips.setVisibility(View.INVISIBLE);
                mLayoutContainer.setVisibility(View.INVISIBLE);
                ToastUtil.getInstance().showToast(myScanBean.getMessage());
                break;
            case "NET_FAIL":
                mTvTips.setVisibility(View.INVISIBLE);
                mLayoutContainer.setVisibility(View.INVISIBLE);
                ToastUtil.getInstance().showToast(myScanBean.getMessage());
                break;
        }
    }


    /**
     * startDialog is paired with stopDialog on both branches. On success the close is delayed by
     * 1500 ms, so the progress dialog stays up that long before the success toast.
     */
    private void saveToAlbum() {
        startDialog();
        Bitmap snapshot = FileUtils.getViewBitmapNoBlack(mLayoutContainer);
        // The image title is the current time in milliseconds as a decimal string, so saves differ
        // in title unless two fall in the same millisecond.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), snapshot, System.currentTimeMillis() + "", null);
        // When the insert returns no URL, the dialog is closed at once with a failure message.
        if (!TextUtils.isEmpty(url)) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));

            // The delayed task is posted on the container's handler and so runs on the main
            // thread, where touching the toast and dialog is allowed.
            mLayoutContainer.postDelayed(() -> {
                ToastUtil.getInstance().showToast("保存成功");
                stopDialog();
            }, 1500);
        } else {
            stopDialog();
            ToastUtil.getInstance().showToast("保存失败");
        }
    }

    /**
     * 长按二维码 弹起保存popwindow
     */
    private void openSavePop() {

        WindowManager.LayoutParams params;
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_save_picture, null);
        TextView btnSave = contentView.findViewById(R.id.btn_save);
        TextView btnCancle = contentView.findViewById(R.id.btn_cancel);
        // The popup spans the full width and wraps its content's height.
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is set together with setOutsideTouchable, so a touch outside the popup
        // closes it.
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        //设置可以触摸弹出框以外的区域
        window.setOutsideTouchable(true);
        View parent = LayoutInflater.from(MyScanCodeActivity.this).inflate(R.layout.activity_user_info, null);
        //以某个控件的x和y的偏移量位置开始显示窗口
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 20);
        //设置屏幕透明度
        params = getWindow().getAttributes();
        // The whole activity window is dimmed to half alpha. Every way of closing the popup (save,
        // cancel or an outside touch) ends in the dismiss listener, which restores alpha to 1.0.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //popWindow消失监听方法
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // params is assigned once above, so the listener can capture it and reset the same
                // attributes object it dimmed.
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save starts before the popup is dismissed, so its progress dialog is shown
                // while the popup is still open.
                saveToAlbum();
                window.dismiss();
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }
}
