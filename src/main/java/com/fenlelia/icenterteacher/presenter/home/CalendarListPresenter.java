/*
 * Loads the teacher's calendar event list. The caller's map goes to CalendarlistModel, and the
 * response is passed to ICalendarListView tagged NET_SUCCESS, NET_FAIL or NET_ERROR. The loading
 * indicator is shown before subscribing and closed in onNext, onError and onComplete.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.CalendarListBean;
import com.fenlelia.icenterteacher.model.home.CalendarlistModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.ICalendarListView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CalendarListPresenter extends BasePresenter<ICalendarListView> {

    private ICalendarListView view;
    private CalendarlistModel model;

    public CalendarListPresenter(ICalendarListView view) {
        this.view = view;
        model = new CalendarlistModel();
    }

    /**
     * 教师行事历请求
     *
     * @param map 参数集合
     */
    public void getCalendarListRequest(HashMap map) {
        LogUtils.d("行事历列表-P-接参数map——<", map + ">");
        view.showLoading();
        model.getCalendarlistModel(map).subscribe(new Observer<CalendarListBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull CalendarListBean calendarlistBean) {

                // Type 1 is success. For any other code the bean still reaches the view, tagged
                // NET_FAIL, so its content can be shown.
                if (calendarlistBean.getType() == 1) {

                    view.getCalendarListView(calendarlistBean, "NET_SUCCESS");
                } else {

                    view.getCalendarListView(calendarlistBean, "NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.d("行事历列表-P-", "onError--e.getMessage()=" + e.getMessage());

                // There is no response object after an error, so the view gets null and must check
                // the tag first.
                view.getCalendarListView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("行事历列表-P-", "onCompleted");
                // On a stream that emits and then completes, closeLoading runs twice: once in
                // onNext and once here.
                view.closeLoading();
            }
        });
    }


}
