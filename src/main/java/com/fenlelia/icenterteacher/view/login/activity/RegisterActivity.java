/*
 * Final step of registration. The activity reads the phone, SMS code, real code and school number
 * passed in its Intent, and the user enters a password twice. The finish button sends all of these
 * through RegisterPresenter. The presenter answers through getRegisterView with a status string,
 * and showLoading and closeLoading show and hide a dialog around the request. On success the
 * activity shows the server message, opens LoginActivity and finishes itself.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.login.RegisterBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.http.HttpUtils;
import com.fenlelia.icenterteacher.presenter.login.RegisterPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.login.impl.IRegisterView;
import com.fenlelia.icenterteacher.weight.ClearEditText;

import java.util.HashMap;

/**
 * 描    述：注册页面
 */
public class RegisterActivity extends BaseActivity<IRegisterView, RegisterPresenter> implements IRegisterView {

    private Intent intent;

    ClearEditText edtPassword;
    ClearEditText edtPasswordAgain;
    Button btnFinish;


    //网络请求Presenter
    private RegisterPresenter registerPresenter;
    /**
     * These default to empty strings, but getIntentMessage overwrites them with getStringExtra,
     * which returns null for any missing extra; those values are then sent as they are.
     */
    String phone = "";
    String smsCode = "";
    String school_NO = "";
    String password2 = "";
    String message = "";
    String realCode = "";

    @Override
    public RegisterPresenter initPresenter() {
        registerPresenter = new RegisterPresenter(this);
        return registerPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_password;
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

    /**
     * Must run before the finish button is used, because doRegister reads these fields; it is
     * called from initData.
     */
    private void getIntentMessage() {
        intent = getIntent();
        phone = intent.getStringExtra("phone");
        smsCode = intent.getStringExtra("smsCode");
        realCode = intent.getStringExtra("realCode");
        school_NO = intent.getStringExtra("school_NO");

        LogUtils.d("【注册页面】-接intent", "phone=" + phone + "school_NO=" + school_NO);

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // The network check comes before validation, so with no connection the user sees
                // only the connect-to-network toast, even if the passwords are empty.
                if (HttpUtils.isNetWorkConn(Global.getInstance())) {
                    doRegister();
                } else {
                    ToastUtil.getInstance().showToast("请连接网络");
                }
                break;

        }
    }

    private void doRegister() {
        String password = edtPassword.getText().toString();
        password2 = edtPasswordAgain.getText().toString();

        // The checks run in order and stop at the first failure. For example, "abc" and "abd" both
        // pass the empty checks, the mismatch toast is shown, and nothing is sent.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.getInstance().showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            ToastUtil.getInstance().showToast("请再次输入密码");
            return;
        }
        if (!password.equals(password2)) {
            ToastUtil.getInstance().showToast("两次密码不一致");
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("phone", phone);
        hashMap.put("code", smsCode);
        hashMap.put("real_code", realCode);
        // Only the second entry is sent; by this point it equals the first.
        hashMap.put("pwd", password2);
        hashMap.put("school_NO", school_NO);
        registerPresenter.getRegisterRequest(hashMap);

    }

    /**
     * Calling finish() after startActivity removes this screen from the back stack, so pressing
     * back on the login screen does not return here.
     */
    private void intentActivity() {
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void getRegisterView(RegisterBean bean, String error) {

        // String.valueOf turns a null status into "null", which matches no case, so the switch
        // cannot throw; a null or unknown status shows nothing.
        switch (String.valueOf(error)) {
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("数据加载失败！");
                break;
            case "NET_FAIL":
                // Unlike NET_ERROR, the fail and success branches read bean, so the presenter must
                // pass a non-null bean with these statuses.
                message = bean.getMessage();
                ToastUtil.getInstance().showToast(message);
                break;
            case "NET_SUCCESS":
                message = bean.getMessage();
                ToastUtil.getInstance().showToast(message);
                intentActivity();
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
