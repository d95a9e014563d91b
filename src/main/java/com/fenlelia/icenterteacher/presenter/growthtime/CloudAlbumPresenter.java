/*
 * Fetches cloud album data for the growth-time screens through a CloudAlbumModel and hands each
 * result to the ICloudAlbumView passed to the constructor. reqCloudAlbumGroupList loads the album
 * list. reqCloudAlbumPhotoPageList loads one page of photos and carries a caller-supplied
 * layoutPosition back to the view untouched, so a response can be matched to the position it was
 * requested for. Both map code 200 to NET_SUCCESS, any other code to NET_FAIL with the bean, and
 * an Observable error to NET_ERROR with a null bean.
 */
package com.fenlelia.icenterteacher.presenter.growthtime;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumListBean;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumPhotosPageListBean;
import com.fenlelia.icenterteacher.model.growthtime.CloudAlbumModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.growthtime.impl.ICloudAlbumView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class CloudAlbumPresenter extends BasePresenter<ICloudAlbumView> {

    /**
     * Target of both methods' callbacks; it is assigned once in the constructor.
     */
    private ICloudAlbumView view;
    private CloudAlbumModel model;

    public CloudAlbumPresenter(ICloudAlbumView view) {
        this.view = view;
        model = new CloudAlbumModel();
    }

    /**
     * The map is passed to the model as given; the log call dereferences it first, so a null map
     * throws before the request.
     */
    public void reqCloudAlbumGroupList(Map<String, Object> map) {
        LogUtils.e("成长时光云相册-数据列表----->map-->{ ", map.toString() + " }");
        model.reqCloudAlbumList(map).subscribe(new Observer<CloudAlbumListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CloudAlbumListBean cloudAlbumListBean) {
                // A bean with a code other than 200 is still forwarded, so the view receives a
                // non-null bean for both NET_SUCCESS and NET_FAIL.
                if (200 == cloudAlbumListBean.getCode()) {
                    view.reqCloudAlbumListData(cloudAlbumListBean, "NET_SUCCESS");
                } else {
                    view.reqCloudAlbumListData(cloudAlbumListBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqCloudAlbumListData(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * layoutPosition is captured by the anonymous Observer, so each pending request keeps its own
     * position; requests made for positions 2 and 5 each report back with their own number,
     * whatever order the responses arrive in.
     */
    public void reqCloudAlbumPhotoPageList(Map<String, Object> map, int layoutPosition) {
        LogUtils.e("成长时光云相册照片分页-数据列表----->map-->{ ", map.toString() + " }");
        model.reqCloudAlbumPhotoPageList(map).subscribe(new Observer<CloudAlbumPhotosPageListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CloudAlbumPhotosPageListBean cloudAlbumPhotosPageListBean) {
                if (200 == cloudAlbumPhotosPageListBean.getCode()) {
                    view.reqCloudAlbumPhotoPageListData(cloudAlbumPhotosPageListBean, layoutPosition, "NET_SUCCESS");
                } else {
                    view.reqCloudAlbumPhotoPageListData(cloudAlbumPhotosPageListBean, layoutPosition, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network error the view is called through reqCloudAlbumPhotoPageListData with a null
                // bean and the same layoutPosition.
                view.reqCloudAlbumPhotoPageListData(null, layoutPosition, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
