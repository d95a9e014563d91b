/*
 * Declares the HTTP endpoints the teacher app calls, as a Retrofit service interface whose
 * implementation Retrofit generates at run time. Most methods take the endpoint path as a string
 * plus a parameter map, so the caller chooses the endpoint and Retrofit fills in the "{path}"
 * template. The map becomes the URL query string, or a form body where the method is marked
 * FormUrlEncoded. Each reply is parsed into a bean class, a raw Gson JsonObject or JsonArray, or
 * left as an unparsed ResponseBody. The interface holds no state, and each method builds its own
 * request.
 */
package com.fenlelia.icenterteacher.http;

import com.fenlelia.icenterteacher.bean.ADClickBean;
import com.fenlelia.icenterteacher.bean.ADMsgBean;
import com.fenlelia.icenterteacher.bean.AchievemenSubmitScoreBean;
import com.fenlelia.icenterteacher.bean.AchievementDetialsBean;
import com.fenlelia.icenterteacher.bean.AchievementHomeListBean;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.CheckVersionBean;
import com.fenlelia.icenterteacher.bean.CloudXiaoFenZiBean;
import com.fenlelia.icenterteacher.bean.OfflineAchievemenSubmitScoreBean;
import com.fenlelia.icenterteacher.bean.SchoolNewsListBean;
import com.fenlelia.icenterteacher.bean.ShopLoginBean;
import com.fenlelia.icenterteacher.bean.TestBean;
import com.fenlelia.icenterteacher.bean.XiaoFenZiActivityBean;
import com.fenlelia.icenterteacher.bean.aliyunauth.AliyunVideoAuthBean;
import com.fenlelia.icenterteacher.bean.aliyunauth.AliyunVideoUploadAuthBean;
import com.fenlelia.icenterteacher.bean.attendance.AttendanceDayBean;
import com.fenlelia.icenterteacher.bean.attendance.AttendanceListBean;
import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditBean;
import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditList;
import com.fenlelia.icenterteacher.bean.attendance.LeaveVerityBean;
import com.fenlelia.icenterteacher.bean.classcircle.AddCommentListBean;
import com.fenlelia.icenterteacher.bean.classcircle.AddFavortBean;
import com.fenlelia.icenterteacher.bean.classcircle.ClassCircleDetailsBean;
import com.fenlelia.icenterteacher.bean.classcircle.ClassCircleListBean;
import com.fenlelia.icenterteacher.bean.classcircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.classcircle.DeleteCircleBean;
import com.fenlelia.icenterteacher.bean.classcircle.SetClassBean;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityBean;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicitySearchHistoryBean;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicitySearchResultBean;
import com.fenlelia.icenterteacher.bean.fee.FeeBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingPageBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSaveResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSubmitResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.DeleteDraftsBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.GetDraftsInfoBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.GrowEvaluationBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingChildBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingPageListBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingTopicBean;
import com.fenlelia.icenterteacher.bean.growreport.BatchSendGrowReportBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportSaveBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentDetails;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentList;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumListBean;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumPhotosPageListBean;
import com.fenlelia.icenterteacher.bean.growthtime.EvaluationIndexBean;
import com.fenlelia.icenterteacher.bean.growthtime.EvaluationTopicInfoBean;
import com.fenlelia.icenterteacher.bean.growthtime.ExaminationListBean;
import com.fenlelia.icenterteacher.bean.growthtime.TimeGroupListBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeDoSignBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeHeaderBean;
import com.fenlelia.icenterteacher.bean.home.CalendarListBean;
import com.fenlelia.icenterteacher.bean.home.ChildArchivesListBean;
import com.fenlelia.icenterteacher.bean.home.ClassAttendanceInfoBean;
import com.fenlelia.icenterteacher.bean.home.ClassAttendanceListBean;
import com.fenlelia.icenterteacher.bean.home.HomeActivityListBean;
import com.fenlelia.icenterteacher.bean.home.HomePageInfoBean;
import com.fenlelia.icenterteacher.bean.home.MessageListBean;
import com.fenlelia.icenterteacher.bean.home.NewNoticeDetailH5Bean;
import com.fenlelia.icenterteacher.bean.home.NewNoticeListBean;
import com.fenlelia.icenterteacher.bean.home.NoticeDetailsBean;
import com.fenlelia.icenterteacher.bean.home.NoticeListBean;
import com.fenlelia.icenterteacher.bean.home.NoticeMsgBean;
import com.fenlelia.icenterteacher.bean.home.NoticeStatisticsBean;
import com.fenlelia.icenterteacher.bean.home.PayOnlineBean;
import com.fenlelia.icenterteacher.bean.home.RecipesListBean;
import com.fenlelia.icenterteacher.bean.home.SaveStudentInfoBean;
import com.fenlelia.icenterteacher.bean.home.SignNameListBean;
import com.fenlelia.icenterteacher.bean.home.SignNameSubmitBean;
import com.fenlelia.icenterteacher.bean.home.StudentInfoBean;
import com.fenlelia.icenterteacher.bean.home.TeachPlanBean;
import com.fenlelia.icenterteacher.bean.internetcelebrity.ActivityBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordIndexBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean1;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean3;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordReadInfoBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordStudentList;
import com.fenlelia.icenterteacher.bean.login.AppScanCodeLoginBean;
import com.fenlelia.icenterteacher.bean.login.ForgetPasswordBean;
import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;
import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.bean.login.RegisterBean;
import com.fenlelia.icenterteacher.bean.login.RegisterNextBean;
import com.fenlelia.icenterteacher.bean.login.SettingsPasswordBean;
import com.fenlelia.icenterteacher.bean.mine.AddressBookBean;
import com.fenlelia.icenterteacher.bean.mine.AllChildBean;
import com.fenlelia.icenterteacher.bean.mine.AllClassBean;
import com.fenlelia.icenterteacher.bean.mine.AreaInfoBean;
import com.fenlelia.icenterteacher.bean.mine.ModifyPasswordBean;
import com.fenlelia.icenterteacher.bean.mine.MyScanCodeBean;
import com.fenlelia.icenterteacher.bean.mine.PostFeedBackInfoBean;
import com.fenlelia.icenterteacher.bean.mine.SaveUserInfoBean;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentChildBean;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentClassBean;
import com.fenlelia.icenterteacher.bean.mine.UploadHeadBean;
import com.fenlelia.icenterteacher.bean.mine.UserInfoBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassCircleCountBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.CommentBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.DeleteResultBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.NewClassCircleListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PraiseResultBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishHealthReportResult;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishNotificationResultBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishPhotoTypeBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SelectClassListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SelectStudentsListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.bean.newhome.AllFunctionsBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendCalendarListBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendSignResultBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendTrackConfirmBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendTrackListBean;
import com.fenlelia.icenterteacher.bean.newhome.ClassAttendDetailBean;
import com.fenlelia.icenterteacher.bean.newhome.IntoClassBean;
import com.fenlelia.icenterteacher.bean.newhome.LifeJournalBean;
import com.fenlelia.icenterteacher.bean.newhome.StudentAttendListBean;
import com.fenlelia.icenterteacher.bean.newhome.StudentMonthAttendDetailBean;
import com.fenlelia.icenterteacher.bean.newhome.TeachPlanListBean;
import com.fenlelia.icenterteacher.bean.newhome.TeacherIndexManagerBean;
import com.fenlelia.icenterteacher.bean.newhome.TeacherIndexTeacherBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;
import com.fenlelia.icenterteacher.bean.news.CenterNewsListBean;
import com.fenlelia.icenterteacher.bean.payment.GetPaymentListBean;
import com.fenlelia.icenterteacher.bean.payment.PayBillDetailsBean;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsDelBean;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsDetailBean;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsEditBean;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsIndexBean;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsListBean;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsOwnSaveBean;
import com.fenlelia.icenterteacher.bean.poster_utils.OwnListBean;
import com.fenlelia.icenterteacher.bean.potentialstd.CreatePotentialStdFormBean;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialFollowInfoBean;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsBean;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsCardBean;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsDataAnalysisBean;
import com.fenlelia.icenterteacher.bean.recipes.HistoryRecipesListBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesMonthInfoBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckCateGoryBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckSaveBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckTableBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ClearKeyWordsBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.SearchHistoryListBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Calling Retrofit.create on this interface with a configured Retrofit instance yields the
 * implementation; every method's annotations fix its HTTP verb and URL template. Relative
 * templates such as "{path}?" resolve against the base URL's path. The scan-login template starts
 * with "/", so it resolves against the host root and drops any path in the base URL. Methods
 * returning Observable send no request until subscribed, and a new subscription sends the request
 * again. loadPdfFile returns a Call, which sends only on execute or enqueue. Retrofit rejects null
 * keys or values in a QueryMap or FieldMap with an IllegalArgumentException when it builds the
 * request.
 */
