package com.fenlelia.icenterteacher.view.login;

import android.widget.EditText;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.view.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


import static org.junit.Assert.assertEquals;

public class StartAndLoginTest extends AppTest {

    @Test
    public void freshStartEndsOnLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitForStart(LoginActivity.class);
    }

    @Test
    public void teacherLogsInWithPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_account_pwd_login));
        ((EditText) login.findViewById(R.id.edt_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_password)).setText("123456");
        click(login.findViewById(R.id.cb_user_policy));
        click(login.findViewById(R.id.btn_login_request));
        waitForStart(MainActivity.class);
        assertEquals(1, UserManager.getInstance().getApp_permission());
        assertEquals(1001, UserManager.getInstance().getMember_id());
    }
}
