/*
 * Requests the list of children for the child-archive screen. The map goes to
 * ChildArchivesListModel, the response is logged, and IChildArchivesListView receives it tagged by
 * outcome. Type 1 gives NET_SUCCESS, other codes give NET_FAIL with the bean, and a stream failure
 * gives NET_ERROR with null. The loading indicator is closed on each terminal callback.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.ChildArchivesListBean;
import com.fenlelia.icenterteacher.model.home.ChildArchivesListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.IChildArchivesListView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ChildArchivesListPresenter extends BasePresenter<IChildArchivesListView>{

    private IChildArchivesListView view;
    private ChildArchivesListModel modle;

    public ChildArchivesListPresenter(IChildArchivesListView view) {
        this.view = view;
        modle = new ChildArchivesListModel();
    }

    /**
     * 获取幼儿档案幼儿列表请求
     *
     * @param map 参数集合
     */
    public void getChildArchivesListRequest(HashMap map) {
        LogUtils.d("幼儿档案获取幼儿列表-P-接参数map——<", map + ">");
        view.showLoading();
        modle.getChildArchivesListModel(map).subscribe(new Observer<ChildArchivesListBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ChildArchivesListBean childArchivesListBean) {

                // The bean is logged before the type check, so every response, successful or not,
                // appears in the debug log.
                LogUtils.d("幼儿档案获取幼儿列表-P-", "onNext--->result" + childArchivesListBean.toString());
                // The type is read once into a local and compared with 1; for example, type 0
                // leads to NET_FAIL.
                int type = childArchivesListBean.getType();
                if (type == 1) {

                    view.getChildArchivesListView(childArchivesListBean, "NET_SUCCESS");
                } else {

                    view.getChildArchivesListView(childArchivesListBean, "NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.d("幼儿档案获取幼儿列表-P-", "onError--e.getMessage()=" + e.getMessage());

                // The stream failed before any bean existed, so null is passed with NET_ERROR.
                view.getChildArchivesListView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("幼儿档案获取幼儿列表-P-", "onCompleted");
                // closeLoading may already have run in onNext. This call also covers completion
                // without an item.
                view.closeLoading();
            }
        });
    }

}
