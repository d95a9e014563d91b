/*
 * Runs the first step of teacher registration. It collects a school code, a phone number and an
 * SMS code, and asks the presenter either to send an SMS code or to check the three values. On
 * success it passes the values on to RegisterActivity and closes itself. The school code can be
 * prefilled from the launching intent's "school_code" extra or filled in from a ScanCodeActivity
 * result. The presenter answers through getGetSmsCodeView and getRegisterNextView with a flag
 * string that selects success, failure or error handling. A global layout listener shrinks the
 * content view when the soft keyboard covers more than a quarter of the window.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;
import com.fenlelia.icenterteacher.bean.login.RegisterNextBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.http.HttpUtils;
import com.fenlelia.icenterteacher.presenter.login.RegisterNextPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.RegexUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.login.impl.IRegisterNextView;
import com.fenlelia.icenterteacher.weight.ClearEditText;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * @功能描述 注册页面 第一步
 */
public class RegisterNextActivity extends BaseActivity<IRegisterNextView, RegisterNextPresenter> implements IRegisterNextView {

    /**
     * Set to true only by a successful SMS request and reset when the 60 second countdown
     * finishes. While it is true, getPhotoSmsCode skips its input checks.
     */
    private boolean isCountdown;
    /**
     * These view fields are assigned and cleared by RegisterNextActivity_ViewBinding, so they stay
     * package-visible rather than private.
     */
    ClearEditText edtPhone;
    EditText edtKindergartensNum;
    EditText edtSmsCode;
    Button btnRegister_Next;
    Button btnGetSmsCode;
    ImageView imScanCode;

    /**
     * Request code used to start ScanCodeActivity; onActivityResult ignores results that carry any
     * other code.
     */
    public static final int REQUEST_CODE = 111;

    /**
     * Layout params of the content frame's first child. possiblyResizeChildOfContent edits this
     * same object and then calls requestLayout to apply the new height.
     */
    private FrameLayout.LayoutParams frameLayoutParams;


    private RegisterNextPresenter registerPresenter;
    private Intent intent;

    @Override
    public RegisterNextPresenter initPresenter() {
        // The presenter is also kept in a field so the click handlers can call it directly.
        return registerPresenter = new RegisterNextPresenter(this);
    }

