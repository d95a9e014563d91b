/*
 * Uploads local files to an OSS bucket and reports progress, success with a public URL, or failure
 * through listener interfaces. Each upload method runs an RxJava chain on the io scheduler: it
 * gets the one shared OSS client through getOSS, builds an object key, and starts an asynchronous
 * put. The chain's emitted path is not consumed, so results reach callers only through the SDK
 * callbacks. The image and video uploads tag every callback with the caller's position, so one
 * listener can track several files; the recipe variant uses a listener without a position. Public
 * URLs join prefix and the object key.
 */
package com.fenlelia.icenterteacher.http;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Random;

//阿里云oss上传管理器
public class OssManager {

    /**
     * Regional host of the client; it is read only when getOSS first builds mOSS, so changing it
     * later does not affect the cached client.
     */
    public static String endpoint = "https://oss-cn-beijing.aliyuncs.com";

    /**
     * Target bucket of every put; it is read on each upload, so reassigning it redirects later
     * uploads without rebuilding the client.
     */
    public static String bucketName = "pkusaas";

    /**
     * Key prefix for the position-tagged uploads: images go under its images/ subfolder and videos
     * under videos/.
     */
    public static String dir = "icentre/upload/classCircle/";

    /**
     * Base of the URL passed to onSuccess, built as prefix + "/" + objectKey; a trailing slash
     * here would give a double slash in that URL.
     */
    public static String prefix = "https://pkusaas.oss-cn-beijing.aliyuncs.com";

    /**
     * Key prefix used only by the recipe upload.
     */
    public static final String dir_recipes = "icentre/upload/recipes/";

    /**
     * Client shared by all uploads; it stays null until the first getOSS call creates it.
     */
    private OSS mOSS;

    /**
     * Instance returned by getInstance; it holds mOSS, so the client outlives each upload call.
     */
    private static OssManager mInstance; //实例

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static OssManager getInstance() {
        if (null == mInstance) {

            synchronized (OssManager.class) {
                mInstance = new OssManager();
            }
        }
        return mInstance;
    }

    /**
     * Builds the client on first use, with credentials from OSSConfig's custom signer provider and
     * the limits set below, then caches it; only the first call's context is passed to OSSClient,
     * and later contexts are ignored.
     */
    private OSS getOSS(Context context) {
        if (null == mOSS) {
            OSSCredentialProvider credentialProvider = OSSConfig.newCustomSignerCredentialProvider();
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            mOSS = new OSSClient(context, endpoint, credentialProvider, conf);

        }
        return mOSS;
    }

