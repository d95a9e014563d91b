/*
 * Runs the shared setup of every screen in one fixed order: set the layout, bind views with
 * ButterKnife, style the status bar, then initView and initData. The title bar helpers look up
 * views by id on each call and quietly do nothing when the layout lacks them. One loading dialog
 * is made on first use and shared by startDialog and stopDialog; onDestroy dismisses it and
 * unbinds the views.
 */
package com.fenlelia.icenterteacher.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.growevaluation.activity.OnRightTitleTextClickListener;
import com.fenlelia.icenterteacher.weight.LoadingDialog;
import com.gyf.barlibrary.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens without a presenter: sets the layout, binds its views, then runs
 * initView and initData. The layout may include layout_title_bar, the common title bar.
 */
public abstract class CommonActivity extends AppCompatActivity {

    /**
     * The same object as this, set in onCreate and null before then.
     */
    protected Activity activity;
    private Unbinder unbinder;
    /**
     * Made on the first startDialog call and reused after that.
     */
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, since ButterKnife looks up views in the layout just
        // set, and initView relies on the bound fields.
        unbinder = ButterKnife.bind(this);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initView();
        initData();
    }

    /**
     * A subclass returns false to keep the default status bar.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void setTitleText(String title) {
        TextView tvTitle = findViewById(R.id.title_text);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setTitleBack() {
        View back = findViewById(R.id.title_click_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    public void setRightTitleText(String text) {
        TextView tvRight = findViewById(R.id.title_right_text);
        if (tvRight != null) {
            tvRight.setText(text);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    public void setOnRightTitleTextClickListener(final OnRightTitleTextClickListener listener) {
        View tvRight = findViewById(R.id.title_right_text);
        if (tvRight != null) {
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnRightTitleTextClick();
                }
            });
        }
    }

    public void startDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // isFinishing keeps the dialog off a window that is going away, and isShowing keeps
        // repeated calls from showing it twice.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void stopDialog() {
        // Does nothing if the dialog was never made or is already hidden, so it can be called any
        // number of times, as onDestroy does.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public Activity getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // A dialog still open here would outlive its window, so it is dismissed before the views
        // are unbound.
        stopDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
