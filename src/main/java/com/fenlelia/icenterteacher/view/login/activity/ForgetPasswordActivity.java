/*
 * Screen for the first step of password recovery: the user enters a phone number, requests an SMS
 * code, then submits the phone and code. Both requests go to the presenter as parameter maps, and
 * the results return in getGetSmsCodeView and getForgetPasswordView. A successful code request
 * starts a 60-second countdown that locks the code button. A successful verification opens
 * SettingsPasswordActivity with the phone and code and closes this screen.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.login.ForgetPasswordBean;
import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.http.HttpUtils;
import com.fenlelia.icenterteacher.presenter.login.ForgetPasswordPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.RegexUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.weight.ClearEditText;

import java.util.HashMap;

/**
 * 忘记密码页面
 */
public class ForgetPasswordActivity extends BaseActivity<com.fenlelia.icenterteacher.view.login.impl.IForgetPasswordView, ForgetPasswordPresenter> implements com.fenlelia.icenterteacher.view.login.impl.IForgetPasswordView {

    ClearEditText edtPhone;
    EditText edtSmsCode;
    Button btnForgetNext;
    Button btnGetSmsCode;

    private ForgetPasswordPresenter forgetPasswordPresenter;

    String phone = "";
    String smsCode = "";
    String message = "";
    String realCode="";
    /**
     * True from a successful code send until the countdown finishes; it is set only in
     * getGetSmsCodeView and cleared in the timer's onFinish.
     */
    private boolean isCountdown;

    @Override
    public ForgetPasswordPresenter initPresenter() {
        forgetPasswordPresenter = new ForgetPasswordPresenter(this);
        return forgetPasswordPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText("忘记密码");
        setTitleBack();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_forget_next:
                doForgetNext();
                break;
            case R.id.btn_get_sms_code:

                // Connectivity is checked before any validation, so an offline user gets the
                // network toast even with an empty phone field.
                if (HttpUtils.isNetWorkConn(Global.getInstance())) {
                    getPhotoSmsCode();
                } else {
                    ToastUtil.getInstance().showToast("请连接网络");
                }
                break;
        }
    }

    /**
     * 获取手机验证码
     */
    private void getPhotoSmsCode() {
        // Read into a local rather than the phone field, so the value forwarded after verification
        // comes only from doForgetNext.
        String phone = edtPhone.getText().toString();
        if (!isCountdown) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.getInstance().showToast("请输入手机号");
                return;
            } else {
                if (!RegexUtil.isCellphone(phone)) {

                    ToastUtil.getInstance().showToast("请输入正确格式的手机号码");
                    return;
                }
            }

        }
        requestPhotoSmsCode(phone);

    }

    /**
     * 请求发送获取到的手机短信验证
     */
    private void requestPhotoSmsCode(String phone) {
        HashMap hashMap = new HashMap();
        hashMap.put("phone", phone);
        // flag and system are sent as strings while type is an Integer, so the map mixes value
        // types.
        hashMap.put("flag", "2");
        hashMap.put("system", "android");
        hashMap.put("equipment_NO", Global.getInstance().getDeviceCode());
        hashMap.put("version", Global.getInstance().versionName);
        hashMap.put("type", 2);
        // The countdown starts only when a success response reaches getGetSmsCodeView, not here.
        forgetPasswordPresenter.getGetPhoneSmsCodeRequest(hashMap);
    }

    /**
     * 执行下一步判断
     */
    private void doForgetNext() {
        // Stored in fields because getForgetPasswordView later forwards these exact values; edits
        // made while the request is pending are not picked up.
        phone = edtPhone.getText().toString();
        smsCode = edtSmsCode.getText().toString();
        // The checks run in order and stop at the first failure with one toast: empty phone, bad
        // phone format, empty code. The code's format is not checked.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().showToast("请输入手机号");
            return;
        }
        if (!RegexUtil.isCellphone(phone)) {
            ToastUtil.getInstance().showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.getInstance().showToast("请输入短信验证码");
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("phone", phone);
        hashMap.put("code", smsCode);
        forgetPasswordPresenter.getForgetPasswordRequest(hashMap);
    }

    @Override
    public void getForgetPasswordView(ForgetPasswordBean bean, String status) {

        // String.valueOf keeps a null status from throwing in the switch; null and unknown values
        // are ignored.
        switch (String.valueOf(status)) {
            case "NET_FAIL":
                message = bean.getMessage();
                ToastUtil.getInstance().showToast(message);
                break;
            case "NET_SUCCESS":
                message = bean.getMessage();
                ToastUtil.getInstance().showToast(message);
                Intent intent = new Intent();
                intent.setClass(activity, SettingsPasswordActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("smsCode", smsCode);
                intent.putExtra("realCode", realCode);
                startActivity(intent);
                // finish after startActivity removes this screen, so going back from the next page
                // does not return here.
                finish();
                LogUtils.d("【忘记密码】-传intent", "phone=" + phone);

                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("数据加载失败！");
                break;
        }

    }

    @Override
    public void getGetSmsCodeView(GetPhoneSmsCodeBean bean, String status) {

        switch (String.valueOf(status)) {
            case "NET_SUCCESS":
                message = bean.getMessage();
                isCountdown = true;
                // Failure and error responses leave isCountdown false and the button clickable, so
                // the user can ask again at once.
                startTheard();
                ToastUtil.getInstance().showToast("验证码已发送，请注意查收");
                break;
            case "NET_FAIL":
                message = bean.getMessage();
                ToastUtil.getInstance().showToast(message);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("发送失败！");
                break;
        }
    }

    /**
     * 开始获取验证码倒计时
     */
    private void startTheard() {
        // Runs 60000 ms with a tick every 1000 ms; onTick shows whole seconds left by integer
        // division, so 45300 ms shows "45秒".
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetSmsCode.setText((millisUntilFinished / 1000) + "秒");
                // Clickability is reapplied on each tick and restored only in onFinish, which
                // keeps the button locked for the whole minute.
                btnGetSmsCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                btnGetSmsCode.setText("获取验证码");
                btnGetSmsCode.setClickable(true);
                isCountdown = false;
            }
        }.start();
    }


    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }
}
