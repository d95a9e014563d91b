/*
 * Wraps three requests against getServiceCloudDaFenZi, a second service from RetrofitHelper,
 * instead of the default one. Unlike the map-based models, callers pass plain arguments. The
 * JsonArray call takes an id, and the two paged calls take an ip, a page number and a page size.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.CloudXiaoFenZiBean;
import com.fenlelia.icenterteacher.bean.XiaoFenZiActivityBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;
import com.google.gson.JsonArray;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CloudFenZiModel {
    private static CloudFenZiModel instants;

    public static CloudFenZiModel getInstance() {
        if (instants == null) {
            instants = new CloudFenZiModel();
        }
        return instants;
    }

    /**
     * The result is a raw Gson JsonArray, and the id string is passed through as given.
     */
    public Observable<JsonArray> getCloudDaFenZiModel(String film_id) {
        return RetrofitHelper.getInstance().getServiceCloudDaFenZi().getCloudDaFenZiData(film_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page values become decimal strings by concatenation; for example, pageNum 2 and pageSize 20
     * become "2" and "20", and a negative keeps its sign, as in "-1".
     */
    public Observable<CloudXiaoFenZiBean> getCloudXiaoFenZiModel(String ip, int pageNum, int pageSize) {
        return RetrofitHelper.getInstance().getServiceCloudDaFenZi().getCloudXiaoFenZiData(ip, pageNum + "", pageSize + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<XiaoFenZiActivityBean> getXiaoFenZiActivityModel(String ip, int pageNum, int pageSize) {
        return RetrofitHelper.getInstance().getServiceCloudDaFenZi().getCloudXiaoFenZiActivityData(ip, pageNum + "", pageSize + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
