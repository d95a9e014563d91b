/*
 * Gives a fragment a presenter, built in onCreate and detached in onDestroy.
 */
package com.fenlelia.icenterteacher.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Base of the fragments with a presenter, made before the views are set up.
 */
public abstract class BaseFragment<V, T extends BasePresenter<V>> extends CommonFragment {

    protected T presenter;

    public abstract T initPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, unlike the activity base, and is still in time because views
        // are set up only later, in onViewCreated.
        presenter = initPresenter();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
