/*
 * Drives a fragment's setup and a one-time lazy load. onViewCreated runs initView and initData and
 * marks the fragment prepared. Visibility comes from setUserVisibleHint for pager pages or from
 * onHiddenChanged for show and hide. Each of these three calls tryLazyLoad, which fires lazyLoad
 * once, when prepared and visible first hold together. The loading dialog works as in the activity
 * base but is made on the host activity.
 */
package com.fenlelia.icenterteacher.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlelia.icenterteacher.weight.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments without a presenter: inflates the layout, binds its views, runs
 * initView and initData, and calls lazyLoad once, when the fragment is first visible.
 */
public abstract class CommonFragment extends Fragment {

    /**
     * Whether the fragment is shown now (its tab or page is the current one).
     */
    protected boolean isVisible;
    /**
     * True from onViewCreated to onDestroyView, while the bound views exist.
     */
    private boolean isPrepared;
    /**
     * Never reset, even when the view is rebuilt, so lazyLoad runs at most once per fragment
     * instance.
     */
    private boolean isLoaded;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        isPrepared = true;
        // setUserVisibleHint can arrive before the view exists, when tryLazyLoad could not yet
        // fire, so visibility is read again here; with the hint true and the fragment not hidden,
        // lazyLoad fires now.
        isVisible = getUserVisibleHint() && !isHidden();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (isPrepared && isVisible && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    public void startDialog() {
        // Without a host activity there is no window for the dialog, so nothing is shown.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void stopDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        stopDialog();
        isPrepared = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
