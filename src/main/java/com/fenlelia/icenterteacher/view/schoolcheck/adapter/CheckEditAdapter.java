/*
 * Binds one editable check item per row: a title with its maximum score, a tappable score badge,
 * an EditText preloaded with the appraisal, and the item's HTML content in a WebView. Because rows
 * are recycled, each bind first detaches the TextWatcher stored on the EditText's tag. It then
 * writes the item's text and only afterwards attaches a fresh watcher. As a result, programmatic
 * text does not trigger callbacks and old watchers do not report for the wrong row. Each edit is
 * reported to the registered OnEditTextListener by the row's position.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.adapter;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsItemBean;
import com.fenlelia.icenterteacher.utils.HtmlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Title formatting and WebView setup match the read-only details adapter; only the score badge and
 * the appraisal field differ.
 */
public class CheckEditAdapter extends BaseQuickAdapter<CheckDetailsItemBean, BaseViewHolder> {
    public CheckEditAdapter(int layoutResId, List<CheckDetailsItemBean> checkTableItemBeans) {
        super(layoutResId, checkTableItemBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckDetailsItemBean item) {
        String t = item.getName() + "  (" + item.getScore() + "分)";
        int score_start = t.lastIndexOf("(");
        int score_end = t.length();
        SpannableString spannableString = new SpannableString(t);
        if (score_start > 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, score_start - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new RelativeSizeSpan(0.9f), score_start, score_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_585B63)), score_start, score_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_name, spannableString);
        // An info score of -1 means the item is still unscored. The badge then shows a prompt to
        // score, and its click is reported through the child click registered below.
        if (item.getInfo_score() == -1) {
            helper.setText(R.id.tv_final_score, "评分");
        } else {
            helper.setText(R.id.tv_final_score, item.getInfo_score() + "分");
        }
        helper.addOnClickListener(R.id.tv_final_score);
        EditText et_appraise = helper.getView(R.id.et_appraise);
        // The tag keyed by R.id.et_appraise holds the watcher from this view's previous bind, if
        // there was one.
        Object oldWatcher = et_appraise.getTag(R.id.et_appraise);
        if (oldWatcher instanceof TextWatcher) {
            et_appraise.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set while no watcher is attached, so filling the field never reports an
        // edit.
        helper.setText(R.id.et_appraise, item.getInfo_content());
        final WebView appContent = helper.getView(R.id.wv_check_info);
        initWebview(appContent);
        appContent.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(item.getContent()), "text/html", "UTF-8", null);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the text changes, not when the row is bound, so it
                // follows the holder if rows shift. Only the position is passed; the listener must
                // read the text itself. setOnEditTextListener must be called before the user can
                // type.
                mEditTextListener.afterTextChanged(helper.getLayoutPosition());
            }
        };
        // Storing the watcher lets the next bind of this view find and remove it, so there is
        // always at most one watcher per EditText.
        et_appraise.setTag(R.id.et_appraise, watcher);
        et_appraise.addTextChangedListener(watcher);

        //获取焦点时阻止父布局拦截触摸事件
        et_appraise.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else {
                // Releasing the flag on focus loss gives touch handling back to the parent.
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        });

    }

    private void initWebview(WebView mWebview) {
        mWebview.getSettings().setJavaScriptEnabled(true);//支持js
        mWebview.getSettings().setSupportZoom(false);  //设置缩放
        mWebview.getSettings().setBuiltInZoomControls(false);
        mWebview.getSettings().setDisplayZoomControls(false);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        mWebview.getSettings().setDefaultTextEncodingName("utf-8");  //设置字符编码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

    }

    //EditText监听器
    public interface OnEditTextListener {
        /**
         * Receives the holder's layout position of the row whose appraisal text changed.
         */
        void afterTextChanged(int pos);
    }

    /**
     * Stays null until setOnEditTextListener is called.
     */
    private OnEditTextListener mEditTextListener;

    public void setOnEditTextListener(OnEditTextListener editTextListener) {
        mEditTextListener = editTextListener;
    }


}
