/*
 * Covers publishing to the class circle and fetching Aliyun short video credentials for playback
 * and for upload. Each method hands its map to the RetrofitHelper service. Each runs on the IO
 * scheduler and delivers on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.newclasscircle;

import com.fenlelia.icenterteacher.bean.aliyunauth.AliyunVideoAuthBean;
import com.fenlelia.icenterteacher.bean.aliyunauth.AliyunVideoUploadAuthBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishPhotoTypeBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PublishPhotosModel {

    /**
     * 发布图片
     */
    public Observable<PublishPhotoTypeBean> publishPhotosModel(Map<String, Object> map) {
        // This method takes a typed Map<String, Object>, whereas the two credential methods take a
        // raw HashMap.
        return RetrofitHelper.getInstance().getService().requestPublishPhotos("class/circle/release", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取阿里云短视频播放凭证
     */
    public Observable<AliyunVideoAuthBean> getAliyunVideoPlayerModel(HashMap hashMap) {
        return RetrofitHelper.getInstance().getService().reqAliyunVideoAuth("get/oss/video/acs", hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取阿里云短视频上传凭证
     */
    public Observable<AliyunVideoUploadAuthBean> getAliyunVideoUploadAuthModel(HashMap hashMap) {
        // Passes the same string as the playback method. The two differ only in the service method
        // called and the bean type returned.
        return RetrofitHelper.getInstance().getService().reqAliyunVideoUploadAuth("get/oss/video/acs", hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
