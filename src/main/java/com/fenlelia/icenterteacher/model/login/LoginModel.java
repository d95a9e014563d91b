/*
 * Holds the login-time network calls: teacher login, the SMS code request, the version check and a
 * file download with progress reporting. Every call runs its work on the IO pool and delivers on
 * the main thread. The download also writes the body to a file before the subscriber sees it.
 */
package com.fenlelia.icenterteacher.model.login;

import com.fenlelia.icenterteacher.bean.CheckVersionBean;
import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;
import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.http.DownloadProgressListener;
import com.fenlelia.icenterteacher.http.RetrofitHelper;
import com.fenlelia.icenterteacher.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class LoginModel {

    /**
     * This is the lazily created shared instance that getInstance returns, though the class can
     * also be built directly with new.
     */
    private static LoginModel instants;

    public static LoginModel getInstance(){
        if (instants == null){
            instants = new LoginModel();
        }
        return instants;
    }

    public Observable<LoginBean> getLoginModel(HashMap map){
        return RetrofitHelper.getInstance().getService().getLoginData("gardenTeacherLogin", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * baseUrl and listener go to getServiceVersion, so each download can target its own host and
     * report progress. url is the path fetched from that host.
     */
    public Observable<InputStream> getVersionModel(String baseUrl, String url, final File file, HashMap map, final DownloadProgressListener listener){

        return RetrofitHelper.getInstance().getServiceVersion(baseUrl,listener).getVersionData(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody responseBody)
                        throws Exception {
                        return responseBody.byteStream();
                    }
                })
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream)
                        throws Exception {
                        FileUtils.writeFile(inputStream, file);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<CheckVersionBean> getCheckVersionModel(HashMap map){
        return RetrofitHelper.getInstance().getService().getCheckVersionData("Coregetteacherversioninfo", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetPhoneSmsCodeBean> getGetPhoneSmsCodeModel(HashMap map) {
        return RetrofitHelper.getInstance().getServiceSMSCode().getGetPhoneSMSCodeData("sendCaptcha", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
