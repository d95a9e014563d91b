/*
 * Displays one teaching-plan file described by the intent extras fileUrl, title and urlType. When
 * urlType is 0, the URL is downloaded into the app cache and opened in the MuPDF DocumentActivity,
 * and this screen then finishes. Any other type goes through X5FileWebView. Its path callback
 * downloads http URLs through LoadFileHttp into an external-storage folder, under a name built
 * from an MD5 hash of the URL, or shows a local path directly. Type 3 shows the downloaded file in
 * the image view; other types show it in the web view.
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
import android.view.View;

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
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import butterknife.BindView;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 教学计划详情 pdf
 */
public class TeachPlanDetailsActivity extends CommonActivity {

    @BindView(R.id.xWebview)
    X5FileWebView mX5FileWebView;
    @BindView(R.id.imageView)
    SubsamplingScaleImageView imageView;

    /**
     * Defaults to 0 when the extra is missing, which selects the PDF download path in initData.
     */
    int urlType = 0;
    String fileUrl = "";
    String title = "";
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_plan_details;
    }

    @Override
    protected void initView() {
        getIntentMessage();
        // A null or empty title falls back to the fixed page title.
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        } else {
            setTitleText("教学计划");
        }
        setTitleBack();
    }

    //获取前页传值
    private void getIntentMessage() {
        intent = getIntent();
        fileUrl = intent.getStringExtra("fileUrl");
        title = intent.getStringExtra("title");
        urlType = intent.getIntExtra("urlType", 0);
        LogUtils.d("【教学计划】-接intent", "fileUrl=" + fileUrl);
        LogUtils.d("【教学计划】-接intent", "title=" + title);
        LogUtils.d("【教学计划】-接intent", "urlType=" + urlType);
    }


    @Override
    protected void initData() {
        // Type 3 uses the zoomable image view. Other non-zero types use the web view. Both
        // continue to loadFile, where the same downloaded file is handed to both views.
        if (urlType == 3) {
            mX5FileWebView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else if (urlType == 0) {
            //pdf下载
            setDownloadListener(TimeUtil.getCurrentDay2().trim(), fileUrl);
            return;
        } else {
            mX5FileWebView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
        //文件加载
        loadFile();
    }


    //【文件预览】
    private void loadFile() {
        // The callback is registered before show() runs below. It is the only route in this class
        // to getFilePathAndShowFile.
        mX5FileWebView.setOnGetFilePathListener(new X5FileWebView.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(X5FileWebView fileDisplayActivity) {
                TeachPlanDetailsActivity.this.getFilePathAndShowFile(fileDisplayActivity);
            }
        });

        // With an empty URL, no dialog is started and the web view is never shown.
        if (!TextUtils.isEmpty(fileUrl)) {
            LogUtils.d("文件url:", fileUrl);
            startDialog();
            setFilePath(fileUrl);
            mX5FileWebView.show();
        }
    }


    //---------------------------------pdf下载---------------------------------
    protected void setDownloadListener(String time, String url) {
        Log.e("pdf", "setDownloadListener--->time:" + time);
        // The file lives in the app's private cache directory. Its name is the day string from
        // TimeUtil.getCurrentDay2() followed by the file name taken from the URL.
        File file = new File(getCacheDir(), time + FileUtils.extractFileNameFromURL(url));
        startDialog();
        // The Handler is created on the calling thread, which is the UI thread here, since
        // initData runs during activity setup.
        DownloadFile df = new DownloadFileUrlConnectionImpl(
                TeachPlanDetailsActivity.this, new Handler(), new DownloadFile.Listener() {
            @Override
            public void onSuccess(String url, final String fileName) {
                stopDialog();
                Log.e("pdf", "url-->" + url);
                Log.e("pdf", "file.getAbsolutePath()-->" + file.getAbsolutePath());
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                // Opens the local file built above rather than the fileName passed to the
                // callback, then finishes so that Back from the viewer does not return to this
                // empty screen.
                startMuPDFActivityWithExampleFile(file.getAbsolutePath(), bundle);
                finish();
            }

            @Override
            public void onFailure(final Exception e) {
                stopDialog();
                // A failed download removes any partial file and leaves this activity open.
                if (file.exists()) {
                    FileUtils.delete(file.getAbsolutePath());
                }
            }

            @Override
            public void onProgressUpdate(int progress, int total) {
                Log.e("pdf", "progress--->" + progress);
            }
        });
        df.download(url, file.getAbsolutePath());
    }

    public void startMuPDFActivityWithExampleFile(String path, Bundle bundle) {
        File file = new File(path);
        // If the file is missing, a toast is shown and no viewer is started.
        if (!file.exists()) {
            ToastUtil.getInstance().showToast("文件不存在");
            return;
        }

        Uri mPdfUri = Uri.fromFile(file);

        startMuPDFActivityByUri(this, mPdfUri, bundle);

    }

    /**
     * Static so it can be called with any Context. The bundle carries the title to
     * DocumentActivity as intent extras.
     */
    public static void startMuPDFActivityByUri(Context context, Uri pdfUri, Bundle bundle) {
        Intent intent = new Intent(context, DocumentActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(pdfUri);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //---------------------------------pdf下载---------------------------------


    //设置下载文件路径
    public void setFilePath(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    //获取下载文件路径
    private String getFilePath() {
        return fileUrl;
    }

    //根据给定的路径获取文件
    private void getFilePathAndShowFile(X5FileWebView fileDisplayActivity) {
        // Any path containing "http", including https URLs, is downloaded. Anything else is
        // treated as a local file path.
        if (getFilePath().contains("http")) {
            //如果地址包含http
            downLoadFromNet(getFilePath(), fileDisplayActivity);
        } else {
            //本地文件直接展示
            fileDisplayActivity.displayFile(new File(getFilePath()));
        }
    }


    /**
     * Each URL maps to one fixed cache path, so downloading the same URL again overwrites the same
     * file.
     */
    private void downLoadFromNet(final String url, final X5FileWebView fileDisplayActivity) {
        //1.网络下载、存储路径、
        final File cacheFile = getCacheFile(url);

        // If a zero-length cache file already exists, it is deleted before the file is
        // downloaded again.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            LogUtils.d("-downLoadFromNet-", "删除空文件！！");
            cacheFile.delete();
        }

        LoadFileHttp.loadPdfFile(url, new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtils.d("-下载文件-", "onResponse");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File mFile = null;
                // 储存下载文件的目录
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = getCacheDir(url);
                    if (!file.exists()) {
                        file.mkdirs();
                        LogUtils.d("-创建缓存目录-", file.toString());
                    }
                    mFile = getCacheFile(url);
                    LogUtils.d("-创建缓存文件-", mFile.toString());
                    if (!mFile.exists()) {
                        mFile.createNewFile();
                    }

                    // Opening the stream truncates any existing file, so an old cached copy is
                    // rewritten rather than reused.
                    fos = new FileOutputStream(mFile);
                    long sum = 0;
                    int progress = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // This percentage is only logged. For example, 1024 bytes written of a
                        // 4096-byte total gives 25.
                        progress = (int) (sum * 1.0f / total * 100);
                        LogUtils.d("-写入缓存文件-", mFile.getName() + "进度: " + progress);
                    }
                    fos.flush();
                    LogUtils.d("-文件下载成功,准备展示文件-", "");
                    // The file is given to both views. initData has already chosen which of the
                    // two is visible.
                    fileDisplayActivity.displayFile(mFile);
                    imageView.setImage(ImageSource.uri(mFile.toString()));
                    LogUtils.d("-文件下载成功,fileN-", mFile.toString());
                    // On an exception the loading dialog is stopped in the catch block instead.
                    stopDialog();
                } catch (Exception e) {
                    LogUtils.d("-文件下载异常-", "");
                    stopDialog();
                    ToastUtil.getInstance().showToast("文件下载失败");
                    // mFile is still null if the failure happened before the path was resolved, so
                    // the delete is skipped in that case.
                    if (mFile != null && mFile.exists()) {
                        mFile.delete();
                    }
                } finally {

                    // Both streams are closed in this finally block on success and on failure, and
                    // close errors are ignored.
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
                stopDialog();
                ToastUtil.getInstance().showToast("文件下载失败");
                // Removes any file left at this URL's cache path, so a later attempt starts from
                // nothing.
                File file = getCacheFile(url);
                if (file.exists()) {
                    LogUtils.d("-删除下载失败文件-", "");
                    file.delete();
                }
            }
        });
    }


    //缓存路径
    private File getCacheDir(String url) {
        // Returns the fixed folder iCenterAppFile at the root of external storage, whatever URL is
        // passed.
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/iCenterAppFile/");
        return dir;
    }

    //缓存路径/文件名
    private File getCacheFile(String url) {
        // Same folder as getCacheDir, plus the name from getFileName, so the file lands inside the
        // directory created in onResponse.
        File cacheFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/iCenterAppFile/"+ getFileName(url));
        LogUtils.d("-缓存文件-", cacheFile.toString());
        return cacheFile;
    }

    /**
     * get md5Name
     */
    private String getFileName(String url) {
        // The hash keeps the name stable for a given URL. A URL such as ".../plan.pdf?x=1" yields
        // the hash followed by ".pdf".
        return Md5Tool.hashKey(url) + "." + getFileType(url);
    }

    /**
     * 获取文件后缀名
     */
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

    //当前activity销毁时停止文件展示
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("--FileDisplayActivity-", "onDestroy");
        // Guards against a view that was never bound before the display is stopped.
        if (mX5FileWebView != null) {
            mX5FileWebView.onStopDisplay();
        }
    }


}
