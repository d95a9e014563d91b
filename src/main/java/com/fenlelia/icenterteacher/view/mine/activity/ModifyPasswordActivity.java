/*
 * Lets a logged-in teacher change their password. The finish button checks the three fields, then
 * sends the teacher id, old password and new password to ModifyPasswordPresenter. The presenter
 * answers through getModityPasswordView with a status string. On success the message is shown and
 * the user is logged out: credentials are cleared from memory and SharedPreferences, an
 * ExitLoginEB event is posted, and the login screen opens before this activity finishes. Failures
 * only show a toast, and showLoading and closeLoading map to the base class dialog.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.login.ExitLoginEB;
import com.fenlelia.icenterteacher.bean.mine.ModifyPasswordBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.mine.ModifyPasswordPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.view.mine.impl.IModifyPasswordView;
import com.fenlelia.icenterteacher.weight.ClearEditText;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ModifyPasswordActivity extends BaseActivity<IModifyPasswordView, ModifyPasswordPresenter>
        implements IModifyPasswordView {
    ClearEditText edtNowPassword;
    ClearEditText edtNewPassword;
    ClearEditText edtNewPassword2;
    Button btnFinish;
    private ModifyPasswordPresenter passwordPresenter;
    private String message = "";
    private boolean isLogin = false;

    @Override
    public ModifyPasswordPresenter initPresenter() {
        // The presenter is returned to the base class and also kept here, because
        // doSettingsPassword calls it directly.
        return passwordPresenter = new ModifyPasswordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView() {
        setTitleText("修改密码");
        setTitleBack();
    }

    @Override
    protected void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:   //完成按钮
                doSettingsPassword();
                break;
        }
    }

    //----------------------------修改密码------------------------------------
    //修改密码
    private void doSettingsPassword() {
        String mOldPassword = edtNowPassword.getText().toString();
        String mPassword1 = edtNewPassword.getText().toString();
        String mPassword2 = edtNewPassword2.getText().toString();

        //  验证
        if (TextUtils.isEmpty(mOldPassword)) {
            com.fenlelia.icenterteacher.utils.ToastUtil.getInstance().showToast("请输入原密码");
            return;
        } else if (TextUtils.isEmpty(mPassword1)) {
            com.fenlelia.icenterteacher.utils.ToastUtil.getInstance().showToast("请输入新密码");
            return;
        } else if (TextUtils.isEmpty(mPassword2)) {
            com.fenlelia.icenterteacher.utils.ToastUtil.getInstance().showToast("请再次输入密码");
            return;
        } else if (!mPassword1.equals(mPassword2)) {
            com.fenlelia.icenterteacher.utils.ToastUtil.getInstance().showToast("两次密码不一致");
            return;
        }

        //调用接口
        HashMap map = new HashMap();
        map.put("teacher_id", "" + UserManager.getInstance().getUserId());
        map.put("oldpwd", mOldPassword);
        // Both new fields are equal at this point, so sending the second one is the same as
        // sending the first. The old password is not compared with the new one, so an unchanged
        // password is still sent.
        map.put("newpwd", mPassword2);

        LogUtils.d("【修改密码】—参数map—>传P", "teacher_id=" + UserManager.getInstance().getUserId()
                + "system=androidequipment_NO=" + Global.getInstance().getDeviceCode()
                + "version=" + Global.getInstance().versionName);
        passwordPresenter.getModifyPasswordRequest(map);
    }


    //退出当前账号
    private void exitLogin() {
        // isLogin is read from UserManager at this moment. Both branches end on the login screen,
        // and the logged-in branch clears state first.
        isLogin = UserManager.getInstance().isLogin();
        Log.e("--是否登录-->", "-<" + isLogin + ">");
        if (isLogin) {
            //退出登录，清空缓存
            UserManager userManager = UserManager.getInstance();
            userManager.clear();
            LogUtils.d("退出登录", "UserManager-->_phone=" + userManager.getPhone());
            LogUtils.d("退出登录", "UserManager-->password=" + userManager.getPassword());

            //清除本地存储
            SPUtils.remove(activity, "phone");
            SPUtils.remove(activity, "password");
            SPUtils.remove(activity, "LOGIN_TYPE");
            SPUtils.remove(activity, "LoginBean");
            // These reads after removal are used only for the log lines, and they return the ""
            // default once the keys are gone.
            String phone = SPUtils.getString(Global.getInstance(), "phone", "");
            String password = SPUtils.getString(Global.getInstance(), "password", "");
            String login_type = SPUtils.getString(Global.getInstance(), "LOGIN_TYPE", "");
            LogUtils.d("退出登录-本地存储SPUtils-", "-->PHONE=" + phone);
            LogUtils.d("退出登录-本地存储SPUtils-", "-->PASSWORD=" + password);
            LogUtils.d("退出登录-本地存储SPUtils-", "-->LOGIN_TYPE=" + login_type);

            //发送退出登录事件
            EventBus.getDefault().post(new ExitLoginEB());
            //跳转到登录界面
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivity(intent);
            finish();

        } else {
            //跳转到登录界面
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getModityPasswordView(ModifyPasswordBean bean, String s) {
        // String.valueOf turns a null status into "null", which matches no case, so nothing
        // happens instead of the switch throwing NullPointerException.
        switch (String.valueOf(s)) {
            case "NET_SUCCESS":
                //成功
                message = bean.getMessage();
                com.fenlelia.icenterteacher.utils.ToastUtil.getInstance().showToast(message);
                //修改完成后，需要重新登录，需要需要退出或者清空内存中的密码

                exitLogin();
                break;
            case "NET_FAIL":
                //返回失败
                message = bean.getMessage();
                com.fenlelia.icenterteacher.utils.ToastUtil.getInstance().showToast(message);
                break;
            // NET_ERROR never reads bean and shows a fixed message, while the other two cases show
            // the server's message from bean.
            case "NET_ERROR":
                com.fenlelia.icenterteacher.utils.ToastUtil.getInstance().showToast("数据加载失败！");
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