    /**
     * 上传多张图片
     */
    public void uploadImage(Context context, int position, String uploadFilePath, OnUploadListener onUploadListener) {
        // subscribeOn(io) moves both map steps, including client creation and request setup, off
        // the calling thread.
        Observable.just(context)
                .map(new Function<Context, OSS>() {
                    @Override
                    public OSS apply(Context context) throws Exception {
                        return getOSS(context);
                    }
                })
                .map(new Function<OSS, String>() {
                    @Override
                    public String apply(OSS oss) throws Exception {
                        File file = new File(uploadFilePath);
                        String yyyy_mm_dd_def = TimeUtil.formatData(TimeUtil.dateFormatYMD2, System.currentTimeMillis());
                        String yyyymmddhhmmssSSS = TimeUtil.formatData(TimeUtil.dateFormatYMDHMS_f, System.currentTimeMillis());
                        String imageUUIDByRules32Image = getUUIDByRules32Image();
                        // Key is dir + "images/" + date folder + "/" + timestamp + four random
                        // characters + "_" + position + ".png"; position 2 with random part aB3x
                        // ends in aB3x_2.png, so files at different positions never share a key,
                        // even with equal timestamps.
                        String key = OssManager.dir + "images/" + yyyy_mm_dd_def + "/" + yyyymmddhhmmssSSS + imageUUIDByRules32Image + "_" + position + ".png";
                        LogUtils.e("OssManager-上传路径key-->", key);
                        LogUtils.e(" --OssManager ", " uploadPosition=" + position);
                        PutObjectRequest put = new PutObjectRequest(OssManager.bucketName, key, file.getAbsolutePath());
                        // Progress is forwarded with the caller's position; with a null listener
                        // the upload still runs but reports nothing.
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest putRequest, long currentSize, long totalSize) {
                                if (onUploadListener == null) {
                                    return;
                                }
                                onUploadListener.onProgress(position, currentSize, totalSize);
                            }
                        });
                        // asyncPutObject does not wait for the upload, so this map step finishes
                        // first; results arrive later in these callbacks, outside the Rx chain, so
                        // observeOn(mainThread) does not pick their thread.
                        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                if (onUploadListener == null) {
                                    return;
                                }
                                // The key is read back from the request; a key of
                                // icentre/upload/classCircle/images/x.png gives webUrl prefix +
                                // "/icentre/upload/classCircle/images/x.png".
                                String objectKey = request.getObjectKey();
                                String webUrl = prefix + "/" + objectKey;
                                onUploadListener.onSuccess(position, uploadFilePath, objectKey, webUrl);

                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                // 服务端异常与本地异常（如网络异常）只会有一个不为空
                                if (serviceException != null) {
                                    // Causes are only printed; the listener receives just the
                                    // position.
                                    serviceException.printStackTrace();
                                }
                                if (clientException != null) {
                                    clientException.printStackTrace();
                                }
                                if (onUploadListener == null) {
                                    return;
                                }
                                onUploadListener.onFailure(position);
                            }
                        });
                        // The returned path only fits the map signature; subscribe() is given no
                        // observer, so the value is dropped.
                        return file.getAbsolutePath();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }


    /**
     * 上传图片-食谱专用
     */
    public void uploadImage(Context context, final File file, UploadListener onUploadListener) {
        // Same chain as the position-based upload, but it takes a File and reports through
        // UploadListener without a position.
        Observable.just(context)
                .map(new Function<Context, OSS>() {
                    @Override
                    public OSS apply(Context context) throws Exception {
                        return getOSS(context);
                    }
                })
                .map(new Function<OSS, String>() {
                    @Override
                    public String apply(OSS oss) throws Exception {
                        // Key is dir_recipes + month folder + "/Android_" + member id + "_" +
                        // random number + ".jpg"; (Math.random() * 9 + 1) * 100000 spans 100000 to
                        // 999999, so a random value of 0.5 gives 5.5 * 100000 = 550000.
                        String key = dir_recipes + TimeUtil.formatData(TimeUtil.dateFormatYM1, System.currentTimeMillis()) + "/Android_" + UserManager.getInstance().getMember_id() + "_" + ((int) ((Math.random() * 9 + 1) * 100000)) + ".jpg";

                        LogUtils.e("key=======", key);
                        LogUtils.e("apath====", file.getAbsolutePath());
                        PutObjectRequest put = new PutObjectRequest(OssManager.bucketName, key, file.getAbsolutePath());
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest putRequest, long currentSize, long totalSize) {

                                // Each progress tick is logged before the listener check, so
                                // logging happens even when no listener is given.
                                LogUtils.e("currentSize=====", currentSize + "");
                                LogUtils.e("totalSize===", totalSize + "");

                                if (onUploadListener == null) {
                                    return;
                                }
                                onUploadListener.onProgress(currentSize, totalSize);
                            }
                        });
                        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                if (onUploadListener == null) {
                                    return;
                                }
                                String objectKey = request.getObjectKey();
                                String webUrl = prefix + "/" + objectKey;
                                LogUtils.e("path======", file.getPath());
                                // Success reports file.getPath(), which may be relative, while the
                                // upload read from the absolute path.
                                onUploadListener.onSuccess(file.getPath(), objectKey, webUrl);

                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                // 服务端异常与本地异常（如网络异常）只会有一个不为空
                                if (serviceException != null) {
                                    serviceException.printStackTrace();
                                }
                                if (clientException != null) {
                                    clientException.printStackTrace();
                                }
                                if (onUploadListener == null) {
                                    return;
                                }
                                // Failure carries no detail; the causes are only printed above.
                                onUploadListener.onFailure();
                            }
                        });
                        return file.getAbsolutePath();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }


    /**
     * 上传多个视频
     */
    public void uploadVideo(Context context, int position, String uploadFilePath, OnUploadListener onUploadListener) {
        // Mirrors the position-based image upload; only the key differs.
        Observable.just(context)
                .map(new Function<Context, OSS>() {
                    @Override
                    public OSS apply(Context context) throws Exception {
                        return getOSS(context);
                    }
                })
                .map(new Function<OSS, String>() {
                    @Override
                    public String apply(OSS oss) throws Exception {
                        File file = new File(uploadFilePath);
                        String yyyy_mm_dd_def = TimeUtil.formatData(TimeUtil.dateFormatYMD2, System.currentTimeMillis());
                        String yyyymmddhhmmssSSS = TimeUtil.formatData(TimeUtil.dateFormatYMDHMS_f, System.currentTimeMillis());
                        String imageUUIDByRules32Image = getUUIDByRules32Image();
                        // Key is dir + "videos/" + date folder + "/" + timestamp + four random
                        // characters + ".mp4"; the position is not in the key, so two videos with
                        // the same timestamp differ only in the random part.
                        String key = OssManager.dir + "videos/" + yyyy_mm_dd_def + "/" + yyyymmddhhmmssSSS + imageUUIDByRules32Image + ".mp4";
                        LogUtils.e("OssManager-上传路径key-->", key);
                        PutObjectRequest put = new PutObjectRequest(OssManager.bucketName, key, file.getAbsolutePath());
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest putRequest, long currentSize, long totalSize) {
                                if (onUploadListener == null) {
                                    return;
                                }
                                onUploadListener.onProgress(position, currentSize, totalSize);
                            }
                        });
                        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                if (onUploadListener == null) {
                                    return;
                                }
                                String objectKey = request.getObjectKey();
                                String webUrl = prefix + "/" + objectKey;
                                onUploadListener.onSuccess(position, uploadFilePath, objectKey, webUrl);
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                // 服务端异常与本地异常（如网络异常）只会有一个不为空
                                if (serviceException != null) {
                                    serviceException.printStackTrace();
                                }
                                if (clientExcepion != null) {
                                    clientExcepion.printStackTrace();
                                }
                                if (onUploadListener == null) {
                                    return;
                                }
                                // Reports only the position of the file that failed.
                                onUploadListener.onFailure(position);
                            }
                        });
                        return file.getAbsolutePath();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }


    /**
     * 上传图片回调监听
     */

    public interface OnUploadListener {
        /**
         * Shared by the position-based image and video uploads; position is passed back unchanged
         * from the call, so callbacks can be matched to files.
         */
        void onProgress(int position, long currentSize, long totalSize);

        /**
         * uploadFilePath is the string the caller passed in, objectKey is the stored key, and
         * webUrl is prefix + "/" + objectKey.
         */
        void onSuccess(int position, String uploadFilePath, String objectKey, String webUrl);

        void onFailure(int position);

    }

    /**
     * 上传食谱图片回调监听
     */

    public interface UploadListener {
        /**
         * Used by the recipe upload; currentSize and totalSize come straight from the SDK progress
         * callback.
         */
        void onProgress(long currentSize, long totalSize);

        /**
         * uploadFilePath here is the getPath() value of the uploaded File.
         */
        void onSuccess(String uploadFilePath, String objectKey, String webUrl);

        void onFailure();
    }

    /**
     * 生成4位随机字符串-图片用
     */
    public static String getUUIDByRules32Image() {
        StringBuffer s = null;
        try {
            s = new StringBuffer();
            // Alphabet of 62 characters; nextInt(62) yields 0 to 61, so substring(number, number +
            // 1) always picks one valid character, and 26 picks 'A'.
            String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            Random random = new Random();
            // Four picks give 62^4 = 14,776,336 possible strings.
            for (int i = 0; i < 4; i++) {
                int number = random.nextInt(62);
                s.append(str.substring(number, number + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to a fixed name only if the buffer was never created; otherwise it returns
        // the four picked characters.
        return s == null ? "getUUIDByRules32Image.png" : s + "";
    }
}
