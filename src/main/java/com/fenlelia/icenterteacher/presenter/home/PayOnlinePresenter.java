/*
 * Fetches a payment URL for the view and downloads a poster image, saving it to the app's external
 * files directory and decoding it into a Bitmap for display. The download chain subscribes on a
 * new thread, writes and decodes on the io scheduler, and delivers the Bitmap on the Android main
 * thread. writeResponseBodyToDisk is the disk step of that chain; it copies the body in 4096-byte
 * chunks and returns true only when the whole body was written and flushed. Errors on either
 * request are dropped without reaching the view.
 */
package com.fenlelia.icenterteacher.presenter.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.PayOnlineBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.model.home.PayOnlineModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.IPayOnlineView;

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
import java.util.Map;

import okhttp3.ResponseBody;

public class PayOnlinePresenter extends BasePresenter<IPayOnlineView> {
    private PayOnlineModel payOnlineModel;
    private IPayOnlineView payOnlineView;

    public PayOnlinePresenter(IPayOnlineView payOnlineView) {
        this.payOnlineView = payOnlineView;
        payOnlineModel=new PayOnlineModel();
    }

    /**
     * The caller's map is passed through unchanged, and only a successful reply reaches the view.
     */
    public void getPayOnlineUrl(Map<String,Object>map){
        payOnlineModel.getUrl(map)
                .subscribe(new Observer<PayOnlineBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayOnlineBean payOnlineBean) {
                        payOnlineView.getPayOnlineUrlSuccess(payOnlineBean);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * fileName names the file under the external files directory, and FileOutputStream truncates
     * it, so a second download with the same name replaces the first.
     */
    public void downLoadPoster(String url, final String fileName){
        payOnlineModel.downLoadFile(url)
        .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .map(new Function<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap apply(ResponseBody responseBody) throws Exception {
                        // The Bitmap is decoded back from the saved file, so writing must finish
                        // first. When writing fails, map returns null, which RxJava 2 turns into
                        // an error that ends at the empty onError, so the view is not called.
                        boolean saveFile = writeResponseBodyToDisk(responseBody,fileName,url);
                        if (saveFile){
                            return BitmapFactory.
                                    decodeFile(Global.getInstance().getExternalFilesDir(null)+File.separator+fileName);
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bitmap bitmap) {
                payOnlineView.downLoadPosterSuccess(bitmap);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    private boolean writeResponseBodyToDisk(ResponseBody body,String fileName,String url) {
        try {
            File futureStudioIconFile = new File(Global.getInstance().getExternalFilesDir(null) + File.separator + fileName);
            LogUtils.d("文件的保存地址为：",Global.getInstance().getExternalFilesDir(null) + File.separator + fileName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // Used only in the progress logs; the copy loop does not depend on it.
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
                    // Integer arithmetic: 2048 bytes read of an 8192-byte body logs 25.
                    LogUtils.d("writeResponseBodyToDisk", "file download: " + fileSizeDownloaded * 100 / fileSize);
                    LogUtils.d("writeResponseBodyToDisk", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                // Reached only after every chunk was written and flushed; an IOException while
                // reading or writing returns false instead.
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // streams are closed once here on every path
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // This outer catch exists because closing the streams in the finally block can itself
            // throw an IOException.
            return false;
        }
    }
}