    /**
     * doRegister fills these from the inputs, and on success getRegisterNextView forwards them to
     * RegisterActivity.
     */
    String school_NO = "";
    String phone = "";
    String smsCode = "";
    String message = "";
    /**
     * School code from the launching intent; it is null when the extra is absent.
     */
    String getSchoolCode = "";
    String realCode = "";
    /**
     * Last visible height that was seen. It starts at 0, so the first layout pass always runs the
     * resize branch.
     */
    private int usableHeightPrevious;
    private View mChildOfContent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_first;
    }

    @Override
    protected void initView() {
        setTitleText("教师账号注册");
        setTitleBack();

        //修复键盘弹出遮挡的问题
        solveEditTextHide();
    }


    /**
     * Takes the first child of the window's content frame and re-checks its height on every global
     * layout pass. This lets keyboard show and hide be handled without any other hook.
     */
    private void solveEditTextHide() {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Acts only when the visible height has changed, so the requestLayout below does not
        // trigger a fresh resize on every layout pass.
        if (usableHeightNow != usableHeightPrevious) {
            // The root view's full height is taken as the height available without the keyboard.
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: a root of 1920 with 1100 visible gives a difference of 820, which is more
            // than 480, so the height becomes 1100. With 1800 visible the difference is 120, so
            // the height is reset to the full 1920.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        // Fills r with the part of the window left visible by system decorations such as the
        // keyboard.
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }


    @Override
    protected void initData() {
        getIntentMessage();
        // Leaves the school code field untouched when the extra is missing or empty.
        if (TextUtils.isEmpty(getSchoolCode)) return;
        edtKindergartensNum.setText(getSchoolCode);
    }

    private void getIntentMessage() {
        intent = getIntent();
        getSchoolCode = intent.getStringExtra("school_code");
        LogUtils.d("【注册页面】-接intent", "school_code=" + getSchoolCode);
    }


    // 放置点击 快速点击
    public void onViewClicked(View view) {
        // Each of the three ids is bound to this method in RegisterNextActivity_ViewBinding. Only
        // the register path checks network connectivity first.
        switch (view.getId()) {
            case R.id.btn_get_sms_code:
                getPhotoSmsCode();
                break;
            case R.id.btn_register_next:
                if (HttpUtils.isNetWorkConn(Global.getInstance())) {
                    doRegister();
                } else {
                    ToastUtil.getInstance().showToast("请连接网络");
                }
                break;
            case R.id.im_scan_code:
                startActivityForResult(new Intent(activity, ScanCodeActivity.class), REQUEST_CODE);
                break;
        }
    }

    /**
     * Checks, in order, that the school code is present, that the phone number is present, and
     * that the phone format is valid, stopping with a toast at the first failure. Only the phone
     * number is then passed to the presenter.
     */
    private void getPhotoSmsCode() {
        String schoolNumber = edtKindergartensNum.getText().toString(); //校园编码
        String phoneNumber = edtPhone.getText().toString();             // 手机号码

        //如果不在倒计时中，则需要先判断手机格式，再发送短信
        if (!isCountdown) {
            if (TextUtils.isEmpty(schoolNumber)) {
                ToastUtil.getInstance().showToast("请输入校园编号");
                return;
            }
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtil.getInstance().showToast("请输入手机号");
                return;
            }
            if (!RegexUtil.isCellphone(phoneNumber)) {
                ToastUtil.getInstance().showToast("请输入正确格式的手机号码");
                return;
            }
        }

        //如果在倒计时中，不需要校验，直接发送验证码
        registerPresenter.getGetPhoneSmsCodeRequest(phoneNumber);
    }

    /**
     * 处理二维码扫描结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores results for other request codes and returns that carry no data.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            // A result_type of 1 carries decoded text in result_string and a result_type of 2
            // shows a failure toast; any other value is ignored.
            if (bundle.getInt("result_type") == 1) {

                String code = bundle.getString("result_string");
                // 二维码内容包含“爱幼儿园APP”时，截取-之后的所有字符
                if (code.contains("爱幼儿园APP")) {
                    // Keeps everything after the first '-'. For example, "a-b-c" gives "b-c", and
                    // text with no '-' gives an empty string.
                    String schoolCode = StringUtils.substringAfter(code, "-");
                    LogUtils.d("二维码获取的校园编码->", schoolCode);
                    edtKindergartensNum.setText(schoolCode);
                } else {
                    Toast.makeText(this, "非校园编码", Toast.LENGTH_LONG).show();
                }
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(activity, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 注册
     */
    private void doRegister() {
        // The inputs are stored in fields because the success callback forwards them to
        // RegisterActivity.
        school_NO = edtKindergartensNum.getText().toString();
        phone = edtPhone.getText().toString();
        smsCode = edtSmsCode.getText().toString();
        if (TextUtils.isEmpty(school_NO)) {
            ToastUtil.getInstance().showToast("请输入校园编号");
            return;
        }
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

        // The request body uses the keys phone, code and school_NO; the presenter reports back
        // through getRegisterNextView.
        HashMap params = new HashMap();
        params.put("phone", phone);
        params.put("code", smsCode);
        params.put("school_NO", school_NO);
        registerPresenter.getRegisterNextRequest(params);
    }

    // ================================================= 网络请求回调方法区域 =========================================================================
    @Override
    public void getRegisterNextView(RegisterNextBean registerNextBean, String flag) {
        // String.valueOf turns a null flag into "null", which falls to default instead of making
        // the string switch throw.
        switch (String.valueOf(flag)) {
            case "NET_SUCCESS":
                message = registerNextBean.getMessage();
                Intent intent = new Intent();
                intent.setClass(activity, RegisterActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("smsCode", smsCode);
                intent.putExtra("school_NO", school_NO);
                intent.putExtra("realCode", realCode);
                // Starts the next step before finishing, so pressing back from RegisterActivity
                // does not return to this screen.
                startActivity(intent);
                ToastUtil.getInstance().showToast(message);
                finish();
                LogUtils.d("【注册页面】-传intent", "phone=" + phone + "realCode=" + realCode + "school_NO=" + school_NO);
                break;
            case "NET_FAIL":
                message = registerNextBean.getMessage();
                ToastUtil.getInstance().showToast(message);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("数据加载失败！");
                break;
            default:
                break;
        }
    }

    @Override
    public void getGetSmsCodeView(GetPhoneSmsCodeBean getPhoneSmsCodeBean, String flag) {
        switch (String.valueOf(flag)) {
            case "NET_SUCCESS":
                message = getPhoneSmsCodeBean.getMessage();
                // The flag is set before the timer starts, so a later tap skips validation until
                // onFinish clears it.
                isCountdown = true;
                startTheard();
                ToastUtil.getInstance().showToast("验证码已发送，请注意查收");
                break;
            case "NET_FAIL":
                message = getPhoneSmsCodeBean.getMessage();
                ToastUtil.getInstance().showToast(message);
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("发送失败！");
                break;
            default:
                break;
        }
    }

    /**
     * Starts a 60 second timer that ticks every second. For example, 42500 ms left shows "42秒"
     * through integer division. The button stays unclickable on every tick until onFinish restores
     * its text, clickability and isCountdown.
     */
    private void startTheard() {
        //CountDownTimer 第一个参数为总时长 第二个为间隔时间
        CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetSmsCode.setText((millisUntilFinished / 1000) + "秒");
                btnGetSmsCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                btnGetSmsCode.setText("获取验证码");
                btnGetSmsCode.setClickable(true);
                isCountdown = false;
            }
        };
        timer.start();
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
