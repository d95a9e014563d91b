/*
 * Shows a calendar document whose address and title arrive as the intent extras "fileUrl" and
 * "title". initView reads both and sets the title bar, and initData later branches on the fileUrl
 * read there. A URL containing ".pdf" is downloaded by DownloadFileUrlConnectionImpl into the app
 * cache directory and then opened in MuPDF's DocumentActivity, after which this screen finishes.
 * Any other address goes to the bound X5FileWebView. Its file-path callback either displays a
 * local file directly or downloads the file through LoadFileHttp into an external-storage folder,
 * named by an MD5 of the URL plus the URL's extension.
 */
package com.fenlelia.icenterteacher.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.http.LoadFileHttp;
import com.fenlelia.icenterteacher.remote.DownloadFile;
import com.fenlelia.icenterteacher.remote.DownloadFileUrlConnectionImpl;
import com.fenlelia.icenterteacher.utils.FileUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.Md5Tool;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.weight.X5FileWebView;
import com.artifex.mupdf.viewer.DocumentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarDetailsActivity extends CommonActivity {

    /**
     * Bound by CalendarDetailsActivity_ViewBinding from R.id.xWebview; only the non-PDF route
     * calls show() on it.
     */
    X5FileWebView mX5FileWebView;
    /**
     * Replaced by the intent extra, so it becomes null when the extra is absent; the
     * TextUtils.isEmpty checks in initData handle that case.
     */
    String fileUrl = "";
    String title = "";
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar_details;
    }

    @Override
    protected void initView() {
        getIntentMessage();
        // A missing or empty title extra falls back to the default "行事历".
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        } else {
            setTitleText("行事历");
        }
        setTitleBack();
    }

    /**
     * 获取初始化数据
     */
    private void getIntentMessage() {
        intent = getIntent();
        fileUrl = intent.getStringExtra("fileUrl");// 行事历展示文件地址
        title = intent.getStringExtra("title");// 行事历title
        LogUtils.d("【行事历 】-接intent", "fileUrl=" + fileUrl);
        LogUtils.d("【行事历 】-接intent", "title=" + title);
    }

    @Override
    protected void initData() {
        /*
         * 是否显示pdf 非pdf
         */
        if (!TextUtils.isEmpty(fileUrl) && fileUrl.toLowerCase().contains(".pdf")) {
            // 下载pdf后用MuPDF打开
            setDownloadListener(TimeUtil.getCurrentDay2().trim(), fileUrl);

        } else {

            //X5FileWebView设置回调监听
            mX5FileWebView.setOnGetFilePathListener(new X5FileWebView.OnGetFilePathListener() {
                @Override
                public void onGetFilePath(X5FileWebView mView) {
                    //获取文件路径并展示文件
                    getFilePathAndShowFile(mView);
                }
            });
            // fileUrl already holds this value; setFilePath here only reassigns it.
            if (!TextUtils.isEmpty(fileUrl)) {
                LogUtils.d("文件url:", fileUrl);
                setFilePath(fileUrl);
            }
            mX5FileWebView.show();
        }


    }

    /**
     * web view
     * 设置要被打开文件的路径（可以是网络文件，也可以是本地文件的绝对路径）
     */
    public void setFilePath(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    private String getFilePath() {
        return this.fileUrl;
    }

    private void getFilePathAndShowFile(X5FileWebView mView) {
        String path = getFilePath();
        if (path.contains("http")) {
            //如果是网络文件，先下载再展示
            downLoadFromNet(path, mView);
        } else {
            //如果是本地文件，直接使用此路径展示文件即可
            mView.displayFile(new File(path));
        }
    }

    /**
     * 下载网络文件并展示
     *
     * @param url
     * @param mX5FileWebView
     */
    private void downLoadFromNet(final String url, final X5FileWebView mX5FileWebView) {
        // 缓存文件已存在但为空时，删除该文件
        File cacheFile = getCacheFile(url);
        // An existing empty cache file is deleted before the file is downloaded again.
        if (cacheFile.exists()) {
            if (cacheFile.length() <= 0) {
                LogUtils.d("-downLoadFromNet-", "删除空文件！！");
                cacheFile.delete();
            }
        }

        // 请求网络数据，并保存到本地文件中
        LoadFileHttp.loadPdfFile(url, new Callback<ResponseBody>() {
            // Streams the body into the cache file in 2 KB chunks, shows the file when the stream
            // ends, deletes the file on any exception, and closes both streams in finally.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtils.d("-下载文件-", "onResponse");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // Retrofit leaves body() null for an unsuccessful HTTP response, so the next
                    // line throws and the catch deletes the cache file.
                    ResponseBody body = response.body();
                    is = body.byteStream();
                    final long total = body.contentLength();
                    long sum = 0;
                    // The url argument is ignored; the shared folder is created when missing so
                    // the file can be opened for writing.
                    File cacheDir = getCacheDir(url);
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                        LogUtils.d("-创建缓存目录-", cacheDir.toString());
                    }
                    // 缓存文件
                    File file = getCacheFile(url);
                    LogUtils.d("-创建缓存文件-", file.toString());
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // Opening the stream truncates existing content, so a non-empty cached copy is
                    // downloaded again and overwritten rather than reused.
                    fos = new FileOutputStream(file);

                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;

                        final long finalSum = sum;
                        // For example, total 10240 and sum 2048 give 2048 / 10240 × 100 = 20.
                        // OkHttp reports -1 when the length is unknown, which makes the value
                        // negative, but it only feeds the log.
                        int progress = (int) (finalSum * 1.0f / total * 100);
                        LogUtils.d("-写入缓存文件-", file.getName() + "进度: " + progress);

                    }
                    fos.flush();
                    LogUtils.d("-文件下载成功,准备展示文件-", "");
                    mX5FileWebView.displayFile(file);
                } catch (Exception e) {
                    LogUtils.d("-文件下载异常-", "");
                    // Removes the partly written file so no truncated copy stays at the cached
                    // path.
                    getCacheFile(url).delete();
                } finally {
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
                LogUtils.d("-文件下载失败-", "");
                // 缓存文件
                File file = getCacheFile(url);
                if (file.exists()) {
                    LogUtils.d("-删除下载失败文件-", "");
                    file.delete();
                }
            }
        });
    }


    /**
     * Starts the download immediately. The no-argument getCacheDir() is Context's app-private
     * cache, not the external folder returned by the private getCacheDir(String).
     */
    protected void setDownloadListener(final String time, final String url) {
        Log.e("pdf", "setDownloadListener--->time:" + time);
        final File file = new File(getCacheDir(), time + FileUtils.extractFileNameFromURL(url));
        // Every outcome closes the dialog: both onSuccess and onFailure call stopDialog.
        startDialog();
        // new Handler() binds to the looper of the thread running this method.
        DownloadFile downloadFile = new DownloadFileUrlConnectionImpl(this, new Handler(), new DownloadFile.Listener() {
            @Override
            public void onSuccess(String message, String result) {
                stopDialog();
                Log.e("pdf", "url-->" + message);
                Log.e("pdf", "file.getAbsolutePath()-->" + file.getAbsolutePath());
                // 当pdf下载完成后，跳转到另外一个Activity中显示
                Bundle bundle = new Bundle();
                // The title travels to DocumentActivity as an extra. finish() runs right after the
                // start, so this screen closes even when the file check below fails.
                bundle.putString("title", title);
                startMuPDFActivityWithExampleFile(file.getAbsolutePath(), bundle);
                finish();
            }

            @Override
            public void onFailure(Exception e) {

                stopDialog();
                // A failed download deletes any partial file so a broken PDF is not left in the
                // cache.
                if (file.exists()) {
                    FileUtils.delete(file.getAbsolutePath());
                }
            }

            @Override
            public void onProgressUpdate(int progress, int max) {
                Log.e("pdf", "progress--->" + progress);
            }
        });
        downloadFile.download(url, file.getAbsolutePath());
    }

    // /sdcard/aa.pdf
    public void startMuPDFActivityWithExampleFile(String path, Bundle bundle) {


        File file = new File(path);

        // If the file is missing despite a successful download, only a toast is shown and no
        // viewer opens.
        if (!file.exists()) {
            ToastUtil.getInstance().showToast("文件不存在");
            return;
        }

        Uri choosePdfMenuUri = Uri.fromFile(file);


        startMuPDFActivityByUri(this, choosePdfMenuUri,
                bundle);
    }

    /**
     * 用MuPDF的DocumentActivity打开pdf
     *
     * @param context
     * @param uri
     * @param extras
     */
    public static void startMuPDFActivityByUri(Context context, Uri uri,
                                               Bundle extras) {

        Intent intent = new Intent(context, DocumentActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.putExtras(extras);
        context.startActivity(intent);
    }


    /**
     * The url parameter is not used; every network file shares one folder, iCenterAppFile, at the
     * external storage root.
     */
    private File getCacheDir(String url) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/iCenterAppFile/");
        return file;
    }

    private File getCacheFile(String url) {
        // The name depends only on the URL, so the same URL always maps to the same path.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/iCenterAppFile/" + getFileName(url));
        LogUtils.d("-缓存文件-", file.toString());
        return file;
    }

    private String getFileName(String url) {
        return Md5Tool.hashKey(url) + "." + getFileType(url);
    }

    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            LogUtils.d("-获取文件类型-", "paramString---->null");
            return str;
        }
        LogUtils.d("获取文件类型-paramString-", "paramString");
        // The text after the last dot in the last path segment is taken, ignoring any query
        // string or fragment.
        String path = paramString.split("[?#]", 2)[0];
        // With no '/' in the path, lastIndexOf returns -1 and +1 keeps the whole string.
        path = path.substring(path.lastIndexOf('/') + 1);
        int i = path.lastIndexOf('.');
        if (i <= -1) {
            LogUtils.d("-获取文件类型-", "i <= -1");
            return str;
        }
        str = path.substring(i + 1);
        LogUtils.d("-获取文件类型-paramString.substring(i + 1)------>str=", str);
        return str;
    }

    /**
     * onStopDisplay runs whenever the view was bound, including on the PDF route where show() was
     * never called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("--FileDisplayActivity-", "onDestroy");
        if (mX5FileWebView != null) {
            mX5FileWebView.onStopDisplay();
        }
    }
}
