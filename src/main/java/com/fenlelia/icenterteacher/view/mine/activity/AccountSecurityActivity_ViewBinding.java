/*
 * Connects AccountSecurityActivity's rl_modify_password field to its view and sends clicks on it
 * to onViewClicked through a debouncing listener. unbind reverses this exactly once: it clears the
 * field and the listener, then clears target, so a repeat call throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
	protected T target;

	/**
	 * Kept so unbind can detach the listener from the same view the constructor attached it to.
	 */
	private View view2131297332;

	@UiThread
	public AccountSecurityActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.rl_modify_password, "field 'rl_modify_password' and method 'onViewClicked'");
		target.rl_modify_password = Utils.castView(view, R.id.rl_modify_password, "field 'rl_modify_password'", RelativeLayout.class);
		view2131297332 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// target becomes null at the end of the first unbind, which makes a second call fail here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.rl_modify_password = null;

		view2131297332.setOnClickListener(null);
		view2131297332 = null;

		this.target = null;
	}
}
