/*
 * Binds one check item per row: a title with its maximum score, a read-only awarded-score badge,
 * the written appraisal, and the item's HTML content in an embedded WebView. The WebView is
 * reconfigured on every bind, and the score badge is registered as a child click target. Handling
 * that click is left to whoever listens on the adapter. The file is the display-only counterpart
 * of the editing adapter.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.adapter;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsItemBean;
import com.fenlelia.icenterteacher.utils.HtmlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Relies on the mContext inherited from BaseQuickAdapter for colors, so rows can only be bound
 * after the adapter has a context.
 */
public class CheckDetailsAdapter extends BaseQuickAdapter<CheckDetailsItemBean, BaseViewHolder> {
    public CheckDetailsAdapter(int layoutResId, List<CheckDetailsItemBean> checkTableItemBeans) {
        super(layoutResId, checkTableItemBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckDetailsItemBean item) {
        // For name "Safety" and score 10 this builds "Safety  (10分)", with two spaces before the
        // parenthesis.
        String t = item.getName() + "  (" + item.getScore() + "分)";
        // lastIndexOf locates the score suffix because that suffix is appended last. For "Safety
        // (10分)" the result is 8.
        int score_start = t.lastIndexOf("(");
        int score_end = t.length();
        SpannableString spannableString = new SpannableString(t);
        if (score_start > 0) {
            // The bold span ends at score_start - 1, so it covers the name and the first of the
            // two spaces. In the example that is indices 0 to 6.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, score_start - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The smaller size and grey color run from the parenthesis to the end, so "(10分)" stands
        // apart from the name.
        spannableString.setSpan(new RelativeSizeSpan(0.9f), score_start, score_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_585B63)), score_start, score_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_name, spannableString);
        // An info score of -1 marks an item that has not been scored yet. It gets a grey badge
        // with a not-scored label instead of a red numeric badge.
        if (item.getInfo_score() == -1) {
            helper.setText(R.id.tv_final_score, "未评分");
            helper.setBackgroundRes(R.id.tv_final_score, R.drawable.bg_radius_11_grey);
            helper.setTextColor(R.id.tv_final_score, mContext.getResources().getColor(R.color.color_585b63));
        } else {
            helper.setText(R.id.tv_final_score, item.getInfo_score() + "分");
            helper.setBackgroundRes(R.id.tv_final_score, R.drawable.bg_radius_11_red);
            helper.setTextColor(R.id.tv_final_score, mContext.getResources().getColor(R.color.color_c70202));
        }
        // Registered on every bind so that recycled rows stay clickable.
        helper.addOnClickListener(R.id.tv_final_score);
        // A null or empty appraisal shows a placeholder, and no span is applied.
        if (item.getInfo_content() == null || "".equals(item.getInfo_content())) {
            helper.setText(R.id.tv_appraise, "暂无评价");
        } else {
            SpannableString spannableString2 = new SpannableString("评价：" + item.getInfo_content());
            // Only the first two characters, the label word before the colon, are bold and dark.
            // The colon and the appraisal text keep the default style.
            spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_appraise, spannableString2);
        }
        final WebView appContent = helper.getView(R.id.wv_check_info);
        initWebview(appContent);
        // A null base URL means the HTML has no base for resolving relative links.
        appContent.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(item.getContent()), "text/html", "UTF-8", null);
    }

    private void initWebview(WebView mWebview) {
        mWebview.getSettings().setJavaScriptEnabled(true);//支持js
        mWebview.getSettings().setSupportZoom(false);  //设置缩放
        mWebview.getSettings().setBuiltInZoomControls(false);
        mWebview.getSettings().setDisplayZoomControls(false);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        // Installing a WebViewClient keeps link navigation inside this WebView rather than handing
        // it to another app.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        mWebview.getSettings().setDefaultTextEncodingName("utf-8");  //设置字符编码
        // TEXT_AUTOSIZING exists only from KITKAT. Older devices fall back to NORMAL layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

    }
}
