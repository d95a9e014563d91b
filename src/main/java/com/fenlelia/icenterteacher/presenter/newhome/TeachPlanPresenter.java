/*
 * Requests a page of teaching plans for a class and month and passes the result to the view. The
 * constructor keeps the view and builds the model; reqTeachPlanList turns its seven arguments into
 * a request map, subscribes to the model, and reports each outcome with a status string.
 */
package com.fenlelia.icenterteacher.presenter.newhome;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newhome.TeachPlanListBean;
import com.fenlelia.icenterteacher.model.newhome.TeachPlanModel;
import com.fenlelia.icenterteacher.view.newhome.impl.ITeachPlanView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class TeachPlanPresenter extends BasePresenter<ITeachPlanView> {

    private ITeachPlanView teachPlanView;
    private TeachPlanModel teachPlanModel;

    public TeachPlanPresenter(ITeachPlanView teachPlanView) {
        this.teachPlanView = teachPlanView;

        teachPlanModel = new TeachPlanModel();
    }

    /**
     * The page number is sent under the key "p", not "page"; every other key matches its parameter
     * name. The int arguments are boxed into the Object-valued map.
     */
    public void reqTeachPlanList(int account_id, int class_id, int from_channel, int type, String month, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("class_id", class_id);
        map.put("from_channel", from_channel);
        map.put("type", type);
        map.put("month", month);
        map.put("p", page);
        map.put("size", size);

        teachPlanModel.reqTeachPlanList(map).subscribe(new Observer<TeachPlanListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TeachPlanListBean bean) {
                // A null bean or any type other than 200, for example 500, is reported as
                // NET_FAIL, with the bean passed along as received.
                if (bean != null && bean.getType() == 200) {
                    teachPlanView.reqTeachPlanListResult(bean, "NET_SUCCESS");
                } else {
                    teachPlanView.reqTeachPlanListResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error no bean exists, so the view gets null with NET_ERROR.
                teachPlanView.reqTeachPlanListResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
