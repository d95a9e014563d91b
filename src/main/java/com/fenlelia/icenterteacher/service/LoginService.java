/*
 * Checks on each start whether the saved login is still accepted, and forces a logout when it is
 * not. It reads the stored phone and, if one exists, sends a login request with that phone, login
 * type 2 and a fixed code. A response whose code is not 200 shows the server message. It then
 * clears the user and stored credentials, removes the push alias and tags, and reopens
 * LoginActivity in a fresh task. A request error only stops the service and leaves the session in
 * place.
 */
package com.fenlelia.icenterteacher.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.model.login.LoginModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 校验登录状态，失效时退出登录
 */

public class LoginService extends Service {

    /**
     * Re-read from shared preferences on every start, so it always holds the latest saved phone.
     */
    private String sp_phone;
    private  LoginModel loginModel=new LoginModel();
    /**
     * Sent unchanged as the "code" parameter of every check request.
     */
    private final String code="YOUR_LOGIN_CODE";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means this service can only be started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sp_phone= SPUtils.getString(Global.getInstance(),"phone","");
        // With no saved phone no request is sent and stopSelf is not called here.
        if (!TextUtils.isEmpty(sp_phone)){
            HashMap<String,Object> map=new HashMap<>();
            map.put("phone", sp_phone);//手机号
            map.put("type", 2);       //登录类型固定2
            map.put("code", code);
            loginModel.getLoginModel(map).subscribe(new Observer<LoginBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext( LoginBean bean) {
                    // A null bean or a code of 200 leaves the session untouched and does not stop
                    // the service.
                    if (bean!=null){
                        if (bean.getCode()!=200){
                            ToastUtil.getInstance().showToast(bean.getMessage());
                            // exitLogin runs before stopSelf because it still uses this service as
                            // the Context for starting LoginActivity.
                            exitLogin();
                            stopSelf();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request, such as one with no network, stops the service without
                    // logging the user out.
                    stopSelf();
                }

                @Override
                public void onComplete() {

                }
            });
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void exitLogin() {
        // The in-memory user is cleared first, and the logs that follow read back the cleared
        // phone and password.
        UserManager.getInstance().clear();
        LogUtils.d("退出登录","UserManager-->_phone="+UserManager.getInstance().getPhone());
        LogUtils.d("退出登录","UserManager-->password="+UserManager.getInstance().getPassword());

        SPUtils.remove(Global.getInstance(),"phone");
        SPUtils.remove(Global.getInstance(),"password");
        SPUtils.remove(Global.getInstance(),"LOGIN_TYPE");
        SPUtils.remove(Global.getInstance(),"phone");
        SPUtils.remove(Global.getInstance(),"LoginBean");
        LogUtils.d("退出登录-本地存储SPUtils-","-->PHONE="+SPUtils.getString(Global.getInstance(),"phone",""));
        LogUtils.d("退出登录-本地存储SPUtils-","-->PASSWORD="+SPUtils.getString(Global.getInstance(),"password",""));
        LogUtils.d("退出登录-本地存储SPUtils-","-->LOGIN_TYPE="+SPUtils.getString(Global.getInstance(),"LOGIN_TYPE",""));

        cancleTagAndAlias();

        // Marks push registration as not done, so a later login can set the alias again.
        SPUtils.putBoolean(Global.getInstance(),"JPUSH_KEY",false);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is required to start an activity from a Service context, and CLEAR_TASK drops
        // the existing back stack so Back cannot return to logged-in screens.
        intent. setFlags (Intent. FLAG_ACTIVITY_CLEAR_TASK | Intent. FLAG_ACTIVITY_NEW_TASK);
        startActivity( intent);
    }

    // 取消极光推送别名
    private void cancleTagAndAlias() {
        JPushInterface.clearAllNotifications(this);
        // An empty alias and an empty tag set unbind this device from the user on the push side;
        // the result is reported to mAliasCallback.
        JPushInterface.setAliasAndTags(this,"",new HashSet<String>(),mAliasCallback);
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {       // 极光推送别名
            // Only logs the outcome: 0 is success, 6002 is a timeout, and any other code is logged
            // as a failure; nothing is retried here.
            switch (code) {
                case 0:
                    Log.e("TAG","Set tag and alias success极光推送别名设置成功");
                    break;
                case 6002:
                    Log.e("TAG","Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试");
                    break;
                default:
                    Log.e("TAG","极光推送设置失败，Failed with errorCode = " + code);
            }
        }

    };
}
