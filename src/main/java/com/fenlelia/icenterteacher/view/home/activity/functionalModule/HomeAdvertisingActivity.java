/*
 * Loads a web page passed in the launching Intent into a ProgressWebView, after appending signed
 * account parameters, and links that page to native features. Page JavaScript calls AndroidtoJs
 * (registered as "share" and "camera") to share links, go back, save a base64 image to the
 * gallery, or set the upload media type. When the page later opens a file input, the
 * WebChromeClient stores the pending ValueCallback and opens a photo or video chooser according to
 * the stored type. onActivityResult then hands the picked Uris to whichever callback is pending
 * and clears it. So photoOrVideo must come before the file input; the fields type, imageUri,
 * fileChooserParams and the two callbacks carry state between these steps.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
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
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.ImageToBase64Util;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.Md5Tool;
import com.fenlelia.icenterteacher.utils.ShareUtils;
import com.fenlelia.icenterteacher.utils.ShareUtilsCustom;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HomeAdvertisingActivity extends CommonActivity {
    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @BindView(R.id.error_iv)
    ImageView ivError;
    @BindView(R.id.load_error_layout)
    RelativeLayout layoutLoadError;
    @BindView(R.id.title)
    View titleView;
    private Intent intent;
    private String advertisingUrl;
    private String advertisingTitle;
    /**
     * Only the value 3 shows the native title bar; a missing extra reads as 0 and hides it.
     */
    private int apply_type;
    String phone = "";

    /**
     * Pending single-Uri callback from the openFileChooser hooks; it is set to null once answered,
     * so it is answered only once.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending array callback from onShowFileChooser; onActivityResult checks this one before
     * mUploadMessage.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private final static int FILECHOOSER_RESULTCODE = 1;
    private final static int VIDEO_REQUEST = 2;
    /**
     * Shared by the startup permission request and the one in photoOrVideo, so doNext handles both
     * results the same way.
     */
    private final static int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * File the camera apps are told to write a photo to; it is returned when the result Intent
     * carries no data.
     */
    private Uri imageUri;
    /**
     * Last params from onShowFileChooser; when present, takePhoto builds its picker from them
     * instead of a fixed image picker.
     */
    private WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * Set by the page through photoOrVideo to "photo" or "video"; while empty, file inputs are
     * refused, and once set it stays set for later inputs.
     */
    String type = "";
    String studentOldId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertising_h5;
    }

    @Override
    protected void initView() {
        getIntentMessage();
        // With apply_type 3 the title comes from the intent, or the default text when that extra
        // is empty; any other value hides the bar.
        if (apply_type == 3) {
            titleView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(advertisingTitle)) {
                setTitleText(advertisingTitle);
            } else {
                setTitleText("活动详情");
            }
            setTitleBack();
        } else {
            titleView.setVisibility(View.GONE);
        }
        // Runtime permission prompts exist only from API 23, so older devices skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
                    Manifest.permission.WRITE_APN_SETTINGS,
                    Manifest.permission.CAMERA
            }, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    private void getIntentMessage() {
        intent = getIntent();
        // All three extras come from the launching Intent; a missing URL or title stays null.
        advertisingUrl = intent.getStringExtra("advertisingUrl");
        advertisingTitle = intent.getStringExtra("advertisingTitle");
        apply_type = intent.getIntExtra("apply_type", 0);
    }

    @Override
    protected void initData() {
        // The signed query is only added to a non-empty URL, so the URL loaded below is otherwise
        // the raw extra.
        if (!TextUtils.isEmpty(advertisingUrl)) {
            String account_id = "" + UserManager.getInstance().getMember_id();
            String versionName = Global.getInstance().versionName;
            StringBuilder stringBuilder = new StringBuilder();
            // The member id is joined to "" to make it text. For example, id 42 and version 1.0
            // give account_id=42&identityType=teacherCenter&system=android&version=1.0.
            String token = stringBuilder
                    .append("account_id=" + account_id)
                    .append("&identityType=" + "teacherCenter")
                    .append("&system=" + "android")
                    .append("&version=" + versionName)
                    .toString();
            // The MD5 covers exactly the string built above, so changing a field, its value or its
            // order changes the token.
            token = token + "&token=" + Md5Tool.stringToMD5(token);
            if (advertisingUrl.contains("?")) {
                this.advertisingUrl = advertisingUrl + "&" + token;
            } else {
                this.advertisingUrl = advertisingUrl + "?" + token;
            }
        }
        LogUtils.e("首页banner——url====", this.advertisingUrl);

        progressWebView.loadUrl(this.advertisingUrl);
        // Two separate AndroidtoJs objects share one class, so every bridge method can be reached
        // under either name.
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "camera");

        progressWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Without a type from photoOrVideo no chooser is opened, and answering null at
                // once frees the WebView for the next file input.
                if (TextUtils.isEmpty(type)) {
                    filePathCallback.onReceiveValue(null);
                    return true;
                }
                sendmUploadCallbackAboveL(filePathCallback, fileChooserParams);
                return true;
            }

            // Older WebView versions call these openFileChooser variants instead of
            // onShowFileChooser; all of them route through sendmUploadMessage.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                sendmUploadMessage(uploadMsg);
                mUploadMessage = uploadMsg;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                sendmUploadMessage(uploadMsg);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                sendmUploadMessage(uploadMsg);
            }
        });
    }

    /**
     * Retry reloads advertisingUrl, which initData has already replaced with the signed URL, so
     * the token is not added twice.
     */
    @OnClick(R.id.error_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(advertisingUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Methods called from page JavaScript; these calls arrive off the main thread, so UI work is
     * posted with runOnUiThread.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void shareAndroid(String shareUrl, String shareTitle, String shareDesc, String shareImg,
                                 int shareType) {
            LogUtils.e("---shareAndroid--", "shareUrl=" + shareUrl
                    + " /shareTitle=" + shareTitle
                    + " /shareDesc=" + shareDesc
                    + " /shareImg=" + shareImg
                    + " /shareType=" + shareType);
            // A shareType of 0 shares to WEIXIN; every other number goes to WEIXIN_CIRCLE.
            if (shareType == 0) {
                ShareUtils.shareWeb(activity, shareUrl, shareTitle, shareDesc, shareImg, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN);
            } else {
                ShareUtils.shareWeb(activity, shareUrl, shareTitle, shareDesc, shareImg, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        }

        @JavascriptInterface
        public void back() {
            // Steps back through the WebView history first, and closes the activity only when
            // there is nothing left to go back to.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressWebView != null && progressWebView.canGoBack()) {
                        progressWebView.goBack();
                    } else {
                        finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void shareRecipeListen(String shareTitle, String shareUrl, String shareImg, String shareDescribe, String shareType) {
            LogUtils.e("shareRecipeListen--->", "shareTitle-" + shareTitle + "-shareUrl-" + shareUrl + "-shareImg-" + shareImg + "-shareDescribe-" + shareDescribe + "-shareType-" + shareType);
            // Unlike shareAndroid, the type here is a string: only "1" targets WEIXIN, and any
            // other text targets WEIXIN_CIRCLE.
            if (shareType.equals("1")) {
                ShareUtilsCustom.shareWeb(activity, shareUrl, shareTitle, shareDescribe, shareImg, R.mipmap.iv_app_logo, SHARE_MEDIA.WEIXIN, new UMShareListener() {
                    @Override
                    public void onResult(final SHARE_MEDIA platform) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The result names the platform that finished, so a
                                // WEIXIN_FAVORITE result gets the "saved" toast instead of the
                                // "shared" one.
                                if (platform.name().equals("WEIXIN_FAVORITE")) {
                                    Toast.makeText(activity, " 收藏成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity, " 分享成功", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        if (t != null) {
                            Log.d("throw", "throw:" + t.getMessage());
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }
                });

            } else {
                // This listener copies the one above line by line, so a change to either must be
                // made in both.
                ShareUtilsCustom.shareWeb(activity, shareUrl, shareTitle, shareDescribe, shareImg, R.mipmap.iv_app_logo, SHARE_MEDIA.WEIXIN_CIRCLE, new UMShareListener() {
                    @Override
                    public void onResult(final SHARE_MEDIA platform) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (platform.name().equals("WEIXIN_FAVORITE")) {
                                    Toast.makeText(activity, " 收藏成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity, " 分享成功", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        if (t != null) {
                            Log.d("throw", "throw:" + t.getMessage());
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }
                });
            }
        }

        @JavascriptInterface
        public void photoOrVideo(String type) {
            //判断是否拥有读写权限
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            } else {
                LogUtils.e("photoOrVideo", "--->" + type);
                // An empty type gets a failure toast and leaves the previous type unchanged.
                if (!TextUtils.isEmpty(type)) {
                    photoVideo(type);
                } else {
                    ToastUtil.getInstance().showToast("上传失败！");
                }
            }
        }

        @JavascriptInterface
        public void receivePicture(String picBase64) {
            LogUtils.d("picBase64=", picBase64);
            savePic(picBase64);
        }
    }

    /**
     * insertImage returns the new image's URL, or null when it fails, and that choice sets which
     * toast is shown.
     */
    private void savePic(String base64) {
        Bitmap bitmap = ImageToBase64Util.base64ToBitmap(base64);
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "爱幼儿园", "爱幼儿园-活动图片");
        ToastUtil.getInstance().showToast(url == null ? "保存失败" : "已保存相册");
    }

    /**
     * Only records the type; the chooser opens later, when the page fires its file input.
     */
    public void photoVideo(String type) {
        LogUtils.d("photoVideo.media.type.", type);
        this.type = type;
    }

    /**
     * Stores the callback and params before opening the chooser, so onActivityResult and takePhoto
     * can read them.
     */
    public void sendmUploadCallbackAboveL(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        mUploadCallbackAboveL = filePathCallback;
        this.fileChooserParams = fileChooserParams;
        LogUtils.e("sendmUploadCallbackAboveL--", "media");
        media(type);
    }

    public void sendmUploadMessage(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        LogUtils.e("sendmUploadMessage--", "media");
        media(type);
    }

    /**
     * Only "photo" and "video" open anything; any other non-empty value opens nothing.
     */
    private void media(String type) {
        LogUtils.d("media--type...", type);
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("photo")) {
                takePhoto();
            } else if (type.equals("video")) {
                recordVideo();
            }
        }
    }

    //照相
    private void takePhoto() {
        LogUtils.e("takePhoto--", "");
        File path = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "MyApp");
        if (!path.exists()) {
            path.mkdirs();
        }
        // The name uses the current time in milliseconds, for example MyApp/IMG_<millis>.jpg under
        // Pictures.
        File photo = new File(path + File.separator + "IMG_"
                + String.valueOf(System.currentTimeMillis()) + ".jpg");
        // Kept in the field so the result handlers can return this file when the camera sends back
        // no data.
        imageUri = Uri.fromFile(photo);
        List<Intent> cameraIntent = new ArrayList<Intent>();
        Intent cam = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = getPackageManager();
        // Builds one explicit Intent per camera activity, each with EXTRA_OUTPUT set to imageUri,
        // so whichever camera is chosen writes to the same file.
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(cam, 0);
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(cam);
            ComponentName componentName = new ComponentName(
                    res.activityInfo.packageName, res.activityInfo.name);
            intent.setComponent(componentName);
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntent.add(intent);
        }

        Intent content = null;
        if (fileChooserParams != null) {
            content = fileChooserParams.createIntent();
        } else {
            content = new Intent();
            content.addCategory(Intent.CATEGORY_OPENABLE);
            content.setType("image/*");
            content.setAction(Intent.ACTION_PICK);
        }
            // Asks for multiple picks; onActivityResultAboveL reads them from ClipData.
            content.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        Intent chooserIntent = Intent.createChooser(content, "选择照片");
        // Initial intents put the camera apps in the same chooser as the picker.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                cameraIntent.toArray(new Parcelable[]{}));

        LogUtils.e("FILECHOOSER_RESULTCODE--", FILECHOOSER_RESULTCODE + "");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
    }
    //录频
    private void recordVideo() {

        File path = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "MyApp");
        if (!path.exists()) {
            path.mkdirs();
        }
        List<Intent> cameraIntent = new ArrayList<Intent>();
        Intent cam = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // MediaStore reads 1 as high quality and the duration limit in seconds, so clips are
        // capped at 120 seconds.
        cam.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

        cam.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 2 * 60);
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(cam,
                0);
        // No EXTRA_OUTPUT is set for video, so the recorded clip's Uri comes back as the result
        // Intent's data.
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(cam);
            ComponentName componentName = new ComponentName(
                    res.activityInfo.packageName, res.activityInfo.name);
            intent.setComponent(componentName);
            intent.setPackage(packageName);
            cameraIntent.add(intent);

        }

        Intent content = new Intent(Intent.ACTION_GET_CONTENT);
        content.addCategory(Intent.CATEGORY_OPENABLE);
        content.setType("video/*");

        Intent chooserIntent = Intent.createChooser(content, "选择视频");

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                cameraIntent.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, VIDEO_REQUEST);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passed to the share library first so share results are seen for every request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Returns early when no callback is waiting.
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                return;
            }
            Uri result = null;
            if (intent != null && resultCode == RESULT_OK)
                result = intent.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            }else if (mUploadMessage != null) {
                // A null result includes a cancel, and imageUri is still delivered in that case.
                if (result == null) {
                    mUploadMessage.onReceiveValue(imageUri);
                    mUploadMessage = null;
                }else {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }
        }else if (requestCode == VIDEO_REQUEST) {
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                return;
            }
            Uri result = null;
            if (intent != null && resultCode == RESULT_OK)
                result = intent.getData();
            LogUtils.e("VIDEO_REQUEST-result--", result + "");
            if (mUploadCallbackAboveL != null) {
                // A successful result with no data sends an array holding null; a cancel sends an
                // empty array, or Uri.EMPTY on the single-Uri path.
                if (resultCode == RESULT_OK) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                    mUploadCallbackAboveL = null;
                }else {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                    mUploadCallbackAboveL = null;
                }
            }else if (mUploadMessage != null) {
                if (resultCode == RESULT_OK) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }else {
                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                    mUploadMessage = null;
                }
            }
        }
    }

    /**
     * Answers the array callback for the photo chooser and clears it.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        if (requestCode != FILECHOOSER_RESULTCODE
                || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            // With RESULT_OK and no Intent the camera wrote to EXTRA_OUTPUT, so the reply is
            // [imageUri].
            if (intent == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple selection arrives as ClipData; three picked images give three Uris.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A non-null data string replaces any ClipData list with that single Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        if (results != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        } else {
            // With nothing derived, RESULT_OK still returns the camera file, while a cancel
            // returns null.
            Uri[] result = resultCode == Activity.RESULT_OK ? new Uri[]{imageUri} : null;
            mUploadCallbackAboveL.onReceiveValue(result);
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and leaves the activity only when it cannot go
        // back.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView != null && progressWebView.canGoBack()) {
            progressWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // Only grantResults[0] is read, which is WRITE_EXTERNAL_STORAGE in both requests; both the
        // grant and the denial go back one WebView page.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // Request for camera permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                /*媒体权限获取成功*/
                if (progressWebView != null) {
                    LogUtils.d("type...", "grantResults--->");
                    progressWebView.goBack();
                }
            } else {
                // Permission request was denied.
                if (progressWebView != null) {
                    Toast.makeText(this, "相机权限未打开,请手动打开相机权限", Toast.LENGTH_LONG).show();
                    progressWebView.goBack();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // The WebView is resumed before super.onResume.
        progressWebView.onResume();
        super.onResume();
    }
}
