/*
 * Binds the views of one life-record form fragment to that fragment's fields and routes their
 * clicks to it, using ButterKnife's lookup helpers. The constructor looks up every required view
 * in the given source view, stores most of them in the fragment's fields, and attaches one
 * debouncing click listener per clickable view. Each listener calls the same fragment method, so
 * the fragment must tell clicks apart by the view passed in. Calling unbind once clears those
 * fields and listeners; a second call fails.
 */
package com.fenlelia.icenterteacher.view.liferecord.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * T is the fragment type whose fields are written, so subclasses of LifeRecordFormFragment1 can
 * share this binder.
 */
public class LifeRecordFormFragment1_ViewBinding<T extends LifeRecordFormFragment1> implements Unbinder {
	/**
	 * Holds the fragment until unbind; unbind sets it to null and then treats null as meaning the
	 * bindings are already cleared.
	 */
	protected T target;

	/**
	 * Each of these fields keeps one view that got a click listener, so unbind can detach exactly
	 * those listeners later; views bound only as fields have no entry here.
	 */
	private View view2131297690;
	private View view2131297842;
	private View view2131297921;
	private View view2131297015;
	private View view2131297016;
	private View view2131297017;
	private View view2131297001;
	private View view2131297002;
	private View view2131297025;
	private View view2131297026;
	private View view2131297919;
	private View view2131297948;

