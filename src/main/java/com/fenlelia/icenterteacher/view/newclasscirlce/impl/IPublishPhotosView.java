/*
 * Callbacks for an implementing view: hooks to show and close loading, a PublishPhotoTypeBean
 * result, and an AliyunVideoUploadAuthBean. The Aliyun result arrives together with the params
 * map, media type and file path.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.impl;

import com.fenlelia.icenterteacher.bean.aliyunauth.AliyunVideoUploadAuthBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishPhotoTypeBean;

import java.util.HashMap;

public interface IPublishPhotosView {
    void showLoading();
    void closeLoading();
    void publishPhotosView(PublishPhotoTypeBean publishPhotoTypeBean);
    void getAliyunVideoUploadAuth(AliyunVideoUploadAuthBean aliyunVideoUploadAuthBean, HashMap param,String mediaType,String filePath);

}
