/*
 * Shows one activity document whose URL, title, type code and activity id come from the launching
 * Intent, and sends a record request with the member id and activity id through the presenter.
 * Type 0 downloads the file into the app cache, opens it in MuPDF's DocumentActivity and closes
 * this screen. Type 3 shows the image view; any other type shows the X5FileWebView. For both of
 * these, the web view's listener calls getFilePathAndShowFile, which shows a local path directly
 * or downloads an http URL into external storage. The progress dialog is started by loadFile and
 * setDownloadListener, and every download callback stops it.
 */
package com.fenlelia.icenterteacher.view.internetcelebrity.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.internetcelebrity.ActivityBean;
import com.fenlelia.icenterteacher.http.LoadFileHttp;
import com.fenlelia.icenterteacher.presenter.internetcelebrity.ActivityPresenter;
import com.fenlelia.icenterteacher.remote.DownloadFile;
import com.fenlelia.icenterteacher.remote.DownloadFileUrlConnectionImpl;
import com.fenlelia.icenterteacher.utils.FileUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.Md5Tool;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.internetcelebrity.impl.IActivityView;
import com.fenlelia.icenterteacher.weight.X5FileWebView;
import com.artifex.mupdf.viewer.DocumentActivity;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InternetActivityDetailActivity extends BaseActivity<IActivityView, ActivityPresenter> implements IActivityView {
    /**
     * Both view fields are assigned by the InternetActivityDetailActivity_ViewBinding constructor
     * and set back to null by its unbind.
     */
    X5FileWebView mX5FileWebView;
    SubsamplingScaleImageView imageView;

    /**
     * getStringExtra replaces this empty default with null when the extra is missing; getFilePath
     * reads the field again when the web view asks for the file.
     */
    private String fileUrl = "";
    private String title = "";
    /**
     * Picks the display path in initData: 0 downloads for MuPDF, 3 shows imageView, and any other
     * value shows the web view. Because 0 is also the default, a missing extra takes the MuPDF
     * path.
     */
    private int urlType = 0;
    /**
     * Sent with the member id in reqActivityRecord, and 0 when the extra is missing.
     */
    private int activity_id = 0;

    @Override
    public ActivityPresenter initPresenter() {
        return new ActivityPresenter(this);
    }

    @Override
    protected void initView() {
        getIntentMessage();
        // TextUtils.isEmpty treats null as empty, so a missing title extra also falls back to the
        // default text.
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        } else {
            setTitleText("网红活动详情");
        }
        setTitleBack();
    }

    private void getIntentMessage() {
        fileUrl = getIntent().getStringExtra("fileUrl");
        title = getIntent().getStringExtra("title");
        urlType = getIntent().getIntExtra("urlType", 0);
        activity_id = getIntent().getIntExtra("activity_id", 0);
        // The record request is sent from here whatever urlType is and whether or not the file
        // later loads.
        reqActivityRecord();
    }

    private void reqActivityRecord() {
        presenter.reqActivityRecord("" + UserManager.getInstance().getMember_id(), activity_id);
    }

    @Override
    protected void initData() {
        // urlType and fileUrl are only filled by getIntentMessage, which initView calls.
        if (urlType == 3 /*3是图片格式*/) {
            mX5FileWebView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else if (urlType == 0) {
            //0是pdf
            setDownloadListener(TimeUtil.getCurrentDay2().trim(), fileUrl);
            return;
        } else {
            mX5FileWebView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
        // For type 3 and every other non-zero type, the file goes through the web view's listener
        // even when the web view itself is hidden.
        loadFile();
    }

    private void loadFile() {
        // The listener is the only route into getFilePathAndShowFile, and so into downLoadFromNet,
        // which is the only place imageView is given an image.
        mX5FileWebView.setOnGetFilePathListener(view -> {
            getFilePathAndShowFile(view);
        });
        // With an empty or null fileUrl, neither the dialog nor show() runs.
        if (!TextUtils.isEmpty(fileUrl)) {
            LogUtils.d("文件url:", fileUrl);
            startDialog();
            setFilePath(fileUrl);
            mX5FileWebView.show();
        }
    }

    protected void setDownloadListener(String fileName, String imgUrl) {
        Log.e("pdf", "setDownloadListener--->time:" + fileName);
        // getCacheDir() here is Android's no-argument app cache directory, not the String overload
        // below that points at external storage.
        File file = new File(InternetActivityDetailActivity.this.getCacheDir(), fileName + FileUtils.extractFileNameFromURL(imgUrl));
        startDialog();
        DownloadFile downloadFile = new DownloadFileUrlConnectionImpl(InternetActivityDetailActivity.this, new Handler(), new DownloadFile.Listener() {
            @Override
            public void onSuccess(final String url, String downloadPath) {
                stopDialog();
                Log.e("pdf", "url-->" + url);
                Log.e("pdf", "file.getAbsolutePath()-->" + file.getAbsolutePath());
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                // The path this method named is passed rather than downloadPath, so the viewer
                // opens that exact file.
                startMuPDFActivityWithExampleFile(file.getAbsolutePath(), bundle);
                // finish() runs even when startMuPDFActivityWithExampleFile finds no file, so that
                // case ends with a toast and this screen closed.
                finish();
            }

            @Override
            public void onFailure(final Exception e) {
                stopDialog();
                // Removes any partly written file so no incomplete copy stays in the cache.
                if (file.exists()) {
                    FileUtils.delete(file.getAbsolutePath());
                }
            }

            @Override
            public void onProgressUpdate(int progress, int total) {
                Log.e("pdf", "progress--->" + progress);
            }
        });
        downloadFile.download(imgUrl, file.getAbsolutePath());
    }

    public void startMuPDFActivityWithExampleFile(String input, Bundle bundle) {
        File file = new File(input);
        // A missing file only shows a toast; no activity is started.
        if (!file.exists()) {
            ToastUtil.getInstance().showToast("文件不存在");
            return;
        }
        Uri uri = Uri.fromFile(file);
        startMuPDFActivityByUri(this, uri, bundle);
    }

    /**
     * Static, so any Context can open DocumentActivity; the bundle's extras, such as title, travel
     * on the Intent next to the file URI.
     */
    public static void startMuPDFActivityByUri(Context context, Uri uri, Bundle bundle) {
        Intent intent = new Intent(context, DocumentActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void setFilePath(String filePath) {
        this.fileUrl = filePath;
    }

    private String getFilePath() {
        return this.fileUrl;
    }

    /**
     * 展示文件接口，如果是网络地址，则先下载到本地，再展示。
     */
    private void getFilePathAndShowFile(final X5FileWebView mX5FileWebView) {
        String filePath = getFilePath();
        if (filePath.contains("http")) {
            downLoadFromNet(filePath, mX5FileWebView);
        } else {
            // This branch gives the file to the web view only; imageView is not set here.
            mX5FileWebView.displayFile(new File(filePath));
        }
    }

    /**
     * 根据url从网络上下载文件
     */
    private void downLoadFromNet(final String url, final X5FileWebView mX5FileWebView) {
        //1.根据url，获取其缓存文件路径，查询本地是否有此缓存文件
        final File cacheFile = getCacheFile(url);
        // An existing cache file of zero bytes is deleted before the file is downloaded again.
        if (cacheFile.exists()) {
            // Only zero-length files are removed here; a non-empty copy is left until the stream
            // below rewrites it.
            if (cacheFile.length() <= 0) {
                LogUtils.d("-downLoadFromNet-", "删除空文件！！");
                cacheFile.delete();
            }
        }

        //2.开始从网络下载
        LoadFileHttp.loadPdfFile(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtils.d("-下载文件-", "onResponse");
                InputStream is = null;
                // Reads in 2048-byte chunks. is and fos are declared outside the try so the
                // finally block can close them.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;


                // Retrofit's body() is null for a non-successful HTTP response, so byteStream()
                // then throws and the catch block treats it as a failed download.
                try {
                    is = response.body().byteStream();
                    // contentLength() is -1 when the server sends no length; total feeds only the
                    // logged progress.
                    long total = response.body().contentLength();
                    File file = null;

                    //4.确保父级文件夹路径是存在的
                    File fileDir = getCacheDir(url);
                    // getCacheDir(url) and getCacheFile(url) build on the same base directory, so
                    // this mkdirs creates the parent the cache file needs. Changing one path
                    // without the other would make createNewFile or the stream fail.
                    if (!fileDir.exists()) {
                        //文件夹不存在的情况下，需要先创建文件夹
                        fileDir.mkdirs();
                        LogUtils.d("-创建缓存目录-", fileDir.toString());
                    }

                    file = getCacheFile(url);
                    LogUtils.d("-创建缓存文件-", file.toString());
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    // FileOutputStream truncates existing content, so each download rewrites the
                    // cache file from the start.
                    fos = new FileOutputStream(file);
                    long sum = 0;

                    //5.写入缓存文件
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: after 1024 of 4096 bytes, 1024 / 4096 * 100 gives 25. With an
                        // unknown length of -1 the value is negative, which only affects the log
                        // line.
                        int progress = (int) (sum * 1.0f / total * 100);
                        LogUtils.d("-写入缓存文件-", file.getName() + "进度: " + progress);
                    }
                    // Flushed here because the streams are only closed in finally, after
                    // displayFile and setImage have been handed the file.
                    fos.flush();

                    LogUtils.d("-文件下载成功,准备展示文件-", "");
                    // Both viewers get the file whatever urlType is; only the visible one shows
                    // it.
                    mX5FileWebView.displayFile(file);
                    imageView.setImage(ImageSource.uri(file.toString()));
                    LogUtils.d("-文件下载成功,fileN-", file.toString());

                    // The dialog is stopped here on success and in the catch block on an exception.
                    stopDialog();
                } catch (Exception e) {
                    LogUtils.d("-文件下载异常-", "" + e);
                    stopDialog();
                    // The partly written cache file is deleted so no incomplete file remains under
                    // the URL's name.
                    File failedFile = getCacheFile(url);
                    if (failedFile.exists()) {
                        failedFile.delete();
                    }
                    ToastUtil.getInstance().showToast("文件下载失败");
                } finally {
                    // close() errors are ignored so a failing input stream does not keep the
                    // output stream from being closed.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Retrofit calls this when the request itself fails, such as on a network error;
                // it runs the same cleanup as the catch block.
                LogUtils.d("-文件下载失败-", "");
                stopDialog();
                ToastUtil.getInstance().showToast("文件下载失败");
                File file = getCacheFile(url);
                if (file.exists()) {
                    LogUtils.d("-删除下载失败文件-", "");
                    file.delete();
                }

            }
        });
    }


    /**
     * 获取文件的缓存目录，例如/mnt/sdcard/iCenterAppFile/
     */
    private File getCacheDir(String url) {
        // The url argument is not used, so every downloaded file shares one directory under the
        // external storage root.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/iCenterAppFile/");
    }

    /**
     * @param url 获取文件在本地的存储路径，存储到SDCard上。
     */
    private File getCacheFile(String url) {
        // onFailure and the catch block call this again with the same url to find the file they
        // delete.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/iCenterAppFile/" + getFileName(url));
        LogUtils.d("-缓存文件-", file.toString());
        return file;
    }

    /**
     * 根据url的MD5值获得保存在本地的文件名，如89002f9e4adbcc6e17c6702269f7a3bb.mp3
     */
    private String getFileName(String url) {
        return Md5Tool.hashKey(url) + "." + getFileType(url);
    }

    /**
     * 获取文件的类型（不含点），如"mp3"、"rmvb"、"txt"
     */
    private String getFileType(String paramString) {
        String str = "";
        // A null or empty input returns "" instead of throwing.
        if (TextUtils.isEmpty(paramString)) {
            LogUtils.d("-获取文件类型-", "paramString---->null");
            return str;
        }
        LogUtils.d("获取文件类型-paramString-", "paramString");
        // The text after the last dot in the last path segment is taken, ignoring any query
        // string or fragment.
        String path = paramString.split("[?#]", 2)[0];
        // lastIndexOf returns -1 when there is no slash, so adding 1 keeps the whole string.
        path = path.substring(path.lastIndexOf('/') + 1);
        int i = path.lastIndexOf('.');
        if (i <= -1) {
            LogUtils.d("-获取文件类型-", "i <= -1");
            return str;
        }
        // A trailing dot, as in "name.", yields an empty type.
        str = path.substring(i + 1);
        LogUtils.d("-获取文件类型-paramString.substring(i + 1)------>str=", str);
        return str;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("--FileDisplayActivity-", "onDestroy");
        // The field can be null because the binding's unbind sets it to null.
        if (mX5FileWebView != null) {
            mX5FileWebView.onStopDisplay();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_internet_detail;
    }

    @Override
    public void reqActivityListResult(ActivityBean data, String type) {

    }
}
