/*
 * Callback contract for cloud album results: the album list, and pages of album photos tagged with
 * a request counter and a state string.
 */
package com.fenlelia.icenterteacher.view.growthtime.impl;

import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumListBean;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumPhotosPageListBean;

public interface ICloudAlbumView {
    void reqCloudAlbumListData(CloudAlbumListBean data, String status);
    void reqCloudAlbumPhotoPageListData(CloudAlbumPhotosPageListBean bean, int requestTimes, String state);
}
