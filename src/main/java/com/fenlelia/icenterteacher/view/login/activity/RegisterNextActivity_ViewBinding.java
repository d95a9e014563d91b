/*
 * Connects RegisterNextActivity's view fields to views found by id in a source view. It routes
 * clicks on the register button, the SMS code button and the scan image to the activity's
 * onViewClicked. Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks.
 * unbind nulls the fields and removes the listeners, and it can run only once.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ClearEditText;

public class RegisterNextActivity_ViewBinding<T extends RegisterNextActivity> implements Unbinder {
    /**
     * Held until unbind, which uses null here to detect a second call.
     */
    protected T target;

    private View btnRegisterNextView;
    private View btnGetSmsCodeView;
    private View imScanCodeView;

    /**
     * The required lookups throw when an id is missing or has the wrong type, and the quoted
     * description names the field in the error.
     */
    public RegisterNextActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.edtKindergartensNum = Utils.findRequiredViewAsType(source, R.id.edt_kindergartens_num, "field 'edtKindergartensNum'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", ClearEditText.class);
        target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'edtSmsCode'", EditText.class);

        // Each clickable view is also kept in its own field so unbind can remove its listener
        // after the target fields are nulled.
        View view = Utils.findRequiredView(source, R.id.btn_register_next, "field 'btnRegister_Next' and method 'onViewClicked'");
        target.btnRegister_Next = Utils.castView(view, R.id.btn_register_next, "field 'btnRegister_Next'", Button.class);
        btnRegisterNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to the same onViewClicked, which tells the views apart by
                // id.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onViewClicked'");
        target.btnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'", Button.class);
        btnGetSmsCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.im_scan_code, "field 'imScanCode' and method 'onViewClicked'");
        target.imScanCode = Utils.castView(view, R.id.im_scan_code, "field 'imScanCode'", ImageView.class);
        imScanCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edtKindergartensNum = null;
        target.edtPhone = null;
        target.edtSmsCode = null;
        target.btnRegister_Next = null;
        target.btnGetSmsCode = null;
        target.imScanCode = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        btnRegisterNextView.setOnClickListener(null);
        btnRegisterNextView = null;
        btnGetSmsCodeView.setOnClickListener(null);
        btnGetSmsCodeView = null;
        imScanCodeView.setOnClickListener(null);
        imScanCodeView = null;

        this.target = null;
    }
}
