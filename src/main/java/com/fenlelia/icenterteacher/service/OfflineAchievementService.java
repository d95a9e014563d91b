/*
 * Uploads performance assessments that were saved offline, taking them from the local
 * AchievementInfoDb table one record at a time. Both a start command and a bound call through
 * UpDataBinder.startUpData run startUp. startUp needs a network connection, reads the queue and,
 * when no upload is in flight, posts the first record with its items Base64-encoded and device
 * details added. If the server answers with type 1, it writes the returned progress into the
 * cached "allsheets" JSON, deletes the record by its postTime and calls itself for the next
 * record. For any other result or an error, the record is deleted and inserted again, so it stays
 * queued. isTaskRuning keeps two uploads from overlapping.
 */
package com.fenlelia.icenterteacher.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.fenlelia.icenterteacher.bean.AllSheetsBean;
import com.fenlelia.icenterteacher.bean.OfflineAchievemenSubmitScoreBean;
import com.fenlelia.icenterteacher.db.AchievementInfoDb;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.http.HttpUtils;
import com.fenlelia.icenterteacher.model.performance.OfflineAchievementDetailsModel;
import com.fenlelia.icenterteacher.utils.Base64Utils;
import com.fenlelia.icenterteacher.utils.JSONUtils;
import com.fenlelia.icenterteacher.utils.LiteOrmDBUtil;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 绩效离线考核的服务
 */
public class OfflineAchievementService extends Service {

