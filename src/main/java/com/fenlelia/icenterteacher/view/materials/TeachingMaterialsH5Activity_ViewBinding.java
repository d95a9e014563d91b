/*
 * Connects TeachingMaterialsH5Activity's fields to views found in the source view, and routes
 * clicks on the back row to onViewClicked. The constructor fills progressWebView, rl_back and
 * title_text. unbind sets them back to null, removes the click listener and clears target. A
 * second unbind throws IllegalStateException, because target is already null by then.
 */
package com.fenlelia.icenterteacher.view.materials;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class TeachingMaterialsH5Activity_ViewBinding<T extends TeachingMaterialsH5Activity> implements Unbinder {
	protected T target;

	/**
	 * Holds the back-row view so unbind can remove its click listener after the target's field is
	 * cleared.
	 */
	private View view2131297526;

	@UiThread
	public TeachingMaterialsH5Activity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
		// findRequiredView fails with an exception naming the field and method if the layout has
		// no title_click_back view.
		view = Utils.findRequiredView(source, R.id.title_click_back, "field 'rl_back' and method 'onViewClicked'");
		target.rl_back = Utils.castView(view, R.id.title_click_back, "field 'rl_back'", RelativeLayout.class);
		view2131297526 = view;
		// Butterknife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does
		// not call onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, because target is cleared at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.progressWebView = null;
		target.rl_back = null;
		target.title_text = null;

		view2131297526.setOnClickListener(null);
		view2131297526 = null;

		this.target = null;
	}
}
