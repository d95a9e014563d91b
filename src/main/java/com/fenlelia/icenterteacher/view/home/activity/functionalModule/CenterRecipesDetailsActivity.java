/*
 * Shows a recipe web page, whose URL comes from the launching intent, in a ProgressWebView and
 * links the page to native photo upload and WeChat sharing. Page script calls the "camera"
 * interface to record that photos are wanted. A later file input reaches the chrome client, which
 * stores the pending upload callback and opens a chooser that combines camera apps with an image
 * picker. onActivityResult then hands the captured or picked URIs back to that callback. The share
 * button runs the page's shareRecipe function, and calls to the "share" interface open a dialog
 * that sends the page to WeChat friends or Moments. The fields type, imageUri, fileChooserParams
 * and the two callbacks carry state between these steps, so photoOrVideo must set type before a
 * file input can open the chooser.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ShareUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CenterRecipesDetailsActivity extends CommonActivity {
    /**
     * Request code for the write-storage and camera permission request made from photoOrVideo;
     * doNext reacts only to this code.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    ProgressWebView progressWebView;
    View title;
    ImageView ivError;
    TextView tv_custom;
    RelativeLayout layoutLoadError;
    /**
     * Set from the intent extra "recipesURL" in getIntentMessage, and loaded both on first display
     * and on the error-image retry.
     */
    String recipesURL = "";
    String urlApi = "";
    String titleApi = "";
    public static final int REQUEST_CODE = 111;
    /**
     * Pending single-file callback from an openFileChooser overload; it is answered once in
     * onActivityResult and then cleared.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Request code for the chooser started by takePhoto, and the only code that onActivityResult
     * and onActivityResultAboveL act on.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Pending multi-file callback from onShowFileChooser. It is answered and nulled either in
     * onActivityResultAboveL or, when type is empty, in media.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private Intent intent;
    private static final int VIDEO_REQUEST = 2;
    /**
     * Params from the last onShowFileChooser call; takePhoto builds its picker intent from them
     * when they are present.
     */
    private WebChromeClient.FileChooserParams fileChooserParams;
    private Uri imageUri;//返回的图片
    /**
     * Set only by photoVideo, from the page's photoOrVideo call, and never cleared, so one "photo"
     * call enables every later chooser.
     */
    String type;

    @Override
    protected int getLayoutId() {
        // Fills recipesURL as a side effect of supplying the layout id.
        getIntentMessage();

        return R.layout.activity_share_web;
    }

    private void getIntentMessage() {
        intent = getIntent();
        recipesURL = intent.getStringExtra("recipesURL");
    }

    @Override
    protected void initView() {
        // The request below uses code 123, which doNext ignores, so its outcome starts nothing in
        // this class.
        if (Build.VERSION.SDK_INT >= 23) {//如果 API level 是大于等于 23(Android 6.0) 时
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS},
                    123);
        }
        tv_custom.setText("分享");
        setTitleText("食谱详情");
        setTitleBack();
    }

    @Override
    protected void initData() {
        progressWebView.loadUrl(recipesURL);
        LogUtils.d("recipesURL-->", recipesURL);
        // Two JS bridges: "camera" lets the page choose the upload mode, and "share" lets it pass
        // share data back.
        progressWebView.addJavascriptInterface(new JsToAndroid(), "camera");
        progressWebView.addJavascriptInterface(new ShareRecipeListen(), "share");
        progressWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // 监听多文件选择回调
                sendmUploadCallbackAboveL(filePathCallback, fileChooserParams);
                // Returning true means the callback has been taken over; it is answered later in
                // onActivityResultAboveL or in media.
                return true;
            }

            // 单文件选择回调
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                sendmUploadMessage(valueCallback);
                mUploadMessage = valueCallback;
            }

            // All three openFileChooser overloads route to sendmUploadMessage and ignore
            // acceptType and capture.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                sendmUploadMessage(valueCallback);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                sendmUploadMessage(valueCallback);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv:
                // Retry from the error image: hide the error layout, show the web view again and
                // reload the same URL.
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(recipesURL);
                LogUtils.d("recipesURL-->", recipesURL);
                break;
            case R.id.tv_custom:
                // Runs the page's own shareRecipe function; the share data comes back through
                // ShareRecipeListen.shareRecipeListen.
                progressWebView.loadUrl("javascript:shareRecipe()");
                progressWebView.addJavascriptInterface(new ShareRecipeListen(), "share");
                break;
        }
    }

    /**
     * Bridge the page reaches as "camera"; the page names the upload mode before it opens its file
     * input.
     */
    public class JsToAndroid {
        @JavascriptInterface
        public void photoOrVideo(String type) {//type,video/photo
            //需要动态获取读写权限;
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Without write permission it only asks for write and camera access and does not
                // record the type, so doNext sends the page back and the page must call again.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);//自定义的code
            } else {//已经获取到读写权限;
                LogUtils.e("photoOrVideo", "--->" + type);
                // Only "photo" is acted on; any other value, such as "video", leaves type
                // unchanged.
                if (type.equals("photo")) {
                    photoVideo("photo");
                }
            }
        }
    }

    /**
     * Bridge the page reaches as "share", carrying the title, link, image and the two description
     * texts used by the dialog.
     */
    public class ShareRecipeListen {
        @JavascriptInterface
        public void shareRecipeListen(final String titleApi, final String urlApi, final String imageApi, final String contentTitle, final String contentCircle) {
            LogUtils.e("shareRecipeListen--->", "shareTitle-" + titleApi + "-shareUrl-" + urlApi + "-shareImg-" + imageApi);
            // The bridge method is called by the WebView, not from the main thread, so the dialog
            // is built on the UI thread through runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareDialog(titleApi, urlApi, imageApi,contentTitle,contentCircle);
                }
            });
        }
    }

    /**
     * Builds a non-cancelable share dialog; only its three buttons dismiss it, and the two share
     * buttons pass every argument on to shareType.
     */
    private void shareDialog(final String shareTitle, final String shareUrl, final String shareImg,final String contentTitle,final String contentCircle ) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        //宽度为屏幕的2/3
        int width = (wm.getDefaultDisplay().getWidth()) / 3 * 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = width;
        view.setLayoutParams(params);
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(view);
        // Back and outside taps do not close the dialog, so the cancel button is the only way out
        // without sharing.
        dialog.setCancelable(false);
        dialog.show();
        final TextView texttitles = (TextView) view.findViewById(R.id.texttitles);
        texttitles.setText("分享到：");
        TextView wx = (TextView) view.findViewById(R.id.wx);
        TextView wx_circle = (TextView) view.findViewById(R.id.wx_circle);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();

                shareType("微信好友",shareTitle,shareUrl,shareImg,contentTitle,contentCircle);
            }
        });
        wx_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                shareType("微信朋友圈",shareTitle,shareUrl,shareImg,contentTitle,contentCircle);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

    }

    /**
     * A type other than the exact string "微信好友" goes to Moments, and the description changes with
     * it: contentTitle for friends, contentCircle for Moments.
     */
    private void shareType(String type,String shareTitle,String shareUrl,String shareImg,String contentTitle,String contentCircle) {
        LogUtils.e("分享内容：shareTitle--"+shareTitle,"---shareUrl-->"+shareUrl+"--shareImg--->"+shareImg);
        if (type.equals("微信好友")) {
            ShareUtils.shareWeb(activity, shareUrl, shareTitle, contentTitle, shareImg, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN);
        } else {
            ShareUtils.shareWeb(activity, shareUrl, shareTitle, contentCircle, shareImg, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }

    // onShowFileChooser 调用这个方法得到图片回调
    public void sendmUploadCallbackAboveL(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Keeps the callback and params so that takePhoto and onActivityResultAboveL can use them
        // after the chooser returns.
        mUploadCallbackAboveL = filePathCallback;
        this.fileChooserParams = fileChooserParams;
        LogUtils.e("sendmUploadCallbackAboveL--", "media");
        // Passes the type the page set earlier through photoOrVideo; if none was set, media
        // rejects the upload.
        media(type);
    }

    // openFileChooser 调用这个方法得到图片回调
    public void sendmUploadMessage(ValueCallback<Uri> valueCallback) {
        // Single-file counterpart of sendmUploadCallbackAboveL; it does not touch
        // fileChooserParams, so takePhoto may reuse params from an earlier multi-file request.
        mUploadMessage = valueCallback;
        LogUtils.e("sendmUploadMessage--", "media");
        media(type);
    }

    public void photoVideo(String type) {
        LogUtils.d("photoVideo.media.type.", type);
        this.type = type;
    }

    private void media(String type) {
        LogUtils.d("media--type...", type);
        // A non-empty type other than "photo" neither opens a chooser nor answers the callback.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("photo")) {//照片
                //权限有了就是跳转;
                takePhoto();
            }
        } else {
            ToastUtil.getInstance().showToast("上传失败！");
            // Answering null cancels the pending multi-file request; a pending single-file
            // callback is left as it is here.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }
    }

    // 多文件选择回调的结果处理
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // 返回的图片路径
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                // A camera that honoured EXTRA_OUTPUT usually returns no intent, so the captured
                // file at imageUri is the result.
                results = new Uri[]{imageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri uri = item.getUri();
                        results[i] = uri;
                    }
                }
                // dataString overrides any clipData list, so a single pick gives one URI, while
                // two clip items with no data string give an array of two.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        if (results != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        } else {
            // Fallback when OK data held neither clip items nor a data string: the camera file is
            // used; on cancel null is sent so the page's request ends.
            Uri[] results2 = resultCode == Activity.RESULT_OK ? new Uri[]{imageUri} : null;
            mUploadCallbackAboveL.onReceiveValue(results2);
            mUploadCallbackAboveL = null;
        }

    }

    //点击图片:设置存储路径;
    private void takePhoto() {
        LogUtils.e("takePhoto--", "");
        // Builds the target Pictures/MyApp/IMG_<millis>.jpg and creates the folder first if it is
        // absent; mkdirs' result is not checked.
        File dPictures = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        String appDir = "MyApp";
        File fileDir = new File(dPictures, appDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs(); // 创建文件夹
        }

        String fileName = "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg";//定义的拍照之后的储存的名字
        File out = new File(fileDir, fileName);//输出图片文件的路径和名字
        imageUri = Uri.fromFile(out);
        //获取拍照Intent
        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // One explicit copy of the capture intent per camera app, each told to write the full
        // image to imageUri.
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(intent);
        }

        //获取文件选择Intent
        final Intent contentSelectionIntent;
        if (fileChooserParams != null) {
            contentSelectionIntent = fileChooserParams.createIntent();
        } else {
            contentSelectionIntent = new Intent();
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");
            contentSelectionIntent.setAction(Intent.ACTION_PICK);
        }
        contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        // 定义选择Intent
        Intent chooserIntent = Intent.createChooser(contentSelectionIntent, "选择照片");
        // Camera apps appear as extra entries beside the picker in the same chooser, and any
        // choice returns under FILECHOOSER_RESULTCODE.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the Umeng share SDK first, so its share flows complete whatever
        // the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // A chooser result with no pending callback is dropped.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

            // The multi-file callback takes priority; the single-file branch runs only when the
            // multi-file callback is absent.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                Log.e("Mr.Kang", "onActivityResult: " + result);
                // A null result here includes a cancelled picker, and in that case the single-file
                // callback still receives imageUri.
                if (result == null) {
                    mUploadMessage.onReceiveValue(imageUri);
                    mUploadMessage = null;
                    Log.e("Mr.Kang", "onActivityResult: " + imageUri);
                } else {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    // 处理读写及相机权限的申请结果
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // Only grantResults[0], the write-storage answer, is checked; the camera answer at
            // index 1 is not read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (progressWebView != null) {
                    LogUtils.d("type...", "grantResults--->");
                    // Either outcome steps the page back, and a denial also shows a toast telling
                    // the user to grant the permission by hand.
                    progressWebView.goBack();
                }
            } else {// Permission Denied
                if (progressWebView != null) {
                    Toast.makeText(this, "相机权限未打开,请手动打开相机权限", Toast.LENGTH_LONG).show();
                    progressWebView.goBack();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { //覆盖手机返回键
        LogUtils.d("onKeyDown", "" + progressWebView.canGoBack());
        // The back key walks the web history first; it reaches the default handling only once the
        // page has no history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
            progressWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        progressWebView.canGoBack();
    }
}
