/*
 * Reuses the circle web screen with a publish page chosen by the "type" extra and adds a second
 * bridge named "publish".
 */
package com.fenlelia.icenterteacher.view.classcircle.activity;

import android.webkit.JavascriptInterface;

import com.fenlelia.icenterteacher.bean.classcircle.PushSuccesEB;

import org.greenrobot.eventbus.EventBus;

/**
 * Publishing to the old class circle as a web page; extra "type" is 1 photo, 2 video, 3 work. The
 * page calls "publish.success()" once posted, which reloads the circle and closes this screen.
 */
public class ClassCirclePusblishH5Activity extends ClassCircleH5Activity {

    @Override
    protected void initView() {
        super.initView();
        setTitleText("发布");
        // Added after super.initView, so the page has both the share and the publish bridges.
        progressWebView.addJavascriptInterface(new PublishJs(), "publish");
    }

    @Override
    protected String page() {
        // For example, type "2" opens classCirclePublish/2; with no extra, the concatenation ends
        // the path in "null".
        return "classCirclePublish/" + getIntent().getStringExtra("type");
    }

    public class PublishJs {
        @JavascriptInterface
        public void success() {
            EventBus.getDefault().post(new PushSuccesEB());
            finish();
        }
    }
}
