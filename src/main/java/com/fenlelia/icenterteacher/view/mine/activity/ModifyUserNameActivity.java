/*
 * Takes the current name from the launching intent's "name" extra and shows it as the hint of the
 * edit field. When the finish button is clicked, it hands the typed text back to the caller under
 * "userName" with RESULT_OK and closes. If nothing was typed, it shows a toast and stays open.
 * initData reads the oldName that initView sets and creates the result intent that
 * doModifyUserName later fills, so the two init steps must run before any click.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;

/**
 * 修改姓名
 */

public class ModifyUserNameActivity extends CommonActivity {
    EditText edtUserName;
    Button btnFinish;

    String userName = "";
    private Intent intent;
    String oldName = "";

    @Override
    protected void initView() {
        getIntentMessage();
        setTitleText("修改姓名");
        setTitleBack();
    }

    private void getIntentMessage() {
        oldName = getIntent().getStringExtra("name");
        LogUtils.d("【修改姓名】-接intent", "name=" + oldName);
    }

    @Override
    protected void initData() {
        // oldName is filled by getIntentMessage inside initView, so the hint appears only if
        // initView has run first; a missing or empty extra leaves the hint unset.
        if (!TextUtils.isEmpty(oldName)) {
            edtUserName.setHint(oldName);
        }
        // This single intent is reused by doModifyUserName, so a click arriving before initData
        // would have no intent to fill.
        intent = new Intent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_user_name;
    }

    /**
     * The view binding calls this for the finish button; the id switch ignores any other view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                doModifyUserName();
                break;
        }
    }

    private void doModifyUserName() {
        userName = edtUserName.getText().toString();
        // Only a null or zero-length string is rejected; nothing is trimmed, so input made only of
        // spaces is returned as the new name.
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.getInstance().showToast("输入的内容不能为空");
            return;
        } else {
            intent.putExtra("userName", userName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
