/*
 * Shows one notice natively: a title, a date, a class name and an HTML body in a WebView. initView
 * reads the notice id, title and type from the intent and picks the title bar text by type.
 * initData sends the notice id and the current teacher id to NoticeDetailsPresenter. The presenter
 * replies through getNoticeDetailsView, and only a "NET_SUCCESS" status fills the views. Before
 * display, the body HTML goes through Jsoup so that images with a class attribute stretch to full
 * width.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.content.Intent;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.home.NoticeDetailsBean;
import com.fenlelia.icenterteacher.presenter.home.NoticeDetailsPresenter;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.impl.INoticeDetailsView;

import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * @Description: 通知详情
 */

public class NoticeDetailsActivity extends BaseActivity<INoticeDetailsView, NoticeDetailsPresenter> implements INoticeDetailsView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_className)
    TextView tv_className;
    @BindView(R.id.wb_description)
    WebView wb_description;

    String noticeTitle = "";//标题
    String noticeType = "";//通知类型
    /**
     * Defaults to 0 when the intent has no "noticeId" extra. This value is sent as data_id.
     */
    int noticeId;

    private NoticeDetailsPresenter presenter;//订阅层
    private Intent intent;

    @Override
    public NoticeDetailsPresenter initPresenter() {
        // The presenter is kept in a field so getNoticeDetailsData can send its request through
        // it. It is built with this activity as the view it reports back to.
        presenter = new NoticeDetailsPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_details;
    }

    @Override
    protected void initView() {
        getIntentMessage();
        // Type "3" gives the class notice title. Any other value, including an empty string, gives
        // the campus notice title.
        if (noticeType.equals("3")) {
            setTitleText("班级通知详情");
        } else {
            setTitleText("校园通知详情");
        }
        setTitleBack();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }



    /*获取传过来intent内容*/
    private void getIntentMessage() {
        intent = getIntent();
        noticeTitle = intent.getStringExtra("noticeTitle");
        noticeType = intent.getStringExtra("noticeType");
        noticeId = intent.getIntExtra("noticeId",0);

    }


    @Override
    protected void initData() {
        // This request depends on getIntentMessage having already set noticeId in initView;
        // otherwise data_id would be sent as 0.
        getNoticeDetailsData();
        addClick();
    }


    /*获取通知详情数据*/
    public void getNoticeDetailsData() {
        // The map keys are the request parameter names: data_id carries the notice id and
        // teacher_id carries the logged-in user id from UserManager.
        HashMap<String, Object> details = new HashMap<>();
        details.put("data_id", noticeId);
        details.put("teacher_id", UserManager.getInstance().getUserId());
        presenter.getNoticeDetailsRequest(details);
    }

    //------------------------------------------------加载数据方法------------------------------------------
    private void getLoadData(NoticeDetailsBean bean) {
        // These settings are applied on each successful response, just before content is loaded
        // into the same WebView, so they take effect for this page.
        wb_description.getSettings().setJavaScriptEnabled(true);          //启用JavaScript
        wb_description.getSettings().setBuiltInZoomControls(true);// 设置支持缩放
        wb_description.getSettings().setDisplayZoomControls(false); // 隐藏缩放按钮
        wb_description.setWebChromeClient(new WebChromeClient());
        wb_description.setWebViewClient(new WebViewClient());
        // 设置内容的编码
        wb_description.getSettings().setDefaultTextEncodingName("UTF-8");
        //不阻塞网络图片加载
        wb_description.getSettings().setBlockNetworkImage(false);
        //兼容 android 5.0 以后的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wb_description.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 富文本内容
        String description = bean.getData().getDescription();
        // With a null base URL the processed HTML loads as a standalone document. Relative image
        // and link paths in the body are not resolved against any site.
        wb_description.loadDataWithBaseURL(null, getNewContent(description), "text/html", "UTF-8", null);

        //标题
        String title = bean.getData().getTitle();
        tv_title.setText(title);
        //时间
        String data = TimeUtil.formatData("yyyy-MM-dd", bean.getData().getCreated_at() * 1000L);
        tv_time.setText(data);
        //分类
        String className = bean.getData().getClassName();
        tv_className.setText(className);
    }

    /**
     * Sets width 100% and height auto on every img tag that has a non-empty class, so those images
     * scale to the WebView width and keep their aspect ratio. Images without a class are left
     * unchanged. The returned string is the whole document, including the html, head and body
     * wrapper that Jsoup.parse adds.
     */
    private String getNewContent(String htmltext) {

        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {
            // An img with class="a b" qualifies. An img with no class attribute gives an empty
            // string and is skipped.
            final String attr = element.className();
            if (null != attr && attr.length() > 0) {

                element.attr("width", "100%").attr("height", "auto");
            }
        }

        return doc.toString();
    }

    //----------------------------------------------实现接口方法-----------------------------------------------
    @Override
    public void getNoticeDetailsView(NoticeDetailsBean bean, String status) {
        // String.valueOf turns a null status into "null", which matches no case, so a null status
        // does nothing instead of throwing inside the switch.
        switch (String.valueOf(status)) {
            case "NET_SUCCESS":
                getLoadData(bean);
                break;
            case "NET_FAIL":
                break;
            case "NET_ERROR":
                break;
        }
    }

    private void addClick() {
    }
}
