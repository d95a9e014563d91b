/*
 * Shows an HTML instructions page in a WebView and, after each load, asks the page for its body
 * width through a JavaScript bridge. The bridge callback checks whether the page file already
 * holds a viewport meta tag. If it does not and the page is a real file, a tag sized from that
 * width and the WebView's width in dp is written right after the "<head>" line, and the page is
 * loaded again. Once the tag is in the file, later callbacks find it and leave the file alone.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class InstructionActivity extends CommonActivity {

    WebView webView;
    Context mContext;
    /**
     * Serves both as the URL given to loadUrl and, in the bridge callback, as a java.io.File path
     * for reading and rewriting.
     */
    String path = "file:///android_asset/Instructions.html";


    @Override
    protected void initView() {
        // Kept so htmlAdjustWithPageWidth can cast it to Activity for display metrics; that cast
        // needs this assignment to have run first.
        mContext = this;
        setTitleText("使用说明");
        setTitleBack();
    }

    @Override
    protected void initData() {
        //设置网页的缩放
        webView.getSettings().setBuiltInZoomControls(false);//设置是否支持变焦
        webView.getSettings().setSupportZoom(false);//关闭缩放
        webView.getSettings().setDisplayZoomControls(false);
        //设置网页自适应屏幕大小
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes HTMLWidthInterface to page scripts as window.HTMLWidth, callable only because
        // JavaScript is enabled on the line above.
        webView.addJavascriptInterface(new HTMLWidthInterface(), "HTMLWidth");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, including the reload started by the bridge,
                // passing document.body.offsetWidth to getContentWidth.
                webView.loadUrl("javascript:window.HTMLWidth.getContentWidth(document.body.offsetWidth);");
            }
        });
        webView.loadUrl(path);
    }


    // 根据页面内容宽度插入 viewport meta
    private void htmlAdjustWithPageWidth(float htmlContentWidthAvgValue, String path, WebView webView) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        // Converts the view's measured pixels to dp: 1080 px at density 3 gives 360, and with a
        // content width of 720 the tag gets initial-scale 0.5.
        float currentPageContentWidth = webView.getMeasuredWidth() / density;

        // The float width is concatenated as is, so a width of 720 appears as "720.0px".
        String replace = "<meta name=\"viewport\" content=\"width=" + htmlContentWidthAvgValue
                + "px initial-scale=" + (currentPageContentWidth / htmlContentWidthAvgValue)
                + ", minimum-scale=" + 0.1f + ", maximum-scale=" + 10.0f + ", user-scalable=no\"/>";

        File file = new File(path);
        insertBehindText(file, "<head>",replace);
    }

    /**
     * Rewrites the whole file in UTF-8, appending str directly after every line containing target
     * and ending each line, the last included, with the platform line separator. With no matching
     * line, only line endings can change. Errors are only printed; if reading fails, the writer is
     * never opened and the file stays untouched.
     */
    public void insertBehindText(File file, String target, String str) {
        //读文件
        BufferedReader bufferedReader = null;
        BufferedWriter bufferedWriter = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            StringBuffer stringBuffer = new StringBuffer();

            String line = null;
            // readLine drops line terminators, which the separator append below restores.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line);
                if (line.contains(target)) {
                    stringBuffer.append(str);
                }
                stringBuffer.append(System.getProperty("line.separator"));
            }

            //写文件
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
            bufferedWriter.write(stringBuffer.toString());
            bufferedWriter.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    class HTMLWidthInterface {
        @JavascriptInterface
        public void getContentWidth(String value) {
            if (value != null) {
                // Integer.parseInt accepts only a whole-number string, so the width must arrive
                // without a fractional part.
                int i = Integer.parseInt(value);

                boolean containsText = isContainsText(new File(path), "<meta name=\"viewport\"");

                // Only a page that is a writable file can take the meta; an asset page is not
                // reloaded, since it would never contain it. The reload runs on the UI thread.
                if (!containsText && new File(path).isFile()) {
                    htmlAdjustWithPageWidth(i, path, webView);
                    webView.post(() -> webView.loadUrl(path));
                }
            }
        }

    }
    /**
     * Returns true at the first line holding text. Returns false when no line does or when the
     * file cannot be opened or read, after printing the error. Text split across a line break is
     * not found, since lines are matched one at a time.
     */
    public boolean isContainsText(File file, String text) {
        String line;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while ((line = bufferedReader.readLine()) != null) {
                if (line != null && line.contains(text)) {
                    return true;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_instruction;
    }
}
