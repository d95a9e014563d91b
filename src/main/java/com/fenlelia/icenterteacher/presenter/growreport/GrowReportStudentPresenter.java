/*
 * Forwards the growth report student screens' requests to a GrowReportModel and reports each
 * outcome to the IGrowReportView given at construction. The four requests are student list, report
 * detail, save and batch send. Each public method logs its parameter map, subscribes to the
 * model's Observable and maps each emitted bean to a status string. A getCode() of 200 gives
 * "NET_SUCCESS", any other code gives "NET_FAIL" with the bean still passed, and an error gives
 * "NET_ERROR" with a null bean. The methods do not depend on each other and share only the view
 * and model fields.
 */
package com.fenlelia.icenterteacher.presenter.growreport;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.growreport.BatchSendGrowReportBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportSaveBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentDetails;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentList;
import com.fenlelia.icenterteacher.model.growreport.GrowReportModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.growreport.impl.IGrowReportView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/*
* 成长报告 学生列表与详情 Presenter
*
* */
public class GrowReportStudentPresenter extends BasePresenter<IGrowReportView> {

    /**
     * View that every callback below reports to; it is set once in the constructor and never
     * reassigned.
     */
    private IGrowReportView view;
    /**
     * Created in the constructor, so any request method can be called right after construction
     * without further setup.
     */
    private GrowReportModel model;


    public GrowReportStudentPresenter(IGrowReportView view) {
        this.view = view;
        model = new GrowReportModel();
    }


    /**
     * The caller's map goes to the model unchanged, so its keys are the caller's choice; calling
     * map.toString() for the log means a null map throws before any request is made.
     */
    public void reqStudentList(Map<String, Object> map) {
        LogUtils.e("成长报告 学生列表页面----->map-->{ ", map.toString() + " }");
        model.reqGrowReportStudentList(map).subscribe(new Observer<GrowReportStudentList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GrowReportStudentList growReportStudentList) {
                // The bean's own code decides the outcome, not whether the call reached the
                // server: a response with getCode() of 500 still arrives in onNext and is reported
                // as NET_FAIL with the bean attached.
                if (200 == growReportStudentList.getCode()) {
                    view.reqStudentListData(growReportStudentList, "NET_SUCCESS");
                } else {
                    view.reqStudentListData(growReportStudentList, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error signalled by the model's Observable arrives here instead of onNext, so
                // the view gets null rather than a bean and must check the status before reading
                // it.
                view.reqStudentListData(null, "NET_ERROR");
            }

            // Nothing to do on completion; the view has already been told through onNext or
            // onError.
            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Same flow as reqStudentList, but the GrowReportStudentDetails result is reported through
     * reqStudentInfoData.
     */
    public void requestGrowReportDetail(Map<String, Object> map) {
        LogUtils.e("成长报告--详情/发布----->map-->{ ", map.toString() + " }");
        model.requestGrowReportDetail(map).subscribe(new Observer<GrowReportStudentDetails>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GrowReportStudentDetails growReportStudentDetails) {
                if (200 == growReportStudentDetails.getCode()) {
                    view.reqStudentInfoData(growReportStudentDetails, "NET_SUCCESS");
                } else {
                    view.reqStudentInfoData(growReportStudentDetails, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqStudentInfoData(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /*
    * 成长报告--保存/发送/预览
    * */
    public void requestGrowReportSave(Map<String, Object> map) {
        LogUtils.e("成长报告--保存/发送/预览---map-->", map.toString());
        model.requestGrowReportSave(map).subscribe(new Observer<GrowReportSaveBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GrowReportSaveBean bean) {
                // Success and failure both hand the bean to reqGrowReportSaveData, so the view
                // tells them apart only by the status string.
                if (200 == bean.getCode()) {
                    view.reqGrowReportSaveData(bean, "NET_SUCCESS");
                } else {
                    view.reqGrowReportSaveData(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqGrowReportSaveData(null, "NET_ERROR");

            }

            @Override
            public void onComplete() {

            }
        });

    }



    /*
    * 成长报告--批量发送报告接口
    * */
    public void requestBatchSendGrowReport(Map<String, Object> map) {
        // The same three-way status mapping applies; a non-200 code for the whole batch is
        // reported once as NET_FAIL, with no per-item handling here.
        LogUtils.e("成长报告--批量发送报告接口---map-->", map.toString());
        model.requestBatchSendGrowReport(map).subscribe(new Observer<BatchSendGrowReportBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BatchSendGrowReportBean sendGrowReportBean) {
                if (200 == sendGrowReportBean.getCode()) {
                    view.reqBatchSendGrowReportData(sendGrowReportBean, "NET_SUCCESS");
                } else {
                    view.reqBatchSendGrowReportData(sendGrowReportBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqBatchSendGrowReportData(null, "NET_ERROR");

            }

            @Override
            public void onComplete() {

            }
        });

    }



}
