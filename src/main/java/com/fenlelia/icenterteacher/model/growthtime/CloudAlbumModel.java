/*
 * Provides two album requests as Observables, the album list and a paged photo list, each sending
 * a fixed path and the caller's map, subscribed on Schedulers.io() and observed on the Android
 * main thread.
 */
package com.fenlelia.icenterteacher.model.growthtime;

import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumListBean;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumPhotosPageListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CloudAlbumModel {

    public Observable<CloudAlbumListBean> reqCloudAlbumList(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService()
                .reqCloudAlbumList("v1/time/group/album", params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The paging path differs from reqCloudAlbumList only by its suffix; any page or size keys
     * must come from the caller's map, since none are added here.
     */
    public Observable<CloudAlbumPhotosPageListBean> reqCloudAlbumPhotoPageList(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService()
                .reqCloudAlbumPhotoPageList("v1/time/group/album/paging", params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