	public LifeRecordFormFragment1_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is absent from source or the view is not of the
		// given class, and the quoted text names the field in that error.
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'refreshLayout'", RefreshLayout.class);
		// A single lookup serves both the field and the click listener; castView then checks the
		// type before the field is assigned.
		view = Utils.findRequiredView(source, R.id.tv_enter_time, "field 'tv_enter_time' and method 'onViewClicked'");
		target.tv_enter_time = Utils.castView(view, R.id.tv_enter_time, "field 'tv_enter_time'", TextView.class);
		view2131297690 = view;
		// The debouncing listener drops a click that arrives before the debounce from an earlier
		// click has reset, which limits double taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The view that was clicked is passed through, so onViewClicked can branch on its
				// id.
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_pick_up, "field 'tv_pick_up' and method 'onViewClicked'");
		target.tv_pick_up = Utils.castView(view, R.id.tv_pick_up, "field 'tv_pick_up'", TextView.class);
		view2131297842 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The check boxes are bound only as fields with no listener here; taps on the row
		// containers bound further down reach the fragment instead.
		target.cb_enter_emotion_1 = Utils.findRequiredViewAsType(source, R.id.cb_enter_emotion_1, "field 'cb_enter_emotion_1'", CheckBox.class);
		target.cb_enter_emotion_2 = Utils.findRequiredViewAsType(source, R.id.cb_enter_emotion_2, "field 'cb_enter_emotion_2'", CheckBox.class);
		target.cb_enter_emotion_3 = Utils.findRequiredViewAsType(source, R.id.cb_enter_emotion_3, "field 'cb_enter_emotion_3'", CheckBox.class);
		target.cb_bottle_1 = Utils.findRequiredViewAsType(source, R.id.cb_bottle_1, "field 'cb_bottle_1'", CheckBox.class);
		target.cb_bottle_2 = Utils.findRequiredViewAsType(source, R.id.cb_bottle_2, "field 'cb_bottle_2'", CheckBox.class);
		target.cb_has_water_1 = Utils.findRequiredViewAsType(source, R.id.cb_has_water_1, "field 'cb_has_water_1'", CheckBox.class);
		target.cb_has_water_2 = Utils.findRequiredViewAsType(source, R.id.cb_has_water_2, "field 'cb_has_water_2'", CheckBox.class);
		target.edt_milk_powder = Utils.findRequiredViewAsType(source, R.id.edt_milk_powder, "field 'edt_milk_powder'", EditText.class);
		target.edt_breast_milk = Utils.findRequiredViewAsType(source, R.id.edt_breast_milk, "field 'edt_breast_milk'", EditText.class);
		target.edt_clothes = Utils.findRequiredViewAsType(source, R.id.edt_clothes, "field 'edt_clothes'", EditText.class);
		target.edt_diapers = Utils.findRequiredViewAsType(source, R.id.edt_diapers, "field 'edt_diapers'", EditText.class);
		target.edt_medicine = Utils.findRequiredViewAsType(source, R.id.edt_medicine, "field 'edt_medicine'", EditText.class);
		target.edt_food = Utils.findRequiredViewAsType(source, R.id.edt_food, "field 'edt_food'", EditText.class);
		target.edt_comment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edt_comment'", EditText.class);
		target.ll_save_send_container = Utils.findRequiredViewAsType(source, R.id.ll_save_send_container, "field 'll_save_send_container'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_save_modify, "field 'tv_save_modify' and method 'onViewClicked'");
		target.tv_save_modify = Utils.castView(view, R.id.tv_save_modify, "field 'tv_save_modify'", TextView.class);
		view2131297921 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// This row container gets only a listener and no fragment field, so the view field below
		// is the sole reference kept for unbind.
		view = Utils.findRequiredView(source, R.id.ll_enter_emotion_1, "method 'onViewClicked'");
		view2131297015 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_enter_emotion_2, "method 'onViewClicked'");
		view2131297016 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_enter_emotion_3, "method 'onViewClicked'");
		view2131297017 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_bottle_1, "method 'onViewClicked'");
		view2131297001 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_bottle_2, "method 'onViewClicked'");
		view2131297002 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_has_water_1, "method 'onViewClicked'");
		view2131297025 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_has_water_2, "method 'onViewClicked'");
		view2131297026 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The save and send views are bound only for clicks; their container is reached through
		// ll_save_send_container.
		view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
		view2131297919 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
		view2131297948 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}
	@Override
	public void unbind() {
		// Copied to a local so the null check and the clearing below use one value.
		T target = this.target;
		// Guards against a second unbind, which would otherwise fail on the already-nulled view
		// fields.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling the fragment's fields drops its references to views from this layout; fragment
		// code reading them after unbind sees null.
		target.refreshLayout = null;
		target.tv_enter_time = null;
		target.tv_pick_up = null;
		target.cb_enter_emotion_1 = null;
		target.cb_enter_emotion_2 = null;
		target.cb_enter_emotion_3 = null;
		target.cb_bottle_1 = null;
		target.cb_bottle_2 = null;
		target.cb_has_water_1 = null;
		target.cb_has_water_2 = null;
		target.edt_milk_powder = null;
		target.edt_breast_milk = null;
		target.edt_clothes = null;
		target.edt_diapers = null;
		target.edt_medicine = null;
		target.edt_food = null;
		target.edt_comment = null;
		target.ll_save_send_container = null;
		target.tv_save_modify = null;
		// Each listener captures the fragment, so clearing it stops these views from keeping the
		// fragment reachable.
		view2131297690.setOnClickListener(null);
		view2131297690 = null;
		view2131297842.setOnClickListener(null);
		view2131297842 = null;
		view2131297921.setOnClickListener(null);
		view2131297921 = null;
		view2131297015.setOnClickListener(null);
		view2131297015 = null;
		view2131297016.setOnClickListener(null);
		view2131297016 = null;
		view2131297017.setOnClickListener(null);
		view2131297017 = null;
		view2131297001.setOnClickListener(null);
		view2131297001 = null;
		view2131297002.setOnClickListener(null);
		view2131297002 = null;
		view2131297025.setOnClickListener(null);
		view2131297025 = null;
		view2131297026.setOnClickListener(null);
		view2131297026 = null;
		view2131297919.setOnClickListener(null);
		view2131297919 = null;
		view2131297948.setOnClickListener(null);
		view2131297948 = null;
		// Cleared last, after all fields and listeners, so the guard above only trips once every
		// step has run.
		this.target = null;
	}
}
