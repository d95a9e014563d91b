/*
 * Shows a web page in a ProgressWebView under a fixed title. startTeachingMaterialsActivity puts
 * the URL into the Intent under "base_url", and initData reads it back under the same key and
 * loads it, so the two key strings must match. The back control first steps back through the web
 * view's history and closes the screen only when there is no earlier page.
 */
package com.fenlelia.icenterteacher.view.materials;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

/**
 * 教学素材H5页面
 */

public class TeachingMaterialsH5Activity extends CommonActivity {
	@BindView(R.id.title_click_back)
	RelativeLayout rl_back;
	@BindView(R.id.title_text)
	TextView title_text;
	@BindView(R.id.progressWebView)
	ProgressWebView progressWebView;

	private String base_url;

	/**
	 * Use this helper to open the screen, so the URL always travels under the "base_url" key that
	 * initData expects.
	 */
	public static void startTeachingMaterialsActivity(Context context, String base_url) {
		Intent intent = new Intent(context, TeachingMaterialsH5Activity.class);
		intent.putExtra("base_url", base_url);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_teaching_materials;
	}

	@Override
	protected void initView() {
		title_text.setText("教学素材");
	}

	@Override
	protected void initData() {
		// Returns null if the Intent carries no "base_url" extra.
		base_url = getIntent().getStringExtra("base_url");
		LogUtils.e("url=========", base_url);
		progressWebView.loadUrl(base_url);
	}

	@OnClick({R.id.title_click_back})
	public void onViewClicked(View view) {
		if (view.getId() == R.id.title_click_back) {
			goBack();
		}
	}

	private void goBack() {
		// The null check covers a click that arrives after the view binding has cleared
		// progressWebView.
		if (progressWebView != null && progressWebView.canGoBack()) {
			progressWebView.goBack();
		} else {
			finish();
		}
	}

}
