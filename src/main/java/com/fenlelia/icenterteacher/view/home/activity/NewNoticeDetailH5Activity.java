/*
 * Shows one notice in a WebView together with its read and unread counts, and lets the user share
 * it or open its statistics. initView reads the notice id from the intent and configures the
 * WebView. initData shows a dialog and asks the presenter for the notice detail. The presenter
 * answers through reqNoticeDetailResult, which closes the dialog, loads the page, renders the
 * counts and stores the share fields. Until that answer arrives the share fields are null, so a
 * share click before then only shows a toast.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.home.NewNoticeDetailH5Bean;
import com.fenlelia.icenterteacher.presenter.home.NewNoticeDetailH5Presenter;
import com.fenlelia.icenterteacher.utils.ShareUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.impl.INewNoticeDetailH5View;

//新版通知的H5界面
public class NewNoticeDetailH5Activity extends BaseActivity<INewNoticeDetailH5View, NewNoticeDetailH5Presenter> implements INewNoticeDetailH5View {

    RelativeLayout rl_customview;
    //标题内容
    TextView tv_custom;
    TextView tv_read_statistics;
    TextView tv_watch_detail;
    WebView wb_description;
    /**
     * Defaults to 0 when the intent has no "noticeId"; the same value is sent with the request and
     * forwarded to the statistics screen.
     */
    private int noticeId;
    private String detailUrl;
    /**
     * These three share fields are written only in reqNoticeDetailResult, and onViewClicked reads
     * them.
     */
    private String share_url;
    private String share_title;
    private String share_description;

    @Override
    public NewNoticeDetailH5Presenter initPresenter() {
        return new NewNoticeDetailH5Presenter(this);
    }

    @Override
    protected void initView() {
        setTitleText("通知详情");
        setTitleBack();
        noticeId = getIntent().getIntExtra("noticeId", 0);
        tv_custom.setText("分享");
        initWebView();
    }

    private void initWebView() {
        // JavaScript is enabled so the loaded page's scripts run; setting a plain WebViewClient
        // keeps link navigation inside this WebView instead of handing it to a browser.
        wb_description.getSettings().setJavaScriptEnabled(true);
        wb_description.setWebChromeClient(new WebChromeClient());
        wb_description.setWebViewClient(new WebViewClient());
        //自适应屏幕
        wb_description.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Overview mode zooms out so the page's width fits the view.
        wb_description.getSettings().setLoadWithOverviewMode(true);
        wb_description.getSettings().setDefaultTextEncodingName("UTF-8");
        wb_description.getSettings().setBlockNetworkImage(false);
        wb_description.setHorizontalScrollBarEnabled(false);//水平不显示
        wb_description.setVerticalScrollBarEnabled(true); //垂直显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//设置http与https图片都可以加载
            // Compatibility mode lets an https page still load http images; the constant exists
            // only from API 21, hence the version check.
            wb_description.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    protected void initData() {
        startDialog();
        // Both ids are turned into strings by concatenation with ""; the dialog opened here is
        // closed in reqNoticeDetailResult.
        presenter.reqNoticeDetail("" + UserManager.getInstance().getMember_id(), "" + noticeId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_notice_detail;
    }

    @Override
    public void reqNoticeDetailResult(NewNoticeDetailH5Bean bean) {
        stopDialog();
        // The dialog is closed even when any level of the response is null, in which case nothing
        // is loaded and sharing stays disabled.
        if (bean != null && bean.getData() != null && bean.getData().getData() != null) {
            // The page address is the returned url with the id appended as text, so a url ending
            // in "?id=" and id 42 gives "...?id=42".
            detailUrl = bean.getData().getData().getUrl() + bean.getData().getData().getId();
            wb_description.loadUrl(detailUrl);
            // Html.fromHtml turns the font tags into colour spans: counts in red, labels in grey.
            // With 3 unread and 20 read it reads "阅读情况统计：3人未读  20人已读".
            String read_statistics="<font color=\"#4b4e5e\">阅读情况统计：</font><font color=\"#ac0303\">" + bean.getData().getData().getUnread_count() + "人</font><font color=\"#4b4e5e\">未读&nbsp&nbsp</font><font color=\"#ac0303\">" + bean.getData().getData().getRead_count() + "人</font><font color=\"#4b4e5e\">已读</font>";
            tv_read_statistics.setText(Html.fromHtml(read_statistics));
            share_title = bean.getData().getData().getShare_title();
            share_url = bean.getData().getData().getShare_url();
            share_description = bean.getData().getData().getShare_description();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_customview:
                // share_url is empty until a successful detail response has arrived.
                if (!TextUtils.isEmpty(share_url)) {
                    ShareUtils.shareWeb(this, share_url, share_title, share_description, null, R.mipmap.um_wx_share);
                } else {
                    ToastUtil.getInstance().showToast("分享链接不能为空");
                }
                break;
            case R.id.tv_watch_detail:
                Intent intent = new Intent(this, NoticeStatisticsActivity.class);
                // The statistics screen receives the notice id under the key "data_id", not
                // "noticeId".
                intent.putExtra("data_id", noticeId);
                startActivity(intent);
                break;
        }
    }
}