public interface Api {

    /**
     * Builds a three-segment relative path from the arguments in order, with no query string. For
     * example, type "a", amount "10" and page "1" give "a/10/1", which is appended to the base
     * URL's path. The arguments are Strings, so numbers must be converted to text before the call.
     * The reply is parsed into TestBean.
     */
    @GET("{type}/{amount}/{page}")
    Observable<TestBean> getPhotoData(@Path("type") String type, @Path("amount") String amount, @Path("page") String page);


    /**
     * Shows the shape that most methods in this interface repeat. The path argument replaces
     * "{path}", and the trailing "?" opens an empty query string to which Retrofit appends every
     * map entry. For example, path "login" with the map {"page": "1"} requests "login?page=1".
     * Without a FieldMap or Body parameter, a POST built this way carries all of its parameters in
     * the URL and sends an empty body. The method and its siblings differ only in the bean class
     * the reply is parsed into, so the caller must pair each path with the method whose bean
     * matches that endpoint's JSON.
     */
    @POST("{path}?")
    Observable<TestBean> getSocialData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /**
     * 基础接口 登录
     */
    @POST("{path}?")
    Observable<LoginBean> getLoginData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /**
     * 基础接口 注册
     */
    @POST("{path}?")
    Observable<RegisterBean> getRegisterData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /**
     * 注册查询个人信息 注册下一步
     */
    @POST("{path}?")
    Observable<RegisterNextBean> getRegisterNextData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /**
     * 忘记密码 修改
     */
    @POST("{path}?")
    Observable<ForgetPasswordBean> getForgetPasswordData(@Path("path") String path, @QueryMap Map<String, String> queryMap);
    /**
     * 修改密码
     */
    @POST("{path}?")
    Observable<SettingsPasswordBean> getSettingsPasswordData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /**
     * 基础接口 加载公告主页数据
     */
    @POST("{path}?")
    Observable<HomePageInfoBean> getHomePageInfoData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /**
     * 基础接口 成长一杯水  查询学校新闻列表数据接口
     */
    @POST("{path}?")
    Observable<SchoolNewsListBean> getAddRecipesLabelData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /**
     * 基础接口 加载公告列表
     */
    @POST("{path}?")
    Observable<NoticeListBean> getNoticeListData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /**
     * 基础接口 个人信息编辑保存
     */
    @POST("{path}?")
    Observable<SaveUserInfoBean> getSaveUserInfoData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /**
     * 基础接口  个人信息
     */
    @POST("{path}?")
    Observable<UserInfoBean> getUserInfoData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /**
     * 基础接口  加载通讯录
     */
    @POST("{path}?")
    Observable<AddressBookBean> getAddressBookData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     * 基础接口  切换当前园所
     */
    @POST("{path}?")
    Observable<SwitchCurrentClassBean> getSwitchClass(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     * 基础接口  切换当前学生
     */
    @POST("{path}?")
    Observable<SwitchCurrentChildBean> getSwitchChild(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     * 基础接口  反馈内容保存
     */
    @POST("{path}?")
    Observable<PostFeedBackInfoBean> getFeedBackData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     * 基础接口  修改密码
     */
    @POST("{path}?")
    Observable<ModifyPasswordBean> getModifyPasswordData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     * 基础接口  获取省市县
     */
    @POST("{path}?")
    Observable<AreaInfoBean> getProvinceInfoData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     * 基础接口  获取省市县
     */
    @POST("{path}?")
    Observable<AreaInfoBean> getAreaInfoData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     * 公告列表 条目数据统计
     */
    @POST("{path}?")
    Observable<NoticeMsgBean> getNoticeMsgData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *  食谱列表
     */
    @POST("{path}?")
    Observable<RecipesListBean> getRecipesListData(@Path("path") String path, @QueryMap Map<String, String> queryMap);


    /*
     *   日历信息列表
     */
    @POST("{path}?")
    Observable<CalendarListBean> getCalendarlistData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   教学计划列表
     */
    @POST("{path}?")
    Observable<TeachPlanBean> getTeachPlanData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *  公告详情接口
     */
    @POST("{path}?")
    Observable<NoticeDetailsBean> getNoticeDetailsData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   公告回执学生信息接口
     */
    @POST("{path}?")
    Observable<StudentInfoBean> getStudentInfoData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   公告回执提交
     */
    @POST("{path}?")
    Observable<SignNameSubmitBean> getSignNameSubmitData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   获取APP 扫描登录信息
     */
    @FormUrlEncoded
    @POST("/interface/user/scanlogin")
    Observable<AppScanCodeLoginBean> getAppScanCodeLoginData(@FieldMap Map<String, String> params);

    /*
     *   校正已扫描二维码数据处理
     */
    @GET("{path}?")
    Observable<MyScanCodeBean> getQrcodeResult(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   保存学号
     */
    @POST("{path}?")
    Observable<SaveStudentInfoBean> getSaveStudentInfoData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   照片上传
     */
    @FormUrlEncoded
    @POST("{path}?")
    Observable<UploadHeadBean> getUploadHeadData(@Path("path") String path, @FieldMap Map<String, String> params);


    /*
     *   活动列表
     */
    @POST("{path}?")
    Observable<HomeActivityListBean> getHomeActivityListData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   签名详情
     */
    @POST("{path}?")
    Observable<SignNameListBean> getSignNameListData(@Path("path") String path, @QueryMap Map<String, String> queryMap);
    /*
     *   获取手机短信验证码
     */
    @FormUrlEncoded
    @POST("{path}?")
    Observable<GetPhoneSmsCodeBean> getGetPhoneSMSCodeData(@Path("path") String path, @FieldMap Map<String, String> queryMap);

    /*
     *   活动统计
     */
    @POST("{path}?")
    Observable<JsonObject> getActivityStatisticsData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *  儿童档案列表
     */
    @POST("{path}?")
    Observable<ChildArchivesListBean> getChildArchivesListData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   获取全部儿童档案
     */
    @POST("{path}?")
    Observable<AllChildBean> getAllChild(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   获取全部班级档案
     */
    @POST("{path}?")
    Observable<AllClassBean> getAllClass(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   园区通知消息
     */
    @POST("{path}?")
    Observable<MessageListBean> getMessageListData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   广告信息
     */
    @POST("{path}?")
    Observable<ADMsgBean> getAdMessageData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   广告点击
     */
    @POST("{path}?")
    Observable<ADClickBean> getAdClickData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   检查版本
     */
    @POST("{path}?")
    Observable<CheckVersionBean> getCheckVersionData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   下载新版本安装包
     */
    @GET
    @Streaming
    Observable<ResponseBody> getVersionData(@Url String url);

    /*
     *   加载PDF文件
     */
    @GET
    Call<ResponseBody> loadPdfFile(@Url String url);

    /*
     *   中心新闻列表
     */
    @POST("{path}?")
    Observable<CenterNewsListBean> getCenterNewsData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   全部费用
     */
    @POST("{path}?")
    Observable<FeeBean> getAllFeeData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *   缴费账单详情
     */
    @POST("{path}?")
    Observable<PayBillDetailsBean> getPayBillDetailsData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /**
     * 小纷子活动列表
     */
    @GET("system/interface/interface_school_activity")
    Observable<XiaoFenZiActivityBean> getCloudXiaoFenZiActivityData(@Query("school_id") String schoolId, @Query("start") String start, @Query("limit") String limit);

    /**
     * 小纷子老师列表
     */
    @GET("system/interface/interface_school_teacherList")
    Observable<CloudXiaoFenZiBean> getCloudXiaoFenZiData(@Query("activity_id") String activity_id, @Query("start") String start, @Query("limit") String limit);

    /**
     * 获取大纷子
     */
    @GET("train/record/api_teacher")
    Observable<JsonArray> getCloudDaFenZiData(@Query("school_id") String schoolId);

    /*
     *  登录授权系统登录
     */
    @POST("{path}?")
    Observable<JsonObject> getWormholeAppLoginData(@Path("path") String path, @QueryMap Map<String, String> param);

    /*
     *  获取内容选项
     */
    @POST("{path}?")
    Observable<AttendanceDayBean> getAttendanceDay(@Path("path") String path, @QueryMap Map<String, String> queryMap);
    /*
     *  获取 拟补 外出 选项
     */
    @POST("{path}?")
    Observable<AttendanceListBean> getAttendanceList(@Path("path") String path, @QueryMap Map<String, String> queryMap);



    /*
     *  获取 请假  待审批
     */
    @POST("{path}?")
    Observable<LeaveAuditBean> getLeaveAudit(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *  获取 请假审核
     */
    @POST("{path}?")
    Observable<LeaveAuditList> getLeaveAuditList(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    /*
     *  请假验证
     */
    @POST("{path}?")
    Observable<LeaveVerityBean> getLeaveVerifyList(@Path("path") String path, @QueryMap Map<String, String>  queryMap);

    /*
     *  园区考勤信息接口
     */
    @POST("{path}?")
    Observable<ClassAttendanceInfoBean> getClassAttendanceInfoData(@Path("path") String path, @QueryMap Map<String, String>  queryMap);
    /*
     *  删除草稿
     */
    @POST("{path}?")
    Observable<DeleteDraftsBean> getDeleteDraftsData(@Path("path") String path, @QueryMap Map<String, String>  queryMap);
    /*
     *  园区考勤列表
     */
    @POST("{path}?")
    Observable<ClassAttendanceListBean> getClassAttendanceListData(@Path("path") String path, @QueryMap Map<String, String>  queryMap);
    /*
     *  园区统计接口
     */
    @POST("{path}?")
    Observable<JsonObject> getSchoolAttendData(@Path("path") String path, @QueryMap Map<String, String>  queryMap);
    /*
     * 设置支付方式支付
     */
    @FormUrlEncoded
    @POST("{path}?")
    Observable<JsonObject> getPaymentData(@Path("path") String path, @FieldMap Map<String, String>  queryMap);


    /*
     * 获取支付方式支付列表
     */
    @FormUrlEncoded
    @POST("{path}?")
    Observable<GetPaymentListBean> getPaymentListData(@Path("path") String path, @FieldMap Map<String, String>  queryMap);

    //  -------------------------------------------------------  班级圈接口  ----------------------------------------------------
    // 班级圈列表
    @POST("{path}?")
    Observable<ClassCircleListBean> getClassCircleListData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 班级圈详情
    @POST("{path}?")
    Observable<ClassCircleDetailsBean> getClassCirclDetailsData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 班级圈评论
    @POST("{path}?")
    Observable<AddCommentListBean> getAddCommentData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 班级圈点赞
    @POST("{path}?")
    Observable<AddFavortBean> getAddFavortData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 班级列表
    @POST("{path}?")
    Observable<ClassListBean> getClassListData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 设置班级
    @POST("{path}?")
    Observable<SetClassBean> setClassData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 删除班级圈
    @GET("deleteCircle")
    Observable<DeleteCircleBean> deletedCircleData(@Query("account_id") String accountId, @Query("data_id") String dataId);

    //  -------------------------------------------------------  成长模块接口  ----------------------------------------------------
    //  -------------------------------------------------------  成长接口  ----------------------------------------------------
    // 成长 头部信息接口
    @POST("{path}?")
    Observable<GrowTimeHeaderBean> getGrowTimeHeader(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 成长 时间轴 数据统计 接口
    @POST("{path}?")
    Observable<GrowTimeBean> getGrowTimeList(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 成长 签到 接口
    @POST("{path}?")
    Observable<GrowTimeDoSignBean> doSignGrowTime(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 成长 时间轴 详情
    @POST("{path}?")
    Observable<ClassCircleDetailsBean> getGrowTimeDetailsData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    //  -------------------------------------------------------  成就接口   ----------------------------------------------------
    // 成就列表
    @POST("{path}?")
    Observable<AchievementHomeListBean> getAchievementHomeListData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 成就详情
    @POST("{path}?")
    Observable<AchievementDetialsBean> getAchievementDetailsData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 成就提交分数
    @POST("{path}?")
    Observable<AchievemenSubmitScoreBean> getAchievementSubmitScoreData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 线下成就提交分数
    @FormUrlEncoded
    @POST("{path}?")
    Observable<OfflineAchievemenSubmitScoreBean> getOfflineAchievementSubmitScoreData(@Path("path") String path, @FieldMap Map<String, String> queryMap);

    //  -------------------------------------------------------  测评任务接口   ----------------------------------------------------
    // 测评统计数据
    @POST("{path}?")
    Observable<GrowEvaluationBean> getGrowEvaluation(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    //获取测评批量任务列表分页接口
    @POST("{path}?")
    Observable<BatchCePingPageBean> getCePingBatchPageData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    //获取测评任务单项
    @POST("{path}?")
    Observable<SingleCePingTopicBean> getCePingSingleTopicData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    //成长批量测评任务列表接口
    @POST("{path}?")
    Observable<BatchCePingBean> getGrowCePingBatchListData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    //获取成长测评保存结果
    @POST("{path}?")
    Observable<CePingSaveResultBean> getCePingSaveResultData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    //获取成长测评任务提交结果
    @POST("{path}?")
    Observable<CePingSubmitResultBean> getCePingSubmitResultData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    //获取测评任务草稿信息
    @GET("getdrafts_list_android")
    Observable<GetDraftsInfoBean> getDraftsInfoData(@Query("account_id") String accountId);

    //下载文件
    @GET
    Observable<ResponseBody> downLoadFile(@Url String url);

    //成长单项测评任务列表分页接口
    @POST("{path}?")
    Observable<SingleCePingPageListBean> getCePingSinglePageListData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    //获取测评单项学生信息
    @POST("{path}?")
    Observable<SingleCePingChildBean> getCePingSingleChildData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 获取继续 测评任务列表
    @GET
    Observable<BatchCePingPageBean> getContinueCePingData(@Url String url);

    // 获取继续 单项测评任务列表
    @GET
    Observable<SingleCePingPageListBean> getContinueSingleCePingData(@Url String url);


    //获取全部汇总表名
    @POST("getallsheetslist")
    Observable<ResponseBody> getAllSheetsData(@QueryMap Map<String, String> queryMap);

    //----------------------------------------------------  数据中心模块接口 -------------------------------------------

    //数据中心 招生线索
    @POST("{path}?")
    Observable<JsonObject> getPotentialsData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    //  -----------------------------------------------------  招生者收藏区接口 -------------------------------------------
    //  招生者收藏列表
    @GET("{path}?")
    Observable<AdmissionsListBean> reqAdmissionsList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  招生者收藏详情
    @GET("{path}?")
    Observable<AdmissionsDetailBean> reqAdmissionsDetail(@Path("path") String path, @QueryMap Map<String, Object> queryMap);


    //  招生者收藏 - 招生搜索历史记录
    @GET("{path}?")
    Observable<EnrollingPublicitySearchHistoryBean> getAdmissionsSelectHistorys(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  招生者收藏  - 招生搜索结果展示
    @GET("{path}?")
    Observable<EnrollingPublicitySearchResultBean> getAdmissionsSelectList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  招生者收藏 - 删除招生搜索历史记录
    @GET("{path}?")
    Observable<Object> getAdmissionsDelHistorys(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  招生者收藏  --- 招生列表
    @GET("{path}?")
    Observable<EnrollingPublicityBean> getAdmissionsList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);


    //  -----------------------------------------------------  招生潜在学员接口 -------------------------------------------

    //  招生潜在学员
    @GET("{path}?")
    Observable<PotentialsBean> reqPotentialsIndex(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  删除潜在学员表单
    @GET("{path}?")
    Observable<BaseBean> reqDeletePotentialStdInfoData(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  潜在学员 --- 新建或编辑基础信息
    @POST("{path}?")
    Observable<BaseBean> reqSavePotentialStdInfoData(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  潜在学员 --- 创建表单基础信息
    @GET("{path}?")
    Observable<CreatePotentialStdFormBean> reqCreatePotentialStdInfo(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  数据中心界面 -- 潜在学员 、潜在家长
    @GET("{path}?")
    Observable<PotentialsDataAnalysisBean> reqPotentialsDataAnalysis(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  潜在学员跟进信息
    @GET("{path}?")
    Observable<PotentialFollowInfoBean> reqPotentialFollowInfoModel(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  数据中心界面 -- 潜在学员卡片
    @GET("{path}?")
    Observable<PotentialsCardBean> reqPotentialsCard(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  潜在学员跟进 新增跟进信息
    @FormUrlEncoded
    @POST("{path}?")
    Observable<BaseBean> reqPotentialsFollowUpInsert(@Path("path") String path, @FieldMap Map<String, Object> queryMap);

    //  -------------------------------------------------  家长留言记录 -------------------------------
    //  家长删除留言记录
    @GET("{path}?")
    Observable<BaseBean> reqDeleteLifeRecordData(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  家长新建留言记录
    @GET("{path}?")
    Observable<BaseBean> reqCreateNewLifeRecordData(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  家长留言记录 ---- 设置已读提醒
    @GET("{path}?")
    Observable<BaseBean> reqLifeRecordReadRemindData(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  家长留言记录 ---- 留言详情
    @GET("{path}?")
    Observable<LifeRecordReadInfoBean> reqLifeRecordReadInfo(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  家长留言记录 ---- 留言列表
    @GET("{path}?")
    Observable<LifeRecordIndexBean> reqLifeRecordIndex(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  家长留言 -- 学号 及 姓名 列表
    @GET("{path}?")
    Observable<LifeRecordStudentList> reqLifeRecordStudentsList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 修改留言记录
    @GET("{path}?")
    Observable<BaseBean> reqModifyLifeRecordDate(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 留言记录核心信息
    @GET("{path}?")
    Observable<LifeRecordInfoBean1> reqLifeRecordCoreInfo1(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    /**
     * Builds the same GET request as reqLifeRecordCoreInfo1, with the path substituted and each
     * map entry added to the query string. Map values are Objects, so Retrofit's default
     * conversion turns each one into text with toString. For example, an Integer 5 is sent as "5".
     * The only difference from the neighbouring methods is that the reply is parsed into
     * LifeRecordInfoBean2, so the caller must use this method for the endpoint whose JSON fits
     * that bean.
     */
    @GET("{path}?")
    Observable<LifeRecordInfoBean2> reqLifeRecordCoreInfo2(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    /**
     * Builds a request in the same way as reqLifeRecordCoreInfo1 and reqLifeRecordCoreInfo2, a GET
     * with the path substituted and Object map values converted to query text. The reply is parsed
     * into LifeRecordInfoBean3. Choosing this method or one of its two siblings only changes the
     * target class of the JSON parse, not the request that is sent.
     */
    @GET("{path}?")
    Observable<LifeRecordInfoBean3> reqLifeRecordCoreInfo3(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 留言回复
    @FormUrlEncoded
    @POST("{path}?")
    Observable<BaseBean> reqLifeRecordCoreSave(@Path("path") String path, @FieldMap Map<String, Object> queryMap);


    //  新版本留言记录模块接口
    @GET("{path}?")
    Observable<com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordIndexBean> reqLifeRecordIndexParent(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    /**
     * The return type names the life_record_parent package in full. The simple name
     * LifeRecordInfoBean1 is already imported from the liferecord package, and Java cannot import
     * two types with the same simple name, so the second one must be written out in full. The
     * request has the same shape as reqLifeRecordCoreInfo1, a GET with the path substituted and
     * map entries sent as query text. Only the class of the parsed reply differs.
     */
    @GET("{path}?")
    Observable<com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean1> reqLifeRecordInfo1(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    /**
     * As with reqLifeRecordInfo1, the life_record_parent package must be written in full because
     * the liferecord LifeRecordInfoBean2 holds the imported simple name. If that qualifier were
     * dropped, the method would silently parse the reply into the other package's bean. The
     * request is the same path-plus-query GET, with Object values converted to text.
     */
    @GET("{path}?")
    Observable<com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean2> reqLifeRecordInfo2(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    /**
     * Uses the same fully qualified pattern and request shape as reqLifeRecordInfo1 and
     * reqLifeRecordInfo2, with the reply parsed into the life_record_parent LifeRecordInfoBean3.
     * Because the two packages share these simple names, adding an import for either one would
     * clash with the existing liferecord import and fail to compile.
     */
    @GET("{path}?")
    Observable<com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean3> reqLifeRecordInfo3(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  在线支付地址
    @GET("{path}?")
    Observable<PayOnlineBean> getPayOnlineUrl(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 招生海报记录插入
    @GET("{path}?")
    Observable<Object> reqPosterRecord(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 删除招生记录
    @POST("{path}?")
    Observable<AdmissionsDelBean> reqAdmissionsDel(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 保存招生信息
    @FormUrlEncoded
    @POST("{path}?")
    Observable<AdmissionsOwnSaveBean> reqAdmissionsOwnSave(@Path("path") String path, @FieldMap Map<String, Object> queryMap);

    // 招生信息编辑
    @GET("{path}?")
    Observable<AdmissionsEditBean> reqAdmissionsEdit(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 所有模板
    @GET("{path}?")
    Observable<AdmissionsIndexBean> reqAdmissionsIndex(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 自定义收藏记录
    @GET("{path}?")
    Observable<OwnListBean> reqOwnList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 活动记录
    @GET("{path}?")
    Observable<BaseBean> reqActivityRecord(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 活动列表
    @GET("{path}?")
    Observable<ActivityBean> reqActivityList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 商城登录
    @POST("{path}?")
    Observable<ShopLoginBean> reqShopLogin(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 视频分享记录模型
    @GET("{path}?")
    Observable<BaseBean> getVideoShareRecordModel(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 视频培训记录行为模型
    @GET("{path}?")
    Observable<BaseBean> getVideoTrainRecordActionModel(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    //  -----------------------------------------------------  短视频培训接口 -------------------------------------------
    // 短视频培训列表
    @GET("{path}?")
    Observable<ShortVideoIndexBean> getShortVideoTrainListData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    // 短视频培训搜索列表
    @GET("{path}?")
    Observable<ShortVideoIndexBean> reqShortVideoTrainSearchList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 短视频培训搜索历史
    @GET("{path}?")
    Observable<SearchHistoryListBean> reqShortVideoTrainSearchHistoryList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 短视频培训清除搜索关键词
    @GET("{path}?")
    Observable<ClearKeyWordsBean> reqShortVideoTrainClearKeyWords(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 获取阿里云视频授权信息接口
    @GET("{path}?")
    Observable<AliyunVideoAuthBean> reqAliyunVideoAuth(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 获取阿里云上传视频授权信息接口
    @GET("{path}?")
    Observable<AliyunVideoUploadAuthBean> reqAliyunVideoUploadAuth(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 考勤日历列表
    @GET("{path}?")
    Observable<AttendCalendarListBean> reqAttendCalendarList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 所有功能
    @GET("{path}?")
    Observable<AllFunctionsBean> reqAllFunctions(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  老师首页-管理人员信息
    @GET("{path}?")
    Observable<TeacherIndexManagerBean> reqTeacherIndexManager(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  老师首页-上课老师信息
    @GET("{path}?")
    Observable<TeacherIndexTeacherBean> reqTeacherIndexTeacher(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  家园本 时段考试
    @GET("{path}?")
    Observable<ExaminationListBean> reqTimeGroupExamination(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  时段  删除学生本次考试数据
    @GET("{path}?")
    Observable<BaseBean> reqTimeGroupDelete(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  时段列表--实时记录
    @GET("{path}?")
    Observable<TimeGroupListBean> reqTimeGroupList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  获取校审表格审核情况
    @GET("{path}?")
    Observable<CheckTableBean> reqCheckTableIndex(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  学生园区考勤列表
    @GET("{path}?")
    Observable<StudentAttendListBean> reqStdAttendList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  学生考勤信息
    @GET("{path}?")
    Observable<StudentMonthAttendDetailBean> reqStdAttendInfo(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  入班
    @GET("{path}?")
    Observable<IntoClassBean> reqIntoClass(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  生活日志学生列表
    @GET("{path}?")
    Observable<LifeJournalBean> reqLifeJoutnalStdList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  考勤签名
    @POST("{path}?")
    Observable<AttendSignResultBean> reqAttendSign(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  离园考勤确认轨迹
    @GET("{path}?")
    Observable<AttendTrackConfirmBean> reqAttendConfirmTrack(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  离园考勤获取轨迹
    @GET("{path}?")
    Observable<AttendTrackListBean> reqAttendTrackList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  班级考勤详情
    @GET("{path}?")
    Observable<ClassAttendDetailBean> reqClassAttend(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  获取校审审核分类项
    @GET("{path}?")
    Observable<CheckCateGoryBean> reqCheckCateGory(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  校审详情
    @GET("{path}?")
    Observable<CheckDetailsBean> reqCheckPage(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  删除校审
    @GET("{path}?")
    Observable<BaseBean> reqCheckDelete(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  保存学生校审表格状态
    @POST("{path}?")
    Observable<CheckSaveBean> reqCheckSave(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  查询班级学生列表
    @POST("{path}?")
    Observable<SelectStudentsListBean> requestSelectStudentsList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  班级圈多元发布类型数据
    @POST("{path}?")
    Observable<PublishPhotoTypeBean> requestPublishPhotos(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  查询班级班级列表
    @POST("{path}?")
    Observable<SelectClassListBean> requestSelectClassList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  班级圈删除
    @POST("{path}?")
    Observable<DeleteResultBean> reqClassCircleDelete(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  班级圈列表
    @POST("{path}?")
    Observable<NewClassCircleListBean> reqClassCircleList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  班级列表
    @POST("{path}?")
    Observable<com.fenlelia.icenterteacher.bean.newclasscircle.ClassListBean> reqClassList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  设置班级
    @POST("{path}?")
    Observable<SetClassResultBean> reqSetClass(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  发表班级通知
    @POST("{path}?")
    Observable<PublishNotificationResultBean> reqPublishNotification(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  班级圈评论
    @POST("{path}?")
    Observable<CommentBean> reqClassCircleComment(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  班级圈点赞
    @POST("{path}?")
    Observable<PraiseResultBean> reqClassCircleZan(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 发表班级健康播报
    @POST("{path}?")
    Observable<PublishHealthReportResult> reqPublishHealthReport(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    // 班级圈统计接口
    @GET("{path}?")
    Observable<ClassCircleCountBean> reqClassCircleCount(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  消息首页
    @GET("{path}?")
    Observable<MessageBean> reqMessageIndex(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  通讯录
    @GET("{path}?")
    Observable<com.fenlelia.icenterteacher.bean.newmessage.AddressBookBean> reqAddressBook(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  通知列表
    @POST("{path}?")
    Observable<NewNoticeListBean> reqNoticeList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  通知详情
    @GET("{path}?")
    Observable<NewNoticeDetailH5Bean> reqNoticeDetail(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  通知统计
    @GET("{path}?")
    Observable<NoticeStatisticsBean> reqNoticeStatistics(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  通知提醒
    @GET("{path}?")
    Observable<BaseBean> reqNoticeRemind(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  教学计划列表
    @POST("{path}?")
    Observable<TeachPlanListBean> reqTeachPlanList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  批量成长报告发布
    @GET("{path}?")
    Observable<BatchSendGrowReportBean> requestBatchSendGrowReport(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  批量发送生活记录
    @GET("{path}?")
    Observable<BaseBean> requestBatchSendLifeRecord(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  设置消息已读状态
    @GET("{path}?")
    Observable<BaseBean> reqMessageReadState(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  家园本-教学时段
    @GET("{path}?")
    Observable<EvaluationIndexBean> reqEvaluationIndex(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  成长报告保存
    @POST("{path}?")
    Observable<GrowReportSaveBean> requestGrowReportSave(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  测评任务题目信息
    @GET("{path}?")
    Observable<EvaluationTopicInfoBean> reqEvaluationTopicInfo(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  成长报告-学生列表
    @GET("{path}?")
    Observable<GrowReportStudentList> reqGrowReportStudentList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  成长报告-学生详情
    @GET("{path}?")
    Observable<GrowReportStudentDetails> requestGrowReportDetail(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  校区云相册列表
    @GET("{path}?")
    Observable<CloudAlbumListBean> reqCloudAlbumList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  校区云相册图片列表分页
    @GET("{path}?")
    Observable<CloudAlbumPhotosPageListBean> reqCloudAlbumPhotoPageList(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  -----------------------------------------------------  食谱接口 -------------------------------------------
    //  历史食谱列表
    @GET("{path}?")
    Observable<HistoryRecipesListBean> getHistoryRecipesLabelData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    //  编辑历史食谱
    @GET("{path}?")
    Observable<BaseBean> getEditHistoryRecipesLabelData(@Path("path") String path, @QueryMap Map<String, String> queryMap);

    //  食谱首页
    @GET("{path}?")
    Observable<RecipesIndexBean> reqRecipesIndex(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  食谱月信息
    @GET("{path}?")
    Observable<RecipesMonthInfoBean> reqRecipesMonthInfo(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  删除食谱
    @GET("{path}?")
    Observable<BaseBean> reqRecipesDelete(@Path("path") String path, @QueryMap Map<String, Object> queryMap);

    //  发布食谱
    @FormUrlEncoded
    @POST("{path}?")
    Observable<BaseBean> reqRecipesRelease(@Path("path") String path, @FieldMap Map<String, Object> queryMap);

}
