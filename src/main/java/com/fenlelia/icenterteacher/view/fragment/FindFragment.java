/*
 * Shows a fixed shop address in a ProgressWebView and loads it from initData, each time the
 * fragment is shown after being hidden, and when the error image is tapped, which also hides the
 * error layout and shows the web view again. The view fields come from FindFragment_ViewBinding.
 * getInstance caches one instance in a static field, so every call after the first returns the
 * same fragment.
 */
package com.fenlelia.icenterteacher.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonFragment;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.tencent.smtt.sdk.WebView;

public class FindFragment extends CommonFragment{


    ProgressWebView progressWebView;
    ImageView ivError;

    RelativeLayout layoutLoadError;

    private static FindFragment findFragment = null;
    private String findUrl = "http://shop.campus.example/edushop/app/find";

    public static FindFragment newInstance() {

        Bundle bundle = new Bundle();
        FindFragment fragment = new FindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    public static FindFragment getInstance() {
        if (findFragment == null) {
            findFragment = FindFragment.newInstance();
        }
        return findFragment;
    }


    @Override
    protected void lazyLoad() {

        progressWebView.loadUrl(findUrl);
        LogUtils.d("-=---->","lazyLoad;;>"+findUrl);

    }

    public WebView getProgressWebView() {
        return progressWebView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d("-=---->",hidden+"");
        // Only a switch to visible reloads; hiding leaves the current page as it is.
        if (!hidden) {
            lazyLoad();
        }
    }


    public void onViewClicked(View view) {
        if (view.getId() == R.id.error_iv) {
            layoutLoadError.setVisibility(View.GONE);
            progressWebView.setVisibility(View.VISIBLE);
            progressWebView.loadUrl(findUrl);
        }
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        LogUtils.d("-=---->","设置监听");
        lazyLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

}
