/*
 * Shows a fixed layout under a transparent status bar with dark icons. It loads no data and does
 * no view setup of its own.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.gyf.barlibrary.ImmersionBar;

public class GrowthTimeActivity extends CommonActivity {
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth_time;
    }

}
