/*
 * Ties a presenter to a screen's lifecycle: the subclass builds it in initPresenter, and onDestroy
 * releases it through detachView before the screen itself is torn down.
 */
package com.fenlelia.icenterteacher.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Base of the screens with a presenter: the presenter is made before the views are set up, so
 * initView and initData can use it.
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends CommonActivity {

    protected T presenter;

    public abstract T initPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // initPresenter may return null, and this check keeps detachView from being called on
        // nothing.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
