/*
 * Shows the account security screen, whose only action opens ModifyPasswordActivity when the
 * modify-password row is tapped. The title and back control are set in initView, and initData has
 * nothing to load.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;

/**
 * 账号安全
 */
public class AccountSecurityActivity extends CommonActivity {

	@BindView(R.id.rl_modify_password)
	RelativeLayout rl_modify_password;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_account_security;
	}

	@Override
	protected void initView() {
		setTitleText("账号安全");
		setTitleBack();
	}

	@Override
	protected void initData() {

	}

	@OnClick({R.id.rl_modify_password})
	public void onViewClicked(View view) {
		// Only the modify-password row is bound to this handler, so this check matches every click
		// that reaches it.
		if (view.getId() == R.id.rl_modify_password) {
			//修改密码
			startActivity(new Intent(activity, ModifyPasswordActivity.class));
		}
	}
}
