/*
 * Collects a new password twice, checks the two entries on the device, and sends the phone number
 * from the launching intent together with that password through the presenter. initData reads the
 * intent extras once, and the finish button (wired by the view binding) starts the check and
 * request. The presenter's answer comes back in getSettingsPasswordView, which shows a message and
 * closes the screen only on success. showLoading and closeLoading map the view interface's loading
 * callbacks onto the base activity's dialog.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.login.SettingsPasswordBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.http.HttpUtils;
import com.fenlelia.icenterteacher.presenter.login.SettingsPasswordPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.login.impl.ISettingsPasswordView;
import com.fenlelia.icenterteacher.weight.ClearEditText;

import java.util.HashMap;

public class SettingsPasswordActivity extends BaseActivity<ISettingsPasswordView, SettingsPasswordPresenter>
        implements ISettingsPasswordView {
    /**
     * Assigned by the view binding when the layout is bound, and reset to null on unbind, so these
     * are usable only between the two.
     */
    ClearEditText edtPassword;
    ClearEditText edtPasswordAgain;
    Button btnFinish;
    private Intent intent;
    private SettingsPasswordPresenter settingsPasswordPresenter;

    /**
     * The empty defaults are replaced in getIntentMessage, where getStringExtra yields null for
     * any extra the launcher did not supply.
     */
    String phone = "";
    String smsCode = "";
    String message = "";
    String realCode = "";

    @Override
    public SettingsPasswordPresenter initPresenter() {
        // Kept in a field as well as returned so that doSettingsPassword can call the presenter
        // directly.
        settingsPasswordPresenter = new SettingsPasswordPresenter(this);
        return settingsPasswordPresenter;
    }

    @Override
    protected void initView() {
        setTitleText("设置密码");
        setTitleBack();
    }

    @Override
    protected void initData() {
        getIntentMessage();
    }

    private void getIntentMessage() {
        intent = getIntent();
        // A missing "phone" extra leaves phone null, and that null goes into the request map
        // unchanged.
        phone = intent.getStringExtra("phone");
        realCode = intent.getStringExtra("realCode");
        smsCode = intent.getStringExtra("smsCode");
        LogUtils.d("【设置密码】-接intent", "phone=" + phone + "smsCode=" + smsCode + "realCode=" + realCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_password;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // Connectivity is checked before any field, so with no network even empty fields
                // only produce the network message.
                if (HttpUtils.isNetWorkConn(Global.getInstance())) {
                    doSettingsPassword();
                } else {
                    ToastUtil.getInstance().showToast("请连接网络");
                }
                break;
        }
    }

    private void doSettingsPassword() {
        String password = edtPassword.getText().toString();
        String passwordAgain = edtPasswordAgain.getText().toString();
        // The checks run in a fixed order and stop at the first failure: first field empty, then
        // second field empty, then mismatch; for example "abc" and "abd" pass both emptiness
        // checks and stop at the mismatch.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.getInstance().showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(passwordAgain)) {
            ToastUtil.getInstance().showToast("请再次输入密码");
            return;
        }
        if (!password.equals(passwordAgain)) {
            ToastUtil.getInstance().showToast("两次密码不一致");
            return;
        }
        HashMap map = new HashMap();
        map.put("phone", phone);
        // At this point both entries are equal, so sending the confirmation is the same as sending
        // the first entry.
        map.put("pwd", passwordAgain);

        LogUtils.d("【设置密码】—参数map—>传P", "phone=" + phone + "smsCode=" + smsCode
                + "system=" + "androidequipment_NO=" + Global.getInstance().getDeviceCode() + "version=" + Global.getInstance().versionName);
        settingsPasswordPresenter.getSettingsPasswordRequest(map);
    }

    @Override
    public void getSettingsPasswordView(SettingsPasswordBean settingsPasswordBean, String api) {
        // String.valueOf turns a null code into "null", which matches no case, so the switch
        // ignores it instead of throwing.
        switch (String.valueOf(api)) {
            case "NET_SUCCESS":
                message = settingsPasswordBean.getMessage();
                ToastUtil.getInstance().showToast(message);
                // Only success closes the screen; on failure it stays open with the typed
                // passwords so the user can try again.
                finish();
                break;
            case "NET_ERROR":
                // Uses fixed text and never reads the bean.
                ToastUtil.getInstance().showToast("数据加载失败！");
                break;
            case "NET_FAIL":
                message = settingsPasswordBean.getMessage();
                ToastUtil.getInstance().showToast(message);
                break;
        }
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