    /**
     * Created in onCreate and created again in startUp if it is null.
     */
    OfflineAchievementDetailsModel model;
    /**
     * Set true when a request is sent and false again in onNext or onError; while it is true,
     * startUp does nothing.
     */
    boolean isTaskRuning = false; //用来标识 任务是否在进行



    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new UpDataBinder, which gives the caller startUpData.
        return new UpDataBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        model=new OfflineAchievementDetailsModel();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startUp();
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }



    //供绑定方调用的Binder
    public class UpDataBinder extends Binder {
        /**
         * Lets a bound component start an upload pass whenever it needs one, under the same
         * isTaskRuning guard.
         */
        public void startUpData() {   // 提供开始上传的方法
            startUp();
        }
    }

    public void startUp() {         //上传方法的核心

        // With no connection it returns at once and the records wait for a later call.
        if (!HttpUtils.isNetWorkConn(Global.getInstance())) {
            return;
        }

        List<AchievementInfoDb> upDataInfos = LiteOrmDBUtil.getQueryAll(AchievementInfoDb.class);

        LogUtils.i("upDataInfos","isTaskRuning :" + isTaskRuning + "，upDataInfos-->" + upDataInfos.size());
        // Example: with 2 records queued and no upload running, the first is sent; a second call
        // before the response arrives sees isTaskRuning true and returns.
        if (!isTaskRuning && upDataInfos.size() > 0) { //  任务没有运行且 数据内确实存在该数据
            isTaskRuning = true;
            // 每次上传一条数据，上传结束后根据结果处理本地数据库数据


            AchievementInfoDb infoDb = upDataInfos.get(0);

            String sheetId = infoDb.getSheetId();//表ID
            String checkedId = infoDb.getCheckedId();//项目ID
            String teacherId = infoDb.getTeacherId();//人员id
            String feedback = infoDb.getFeedback();//评价结果反馈
            String infoItems = infoDb.getItems();//考核分数内容
            String imgInfo = infoDb.getImgName();//考核数据内含图片名称
            // postTime is the key used later to delete this record from the table.
            String postTime = infoDb.getPostTime();//保存时间
            String postTimeYM = infoDb.getPostTimeYM();//考核日期
            // These indices point into the cached "allsheets" lists, so they must still match that
            // cache when the response arrives.
            int indexOfCheckSheet = infoDb.getIndexOfCheckSheet();//考核表的位置
            int indexOfCheckitem = infoDb.getIndexOfCheckitem();//项目的位置


            LogUtils.e("infoItems", "infoItems  Base64Utils-->" + Base64Utils.strConvertBase(infoItems));
            LogUtils.e("infoItems", "infoItems-->" + infoItems);

            HashMap<String, Object> offlineAchievementHashMap = new HashMap<>();
            offlineAchievementHashMap.put("examer_id", teacherId);
            offlineAchievementHashMap.put("sheet_id", sheetId);
            offlineAchievementHashMap.put("checked_id", checkedId);
            // Only the request carries the Base64 form; a record that is put back stores the plain
            // infoItems.
            offlineAchievementHashMap.put("items", Base64Utils.strConvertBase(infoItems));
            offlineAchievementHashMap.put("feedback", feedback);
            offlineAchievementHashMap.put("imgInfo", imgInfo);
            offlineAchievementHashMap.put("postTime", postTime);


            offlineAchievementHashMap.put("system", "android");
            offlineAchievementHashMap.put("equipment_NO", Global.getInstance().getDeviceCode());
            offlineAchievementHashMap.put("identityType", "teacherCenter");
            offlineAchievementHashMap.put("version", Global.getInstance().versionName);
            if (model == null) {
                model = new OfflineAchievementDetailsModel();
            }
            model.getOfflinAchievementSubmitScoreModel(offlineAchievementHashMap).subscribe(new Observer<OfflineAchievemenSubmitScoreBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(OfflineAchievemenSubmitScoreBean bean) {
                    // The flag is cleared before the result is handled, so the recursive startUp
                    // below can start the next upload.
                    isTaskRuning = false;

                    LogUtils.d("绩效考核打分-P-","onNext--->"+JSONUtils.parseBeanToJson(bean));
                    int resultType = bean.getType();
                    LogUtils.d("绩效考核打分-P-result-","-type->"+resultType+"/-message->"+bean.getMessage());

                    // Type 1 is treated as accepted; any other type keeps the record for a later
                    // retry.
                    if (resultType == 1) {//修改本地的【allsheets】中的当前项目的开展状态
                        String sharedPreferencesData = SPUtils.getString(Global.getInstance(), "allsheets", "");
                        // If the cache is empty the method returns without deleting the record, so
                        // it stays queued and no next upload is chained.
                        if ("".equals(sharedPreferencesData)) {

                            ToastUtil.getInstance().showToast("本地数据丢失，重新登陆获取");

                            return;
                        }

                        AllSheetsBean allSheetsBean;
                        allSheetsBean = JSONUtils.json2Bean(sharedPreferencesData, AllSheetsBean.class);

                        // The sheet-wide progress is copied into the sheet at indexOfCheckSheet,
                        // and the item progress into its entry at indexOfCheckitem.
                        int check_ratio_num = bean.getData().getRecord_list().getSheet_ratio_num();//整张表开展进度
                        AllSheetsBean.DataBean.SheetListBean sheetListBean =
                                allSheetsBean.getData().getSheet_list().get(indexOfCheckSheet);
                        sheetListBean.setCheck_ratio_num(check_ratio_num);


                        String check_item_ratio_num = bean.getData().getRecord_list().getChecked_ratio_num();//当前项目开展进度
                        List<AllSheetsBean.DataBean.SheetListBean.CheckedItemBean> checked_item =
                                allSheetsBean.getData().getSheet_list().get(indexOfCheckSheet).getChecked_item();
                        // If the sheet has no item list, only the sheet progress is saved.
                        if (checked_item != null) {
                            checked_item.get(indexOfCheckitem).setCheck_item_ratio_num(check_item_ratio_num);
                        }
                        String json = JSONUtils.parseBeanToJson(allSheetsBean);
                        // The whole bean is serialized again and overwrites the "allsheets" entry.
                        SPUtils.putString(Global.getInstance(), "allsheets", json);

                        //根据postTime字段删除本次数据库数据
                        LiteOrmDBUtil.deleteWhere(AchievementInfoDb.class, "postTime",
                                new String[]{postTime});

                        // The chain continues until the table is empty, the network drops or a
                        // non-accepted result ends it.
                        startUp();

                    } else {
                        //根据postTime字段删除本次数据库数据，添加数据到数据库
                        LiteOrmDBUtil.deleteWhere(AchievementInfoDb.class, "postTime",
                                new String[]{postTime});

                        // The record is deleted and added back with the same values; no new pass
                        // starts, so it waits for the next startUp call.
                        LiteOrmDBUtil.insert(new AchievementInfoDb(sheetId, checkedId, teacherId,
                                infoItems, feedback, imgInfo, postTime, postTimeYM, indexOfCheckSheet, indexOfCheckitem));
                    }
                }

                @Override
                public void onError(Throwable e) {

                    LogUtils.d("绩效考核打分-P-","onError--e.getMessage()="+e.getMessage());

                    //根据postTime字段删除本次数据库数据，添加数据到数据库
                    LiteOrmDBUtil.deleteWhere(AchievementInfoDb.class, "postTime",
                            new String[]{postTime});
                    // The same delete and reinsert as for a rejected result keeps the record
                    // queued after a request error.
                    LiteOrmDBUtil.insert(new AchievementInfoDb(sheetId, checkedId, teacherId,
                            infoItems, feedback, imgInfo, postTime, postTimeYM, indexOfCheckSheet, indexOfCheckitem));
                    isTaskRuning = false;
                }

                @Override
                public void onComplete() {
                    LogUtils.d("绩效考核打分-P-","onCompleted");
                }
            });
        }
    }
}
