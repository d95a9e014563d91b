/*
 * Builds request parameter maps for loading and saving an admissions poster, hands each map to
 * AdmissionsEditModel, and reports the outcome to IAdmissionsEditView. Every request subscribes an
 * Observer that turns the reply into one of three status strings: NET_SUCCESS when the bean's code
 * is 200, NET_FAIL with the bean for any other code, and NET_ERROR with a null bean when the
 * stream fails. Both save overloads report through the same callback, reqAdmissionsOwnSaveResult,
 * so the view cannot tell from the callback which overload sent the request.
 */
package com.fenlelia.icenterteacher.presenter.poster_utils;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsEditBean;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsOwnSaveBean;
import com.fenlelia.icenterteacher.model.poster_utils.AdmissionsEditModel;
import com.fenlelia.icenterteacher.view.poster_utils.impl.IAdmissionsEditView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AdmissionsEditPresenter extends BasePresenter<IAdmissionsEditView> {
    /**
     * Receives every result callback in this presenter; it is set once in the constructor and not
     * reassigned.
     */
    private IAdmissionsEditView admissionsEditView;
    private AdmissionsEditModel admissionsEditModel;
    public AdmissionsEditPresenter(IAdmissionsEditView admissionsEditView) {
        this.admissionsEditView = admissionsEditView;
        this.admissionsEditModel = new AdmissionsEditModel();
    }
    /**
     * Each int is boxed into the map under its own name, so the keys sent are uid, id, jump_from
     * and catid. Zero or negative values pass through unchanged, since the method does no checks.
     */
    public void reqAdmissionsEdit(int uid, int id, int jump_from, int catid){
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("id", id);
        map.put("jump_from", jump_from);
        map.put("catid", catid);
        admissionsEditModel.reqAdmissionsEdit(map).subscribe(new Observer<AdmissionsEditBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdmissionsEditBean admissionsEditBean) {
                // A non-200 code still delivers the received bean to the view. For example, code
                // 500 yields (bean, NET_FAIL), so the view gets the reply body even on failure.
                if (admissionsEditBean.getCode()==200){
                    admissionsEditView.reqAdmissionsEditResult(admissionsEditBean,"NET_SUCCESS");
                }else {
                    admissionsEditView.reqAdmissionsEditResult(admissionsEditBean,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // No bean exists on a stream error, so the view must accept null here. The
                // Throwable itself is dropped and not passed on.
                admissionsEditView.reqAdmissionsEditResult(null,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Saves the poster with the shorter field set. The map carries uid, playbill_id, catid,
     * class_type, name, id, choose_code, teacher_name and phone, and adds qrcode_url only in the
     * case checked below.
     */
    public void reqAdmissionsOwnSave(int uid, int playbill_id, int catid, int class_type, String name, int id,
                                     int choose_code, String cover_url, String teacher_name, String phone){
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("playbill_id", playbill_id);
        map.put("catid", catid);
        map.put("class_type", class_type);
        map.put("name", name);
        map.put("id", id);
        map.put("choose_code", choose_code);
        // cover_url is sent under the key qrcode_url, and only when choose_code is 2. For any
        // other value, such as 1, the map has no qrcode_url entry and cover_url is ignored.
        if (choose_code==2){
            map.put("qrcode_url", cover_url);
        }
        map.put("teacher_name", teacher_name);
        map.put("phone", phone);
        admissionsEditModel.reqAdmissionsOwnSave(map).subscribe(new Observer<AdmissionsOwnSaveBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdmissionsOwnSaveBean admissionsOwnSaveBean) {
                if (admissionsOwnSaveBean.getCode()==200){
                    admissionsEditView.reqAdmissionsOwnSaveResult(admissionsOwnSaveBean,"NET_SUCCESS");
                }else {
                    admissionsEditView.reqAdmissionsOwnSaveResult(admissionsOwnSaveBean,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                admissionsEditView.reqAdmissionsOwnSaveResult(null,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the same save request as the shorter overload, with active_time_str, address and
     * content added. The choose_code rule for qrcode_url and the result handling are identical.
     */
    public void reqAdmissionsOwnSave(int uid, int playbill_id, int catid, int class_type, String name, int id,
                                     int choose_code, String cover_url, String teacher_name, String phone,
                                     String active_time_str, String address, String content){
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("playbill_id", playbill_id);
        map.put("catid", catid);
        map.put("class_type", class_type);
        map.put("name", name);
        map.put("id", id);
        map.put("choose_code", choose_code);
        if (choose_code==2){
            map.put("qrcode_url", cover_url);
        }
        map.put("teacher_name", teacher_name);
        map.put("phone", phone);
        // String fields are put as given, so a null argument becomes a null map value rather than
        // a missing key.
        map.put("active_time_str", active_time_str);
        map.put("address", address);
        map.put("content", content);
        admissionsEditModel.reqAdmissionsOwnSave(map).subscribe(new Observer<AdmissionsOwnSaveBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdmissionsOwnSaveBean admissionsOwnSaveBean) {
                if (admissionsOwnSaveBean.getCode()==200){
                    admissionsEditView.reqAdmissionsOwnSaveResult(admissionsOwnSaveBean,"NET_SUCCESS");
                }else {
                    admissionsEditView.reqAdmissionsOwnSaveResult(admissionsOwnSaveBean,"NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                admissionsEditView.reqAdmissionsOwnSaveResult(null,"NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
