/*
 * Connects the splash screen view to SplashModel. Each public method subscribes to an Observable
 * from the model and turns the outcome into a view callback. That callback carries the result, the
 * original request map, and a status of "NET_SUCCESS", "NET_FAIL" or "NET_ERROR". For the
 * advertisement, getAdMessage passes a usable result to the view and then calls getAdPicture.
 * getAdPicture compares the image URL with the one stored in preferences under "adPictureUrl". On
 * a match it decodes the file recorded under "adPictureAddress". Otherwise it downloads the image,
 * saves it to the app's external files directory, records both preference keys, and posts the
 * decoded Bitmap to the view on the main thread. Only getNetworkPicture sets its own schedulers;
 * the other methods use whatever threading the model's Observables already have.
 */
package com.fenlelia.icenterteacher.presenter.splash;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.ADClickBean;
import com.fenlelia.icenterteacher.bean.ADMsgBean;
import com.fenlelia.icenterteacher.bean.CheckVersionBean;
import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.http.DownloadProgressListener;
import com.fenlelia.icenterteacher.model.splash.SplashModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.splash.impl.ISplashView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class SplashPresenter extends BasePresenter<ISplashView> {
    /**
     * Created in the constructor; every request in this class goes through this one instance.
     */
    private SplashModel model;
    /**
     * The view passed to the constructor; every callback and image in this class is delivered to
     * it.
     */
    private ISplashView view;

    public SplashPresenter(ISplashView view) {
        this.view = view;
        this.model = new SplashModel();
    }

    /**
     * Shows a loading indicator before subscribing and closes it in onComplete and onError, so it
     * is hidden whichever way the stream ends. The map is passed back so the view can reuse the
     * submitted parameters.
     */
    public void getLoginRequest(final HashMap map) {
        LogUtils.d("登录-P-接参数map—<", map + ">");
        view.showLoading();
        model.getLoginModel(map)
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onComplete() {
                        LogUtils.d("登录-P-", "onCompleted");
                        view.closeLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("登录-P-", "onError--e.getMessage()=" + e.getMessage());
                        // A null bean with "NET_ERROR" tells the view that no server response was
                        // obtained, as opposed to a refused login.
                        view.getLoginView(null, map, "NET_ERROR");
                        view.closeLoading();
                    }

                    @Override
                    public void onNext(LoginBean result) {
                        LogUtils.d("登录-P-", "onNext--->result" + result.toString());
                        int code = result.getCode();
                        LogUtils.d("登录-P-result-", "-code->" + code + "/-message->" + result.getMessage());
                        // Login success depends on code 200, not on the type field used by the
                        // other requests here. For example, code 401 is reported as "NET_FAIL"
                        // with the bean still attached.
                        if (code == 200) {
                            view.getLoginView(result, map, "NET_SUCCESS");
                        } else {
                            view.getLoginView(result, map, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }


    /**
     * The URL, path, file and progress listener are handed straight to the model. Here only a
     * failure is surfaced, as a toast asking the user to download again; emitted streams and
     * completion are ignored.
     */
    public void getVersionModel(String url, final String path, final File file, final HashMap map, final DownloadProgressListener progressListener) {
        model.getVersionModel(url, path, file, map, progressListener)
                .subscribe(new Observer<InputStream>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError", e.getMessage());
                        ToastUtil.getInstance().showToast("下载失败，请重新下载！");
                    }

                    @Override
                    public void onNext(InputStream result) {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * Reports the version check to the view. Success means the bean's type equals 1; any other
     * type gives "NET_FAIL", and a transport error gives a null bean with "NET_ERROR".
     */
    public void getCheckVersinRequest(final HashMap map) {
        model.getCheckVersionModel(map)
                .subscribe(new Observer<CheckVersionBean>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.CheckVersionView(null, map, "NET_ERROR");
                    }

                    @Override
                    public void onNext(CheckVersionBean result) {
                        int type = result.getType();
                        String message = result.getMessage();

                        if (type == 1) {
                            view.CheckVersionView(result, map, "NET_SUCCESS");
                        } else {
                            view.CheckVersionView(result, map, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * Fetches the advertisement data and, on success, starts loading its image.
     */
    public void getAdMessage(final HashMap map) {
        LogUtils.d("获取广告页数据-P-接参数map—<", map + ">");
        model.getAdMessage(map)
                .subscribe(new Observer<ADMsgBean>() {
                    @Override
                    public void onComplete() {
                        LogUtils.d("登录-P-", "onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("获取广告页数据-P-", "onError--e.getMessage()=" + e.getMessage());
                        view.setAdMsgBean(null, map, "NET_ERROR");
                    }

                    @Override
                    public void onNext(ADMsgBean result) {
                        LogUtils.d("获取广告页数据-P-", "onNext--->result" + result.toString());
                        int type = result.getType();
                        LogUtils.d("获取广告页数据-P-result-", "-type->" + type + "/-message->" + result.getMessage());
                        if (type == 1) {
                            // When type is 1 but the list is null, neither setAdMsgBean nor
                            // getAdPicture is called, so the view gets no callback for that
                            // response.
                            if (result.getData().getList() != null) {
                                view.setAdMsgBean(result, map, "NET_SUCCESS");
                                // The fixed name "123.jpg" means each newly downloaded ad image is
                                // written to the same file under the external files directory.
                                getAdPicture(result.getData().getList().getImg_url(), "123.jpg");
                            }
                        } else {
                            view.setAdMsgBean(result, map, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * Chooses between the cached file and a download by comparing sUrl with the last URL saved by
     * writeResponseBodyToDisk. On first run no URL is stored yet, so a non-empty sUrl takes the
     * network branch.
     */
    public void getAdPicture(String sUrl, String sPath) {
        if (SPUtils.getString(Global.getInstance(), "adPictureUrl", "").equals(sUrl)) {
            //获取的是本地已经缓存的图片地址了
            LogUtils.d("getAdPicture", "从本地获取图片");
            getLocalPicture(SPUtils.getString(Global.getInstance(), "adPictureAddress", ""));
        } else {
            //获取的是新的网络路径
            LogUtils.d("getAdPicture", "从网络中获取图片");
            getNetworkPicture(sUrl, sPath);
        }
    }

    /**
     * BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, and
     * that null is passed to the view unchanged.
     */
    private void getLocalPicture(String filePicturePath) {
        LogUtils.d("getLocalPicture", filePicturePath);
        Bitmap bitmap = BitmapFactory.decodeFile(filePicturePath);
        view.setAdImg(bitmap);

    }

    /**
     * The request is subscribed on a new thread. Writing the file and decoding it run on the io
     * scheduler, and only the final Bitmap is delivered on the Android main thread where the view
     * is touched. An error ends the chain without any view callback.
     */
    private void getNetworkPicture(final String sUrl, final String sPath) {
        model.downLoadFile(sUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                //将ResponseBody写入本地文件，再解码成Bitmap
                .map(new Function<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap apply(ResponseBody responseBody) throws Exception {
                        if (responseBody != null) {
                            LogUtils.d("getNetworkPicture", "收到的responseBody不为空！");
                        }
                        // The file must be fully written before decoding, because the Bitmap is
                        // read back from disk rather than from the response stream.
                        boolean writtenToDisk = writeResponseBodyToDisk(responseBody, sPath, sUrl);
                        Bitmap bitmap = null;
                        if (writtenToDisk) {
                            bitmap = BitmapFactory.decodeFile(Global.getInstance().getExternalFilesDir(null) + File.separator + sPath);
                        }
                        // If the write failed this returns null. RxJava 2 turns a null from map
                        // into an error, so onNext is not called and the view keeps its current
                        // image.
                        return bitmap;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {

                        LogUtils.d("getNetworkPicture-onNext-", bitmap.toString());
                        view.setAdImg(bitmap);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * Copies the body to externalFilesDir/sPath in 4096-byte chunks and returns true only after a
     * complete copy. Any IOException returns false, whether it comes from reading, writing, or
     * closing the streams in the finally block; the outer catch is there for errors from close.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String sPath, String sUrl) {
        try {
            File futureStudioIconFile = new File(Global.getInstance().getExternalFilesDir(null) + File.separator + sPath);
            LogUtils.d("文件的保存地址为：", Global.getInstance().getExternalFilesDir(null) + File.separator + sPath);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    // Progress percent is bytes so far times 100 over contentLength. For example,
                    // 8192 of 16384 bytes logs 50.
                    LogUtils.d("writeResponseBodyToDisk", "file download: " + fileSizeDownloaded * 100 / fileSize);
                    LogUtils.d("writeResponseBodyToDisk", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                // Both preference keys are written only after the loop has finished and the stream
                // is flushed, so getAdPicture treats a URL as cached only after a full write.
                SPUtils.putString(Global.getInstance(), "adPictureAddress", Global.getInstance().getExternalFilesDir(null) + File.separator + sPath);
                SPUtils.putString(Global.getInstance(), "adPictureUrl", sUrl);
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reports an ad-page click count to the server. The result is mapped to a status the same way
     * as the ad message: type 1 means success.
     */
    public void getAdClickRequest(final HashMap map) {
        LogUtils.d("启动广告页操作数量统计-P-接参数map—<", map + ">");
        model.getAdClickModel(map)
                .subscribe(new Observer<ADClickBean>() {
                    @Override
                    public void onComplete() {
                        LogUtils.d("启动广告页操作数量统计-P-", "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("启动广告页操作数量统计-P-", "onError--e.getMessage()=" + e.getMessage());
                        // Click-count errors are reported through getAdClickView.
                        view.getAdClickView(null, map, "NET_ERROR");
                    }

                    @Override
                    public void onNext(ADClickBean result) {
                        LogUtils.d("启动广告页操作数量统计-P-", "onNext--->result" + result.toString());
                        int type = result.getType();
                        LogUtils.d("启动广告页操作数量统计-P-result-", "-type->" + type + "/-message->" + result.getMessage());
                        if (type == 1) {
                            view.getAdClickView(result, map, "NET_SUCCESS");
                        } else {
                            view.getAdClickView(result, map, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }
}
