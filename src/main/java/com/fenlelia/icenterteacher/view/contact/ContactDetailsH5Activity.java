/*
 * Full-screen web page for one child's journal entry. A static launcher packs the page address and
 * ids into an Intent, initData reads them back and appends them as a query string, and the
 * embedded ProgressWebView loads the result. The title bar's back button first walks back through
 * the web page's own history and only closes the activity when there is nothing left to go back
 * to.
 */
package com.fenlelia.icenterteacher.view.contact;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

import butterknife.BindView;
import butterknife.OnClick;

public class ContactDetailsH5Activity extends CommonActivity {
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
    private int journal_id;
    private String journal_type;
    private int student_id;

    //启动方法
    public static void startContactDetailsActivity(Context context, String baseUrl, int adminUserId, int journalId,
                                                   String journalType, String system, int studentId) {
        // The extra keys written here must match the ones read in initData; an int extra that is
        // missing there reads back as 0.
        Intent i = new Intent(context, ContactDetailsH5Activity.class);
        i.putExtra("base_url", baseUrl);
        i.putExtra("admin_user_id", adminUserId);
        i.putExtra("journal_id", journalId);
        i.putExtra("journal_type", journalType);
        i.putExtra("system", system);
        i.putExtra("student_id", studentId);
        context.startActivity(i);
    }

    @Override
    protected void initView() {
        title_text.setText("幼儿状况");
    }

    @Override
    protected void initData() {
        base_url = getIntent().getStringExtra("base_url");
        admin_user_id = getIntent().getIntExtra("admin_user_id", 0);
        journal_id = getIntent().getIntExtra("journal_id", 0);
        journal_type = getIntent().getStringExtra("journal_type");
        system = getIntent().getStringExtra("system");
        student_id = getIntent().getIntExtra("student_id", 0);
        // Example: adminUserId 5, journalId 12, journalType T, system S and studentId 7 give
        // base_url?admin_user_id=5&journal_id=12&journal_type=T&system=S&student_id=7. A null
        // string extra is appended as the text null.
        String url = base_url + "?admin_user_id=" + admin_user_id + "&journal_id=" + journal_id + "&journal_type=" + journal_type + "&system=" + system + "&student_id=" + student_id;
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
     * Called only from onViewClicked; the null check covers the field being cleared by the view
     * binding's unbind.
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
        return R.layout.activity_contact_details;
    }
}
