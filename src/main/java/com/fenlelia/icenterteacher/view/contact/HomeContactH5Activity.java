/*
 * Web page screen for home–school contact records. Three static launchers differ only in which
 * extras they add: the student id, the caller tag from, or neither. initView picks the title from
 * the from extra, initData reads the remaining extras into fields and joins them into the query
 * string the ProgressWebView loads, and the back button steps back through web history before it
 * closes the activity.
 */
package com.fenlelia.icenterteacher.view.contact;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

import butterknife.BindView;
import butterknife.OnClick;

public class HomeContactH5Activity extends CommonActivity {
    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @BindView(R.id.title_click_back)
    RelativeLayout rl_back;
    @BindView(R.id.title_text)
    TextView title_text;


    //接口地址
    private String base_url;
    //系统
    private String system;
    private int admin_user_id;
    //type
    private int type;
    private int student_id;
    /**
     * Only used to choose the title; it is not sent to the page.
     */
    private String from;

    //启动方法
    public static void startHomeContactActivity(Context context, String baseUrl, String system, int adminUserId, int type) {
        // No student id is put here, so initData reads it back as 0.
        Intent i = new Intent(context, HomeContactH5Activity.class);
        i.putExtra("base_url", baseUrl);
        i.putExtra("system", system);
        i.putExtra("admin_user_id", adminUserId);
        i.putExtra("type", type);
        context.startActivity(i);
    }

    //启动方法
    public static void startHomeContactActivity(Context context, String baseUrl, String system, int adminUserId, int studentId, int type) {
        Intent i = new Intent(context, HomeContactH5Activity.class);
        i.putExtra("base_url", baseUrl);
        i.putExtra("system", system);
        i.putExtra("admin_user_id", adminUserId);
        i.putExtra("student_id", studentId);
        i.putExtra("type", type);
        context.startActivity(i);
    }

    //启动方法
    public static void startHomeContactActivity(Context context, String baseUrl, String system, int adminUserId, int type, String from) {
        // Same as the first launcher plus the from tag, which only changes the title; the student
        // id again reads back as 0.
        Intent i = new Intent(context, HomeContactH5Activity.class);
        i.putExtra("base_url", baseUrl);
        i.putExtra("system", system);
        i.putExtra("admin_user_id", adminUserId);
        i.putExtra("type", type);
        i.putExtra("from", from);
        context.startActivity(i);
    }

    @Override
    protected void initView() {
        from = getIntent().getStringExtra("from");
        // The emptiness check keeps a null from out of the string switch, which would otherwise
        // throw a NullPointerException.
        if (!TextUtils.isEmpty(from)) {
            switch (from) {
                // Only the exact value life_journal changes the title; every other value falls
                // back to the default title.
                case "life_journal":
                    title_text.setText("生活记录");
                    break;
                default:
                    title_text.setText("家园联系");
                    break;
            }
        } else {
            title_text.setText("家园联系");
        }

    }

    @Override
    protected void initData() {

        base_url = getIntent().getStringExtra("base_url");
        system = getIntent().getStringExtra("system");
        admin_user_id = getIntent().getIntExtra("admin_user_id", 0);
        // Every launcher puts type, so the default 4 applies only when the activity is started
        // some other way.
        type = getIntent().getIntExtra("type", 4);
        student_id = getIntent().getIntExtra("student_id", 0);
        // Example: system S, adminUserId 5, type 2 and no student id yield
        // base_url?system=S&admin_user_id=5&student_id=0&type=2.
        String url = base_url + "?system=" + system + "&admin_user_id=" + admin_user_id + "&student_id=" + student_id + "&type=" + type;

        LogUtils.e("url=========", url);
        progressWebView.loadUrl(url);
    }


    @OnClick({R.id.title_click_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_click_back:
                goBack();
                break;
        }
    }

    /**
     * Same rule as the journal detail screen: web history is used up before the activity finishes.
     */
    private void goBack() {
        //如果能返回则返回，不能则直接finish
        if (progressWebView != null && progressWebView.canGoBack()) {
            progressWebView.goBack();
        } else {
            finish();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_contact;
    }
}
