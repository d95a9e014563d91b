/*
 * Holds the app's network addresses as string constants on one class, with no methods and no
 * instance state. Some values are full addresses with their own scheme and host, for the login
 * pages, web views and other sites. Most are bare path names such as "Core_teacher_login" or
 * "v1/school/inspect", with no scheme, no host and no leading slash, so whatever sends a request
 * must supply the rest. Several full addresses end in "?", "/" or "=", which means a caller
 * appends a query string, a path or an id straight after them. Every value is a literal
 * compile-time constant, so classes that read one keep their own copy of the text and must be
 * rebuilt after an edit here.
 */
package com.fenlelia.icenterteacher.http;

/**
 * Only static members, read as UrlConfig.NAME; every field is final, so no value here changes at
 * run time.
 */
public class UrlConfig {

    //开发测试环境地址
    public static final String kejianDevUrl = "http://courseware.dev.campusedu.example/interface/user/login/?";

    //正式环境地址
    public static final String kejianFenleliaUrl = "https://courseware.kinderhub.example/interface/user/login/?";

    //云课堂 地址配置
    public static final String H5_CLOUD_TRAIN = "http://learn.campusedu.example/index/center/index_icenter/"; //正式

    //商城
    public static final String CRM_SMSCODE = "http://sales.campusedu.example/aio/user/";//正式地址

    /**
     * Host root with a trailing slash, on the same host as the longer cloud path above; a relative
     * path joined to it should not begin with "/", or the result carries a double slash.
     */
    public static final String  CLOUD_DAFENZI = "http://learn.campusedu.example/";

    /**
     * Like most values below, a bare endpoint name with no scheme or host, so it cannot be opened
     * by itself.
     */
    public static final String apishoplogin = "apishoplogin";//商城登录

    /**
     * A static nested class, so it can be named without a UrlConfig instance; it declares no
     * members, and neither do the two classes after it.
     */
    public static class RequestKey {
    }

    public static class RequestColumn {
    }

    public static class DefaultVAULE {
    }

    public static final String FEEDBACK = "CoreTeacherfeedback";//意见反馈

    public static final String GET_NEWS_LIST = "newlist_teacher";//获取新闻列表

    /**
     * The three short-video paths share the "v1/short" prefix, as do get_key_words and
     * clear_key_words further down.
     */
    public static final String SHORT_VIDEO_TRAIN_INDEX_LIST="v1/short/video";//短视频首页数据

    public static final String SHORT_VIDEO_RECORD_ACTION = "v1/short/record/action";//短视频 操作记录

    public static final String SHORT_VIDEO_SHARE_RECORD = "v1/short/share/record";//短视频 分享记录

    public static final String GET_ALIYUN_VIDEO_AUTH = "get/oss/video/acs";//获取阿里云视频授权

    public static final String CHECK_VERSION = "Coregetteacherversioninfo";//版本检测（版本升级）

    /**
     * Unlike its neighbours this is a complete address with its own scheme and host, so it is used
     * as written rather than as a path.
     */
    public static final String ABOUT_US = "http://home.nurseryapp.example/";//关于我们

    public static final String GET_HOME_PAGE_INFO = "Coregetteacherindexinfo";//获取首页信息

    public static final String GET_CHILD_INFO = "Coregetstudentinfo";//用户信息

    public static final String GET_SWITCH_CHILD = "Corechangechild";//切换儿童

    public static final String GET_ALL_CHILD = "Coregetallchildren";//获取所有用户信息

    public static final String GET_NOTICE_LIST = "CoreNoticeList";//-消息通知列表

    public static final String GET_NOTICE_DETAILS = "CoreNoticeInfo";//-消息通知详情

    public static final String PARENT_USER_INFO = "Coregetteacherinfo";    //获取用户基本信息

    public static final String CHECK_TABLE_INDEX = "v1/school/inspect";    //检查列表首页(巡查项分类列表、本周最新巡查项、信息、待我评价、今日巡查、最近检查、巡查历表)

    public static final String CHECK_CATEGORY = "v1/school/object/list";    //检查巡查项目列表

    public static final String CHECK_SAVE = "v1/school/object/save";    //检查新建巡查项

    public static final String CHECK_DETAILS = "v1/school/object/info";    //检查新建巡查项详情

    public static final String CHECK_DELETE = "v1/school/object/delete";    //检查删除巡查项目


    public static final String SAVE_STUDENT_INFO = "Coresavestudentinfo";//保存学生信息

    public static final String SAVE_USER_INFO = "Coresaveteacherinfo";//保存老师信息

    public static final String GET_AREA_INFO = "Coregetareainfo";//获取地区信息,1=省,2=市,3=县(区)

    public static final String PAYMENT_LIST = "fee/paylist";//支付订单列表

    public static final String PAYMENT_TYPE = "fee/pay";//支付成功

    public static final String PAY_BILL_DETAILS = "fee/show";//账单详情

    public static final String PAYFOR = "fee/parent";//生成支付订单

    public static final String GET_NOTICE_MSG = "Coregetfeeinfo";//消息通知列表

    public static final String CHANGE_RELATION = "Corechangerelationship";


    public static final String pay_online = "schoolInfo/getUrl";//在线支付

    public static final String LOGIN = "Core_teacher_login";//登陆

    public static final String garden_teacher_login = "gardenTeacherLogin";//园所老师登录

    public static final String GET_ACTIVITY_Statistics = "activity_count";//活动发布统计

    public static final String GET_HOME_ACTIVITY_LIST = "activity_list";//活动发布列表

    public static final String GET_SIGN_NAME_LIST = "attendsign_list";//活动签到列表

    public static final String GET_SIGN_NAME_submit = "attenddosign";//活动签到

    /**
     * The evaluation names up to the submit call end in "_core"; the two draft names after them do
     * not, so the suffix cannot be assumed when adding to this group.
     */
    public static final String GET_CEPING_single_fStep = "single_fStep_core";//单次测评 发起人/响应人  测评须知
    public static final String GET_CEPING_single_lists = "single_lists_core";//单次测评 测评人姓名列表
    public static final String GET_CEPING_single_topicList = "single_topicList_core";//单次题目
    public static final String GET_GROW_CEPING_batch = "batch_getTopic_core";//批量题目列表接口
    public static final String GET_GROW_CEPING_batch_page = "batch_getTopiclist_core";//批量题目列表 分页
    public static final String GET_CEPING_SUBMIT_RESULT = "batch_insert_result_core";//提交测评结果
    public static final String GET_CEPING_saveDrafts = "saveDrafts";//成长报告 草稿
    public static final String GET_deleteDrafts = "deleteDrafts";//成长报告 草稿 —> 删除


    public static final String GET_Recipeslist = "recipeslist";//获取食谱信息

    /**
     * 老师间通信录接口
     */
    public static final String GET_AddressBook = "getAddressBook";//老师间通信录接口

    /**
     * A second address-book endpoint in slash style; it is a different string from getAddressBook
     * above, so the two are not interchangeable.
     */
    public static final String address_book = "v1/address/book";//通讯录

    /**
     * 成长时刻
     */
    public static final String GROWTIME_DETAILS = "growtime_info";//成长时刻列表
    public static final String growtime_dosign = "growtime_dosign";//成长时刻列表 发表 点赞

    public static final String growtime_body = "growtime_body";//成长时刻 底部列表
    public static final String growtime_header = "growtime_header";//成长时刻 头部列表


    public static final String GET_achievement_HOMELIST = "getsheetlist";

    public static final String GET_achievement_DETAILS = "getcheckitemdetaillist";


    /**
     * 考核成绩 -----打分
     */
    public static final String Do_achievement_score = "setcheckrecord";
    /**
     * Differs from the value above only by "pad" after "set"; each is its own endpoint and one
     * cannot stand in for the other.
     */
    public static final String Do_padachievement_score = "setpadcheckrecord";


    /**
     * 考试成绩 -----详情
     */
    public static final String URL_performance_getCheckRecordDetail = "https://portal.kinderhub.example/performance/getCheckRecordDetail?record_id=";


    /**
     * ==========取得发送短信验证码 start==========
     */
    public static final String GET_PHONE_SMSCODE = "sendCaptcha";//取得发送短信验证码
    /**
     * ==========取得发送短信验证码 end==========
     */
    /**
     * ==========htpp 注册 start==========
     */
    public static final String REGISTER = "Core_teacher_register";//注册

    /**
     * Second step of the registration pair; the same "_next" pattern recurs in FORGET_PASSWORD and
     * FORGET_PASSWORD_NEXT below.
     */
    public static final String REGISTER_NEXT = "Core_teacher_register_next";//注册 下一步
    /**
     * ==========htpp 注册 end==========
     */

    public static final String GET_ALL_CLASS = "CoregetClassList";//班级列表

    public static final String UPLOAD_HEAD = "uploadheadimg"; // 头像上传


    /**
     * Holds the same text as GET_NOTICE_TYPE further down; the two constants are separate, so
     * editing only one leaves the other on the old path.
     */
    public static final String NOTICE_TYPE = "notice/types";// 通知类型

    public static final String notice_list = "notice/list";//通知列表
    public static final String SCHOOL_NOTICE = "notice/schoollist";// 通知

    public static final String CLASS_NOTICE = "notice/classlist";//班级通知列表

    public static final String GET_SYSTEM_LIST = "notice/syslist";//系统通知

    public static final String message_state = "v1/message/read/state"; //系统通知状态更改为已读

    public static final String SET_CLASS = "KidssetClass";//绑定班级

    /**
     * GET_ALL_CLASS, this constant and class_list all carry class-list notes but hold three
     * different strings, "CoregetClassList", "KidsgetClassList" and "teacher/class/list".
     */
    public static final String GET_CLASS_LIST = "KidsgetClassList";//班级列表

    public static final String GET_COUPON_INFO = "getcouponinfo";//优惠券使用列表
    public static final String GET_ADMSG = "getbootpage";//广告页弹窗

    /**
     * Same value as NOTICE_TYPE above; either name reaches one path.
     */
    public static final String GET_NOTICE_TYPE = "notice/types";//通知类型

    public static final String GET_MESSAGE_LIST = "message_list";//消息列表

    public static final String SET_CLICK_AD = "setbootpagenumber";//设置广告点击

    public static final String GET_HOME_potentials = "potentials_count";//get方法获取 班级潜在客户的总条数, get方法获取本月,潜在客户数

    public static final String GET_School_attendCount = "attendCount_count";//get方法获取  最近一周出勤率
    public static final String GET_attendCount_class = "attendCount_class";//get方法获取  班级出勤率列表
    public static final String GET_attendCount_class_info = "attendCount_info";//get方法获取  班级出勤率详情

    public static final String FORGET_PASSWORD = "forgetPass";//忘记密码

    public static final String FORGET_PASSWORD_NEXT = "forgetPassNext";//忘记密码 下一步

    public static final String MODIFY_PASSWORD = "Core_teacher_repassword";//修改密码

    /**
     * ==========请假 START==========
     */
    public static final String LEAVE_AUDIT = "leaves/add";//请假
    public static final String LEAVE_verify = "leaveconfirm_teacher";//请假审核
    public static final String LEAVE_day_std = "attendlist_teacher";//日学生详细列表
    public static final String LEAVE_month_std = "leavelist_teacher";//月学生请假详情

    /**
     * Carries the same note as LEAVE_verify but holds a different string, so the two reach
     * different endpoints.
     */
    public static final String LEAVE_CLASS_leaves_approval = "confirmlist_teacher";//请假审核
    /**
     * ==========请假 END==========
     */

    //班级圈
    public static final String CLASS_CIRCLE_LIST = "circlelist";//班级圈列表
    public static final String CLASS_CIRCLE_DETAILS = "circleinfo";//班级圈详情
    public static final String ADD_COMMENT = "circleaction_comment";//班级圈评论
    public static final String ADD_Favort = "circleaction_zan";//班级圈点赞

    /**
     * These slash-style class-circle paths share one prefix and differ only in the last segment;
     * the plain names above them, such as "circlelist", are distinct strings. relase_tijian adds
     * its own segment under the same prefix.
     */
    public static final String class_circle_list = "class/circle/list";
    public static final String class_circle_count = "class/circle/count";
    public static final String class_circle_release = "class/circle/release";
    public static final String class_circle_delete = "class/circle/delete";
    public static final String class_circle_comment = "class/circle/comment";
    public static final String class_circle_praise = "class/circle/zan";
    public static final String relase_tijian = "class/circle/release_tijian";


    public static final String GET_TEACH_PLAN = "getlessonplan";//获取教学计划


    //************************************************************** FOR H5 URL  注意  start

    public static final String URL_INVITE_VISIT = "https://portal.kinderhub.example/api/potentialsbill?";//  邀请参观
    /**
     * Ends in "?", like the visit address above it, so the invitation's query parameters follow
     * directly.
     */
    public static final String URL_INVITE_TO_CLASS = "https://portal.kinderhub.example/api/invitePage?";//  邀请入班

    public static final String URL_PRIVACY_AGREEMENT = "https://portal.kinderhub.example/icenter/privacy";//  隐私协议
    /**
     * Ends in "data_id=", so a message id is appended as is; id 7 gives
     * "...system/info?data_id=7".
     */
    public static final String system_message = "https://portal.kinderhub.example/api/v1/message/system/info?data_id=";//  系统消息详情

    public static final String URL_TEACHING_MATERIALS = "https://shop.campusedu.example/edushop/app/eduTrans";//教材购买

    /**
     * 主页 与家长联系列表URL路径
     */
    public static final String URL_HOME_CONTACT = "https://portal.kinderhub.example/journal/getstudentslist";//主页 与家长联系列表URL路径
    /**
     * Same host and journal path as the contact list above, differing only in the final segment;
     * the two addresses below follow the same pattern.
     */
    public static final String URL_HOME_CONTACT1 = "https://portal.kinderhub.example/journal/journalslist";//主页 早/午/晚检列表URL路径

    public static final String URL_weekdetails = "https://portal.kinderhub.example/journal/weekdetails";//本周早晚检车节次

    public static final String URL_toptendetails = "https://portal.kinderhub.example/journal/toptendetails";//卫生状况

    //************************************************************** FOR H5 URL  注意  end


    //充值
    public static final String own_list = "v1/OwnList"; //充值


    /**
     * The recipe paths from here on all sit under "v1/recipes", unlike the older bare name
     * "recipeslist" above.
     */
    public static final String recipes_calendar = "v1/recipes/month/info";//日历接口

    public static final String recipes_remind = "v1/recipes/remind";//午餐提醒

    public static final String recipes_release = "v1/recipes/release";//发布午餐

    public static final String recipes_delete = "v1/recipes/delete";//删除午餐

    public static final String poster_record = "v1/poster/record";  //活动海报

    public static final String recipes_index = "v1/recipes/index";//发布食谱 首页

    public static final String GET_RECIPES_HISTORY_FOOD = "v1/recipes/history/food";// 历史 接口

    /**
     * Extends the history path above with "/edit"; that suffix is the only difference between the
     * two.
     */
    public static final String GET_RECIPES_HISTORY_FOOD_EDIT = "v1/recipes/history/food/edit";// 历史 编辑 接口

    public static final String admission_own_save = "v1/admissionOwnSave";//招生报名表编辑

    public static final String admission_edit = "v1/admissionEdit";//招生报名表编辑

    public static final String admissions_list = "v1/admissionsList";// 报名列表

    public static final String admissions_del = "v1/admissionDel";// 报名删除

    public static final String admissions_index = "v1/admissionsIndex";// 招生首页

    public static final String admissions_detail = "v1/admissionsDetial";//招生报名表详情

    //潜在客户
    public static final String potentials_index = "v1/potentials/index"; //潜在客户的总条数, 本月潜在客户数
    /**
     * Both potentials paths sit under "v1/potentials", a different string from the bare
     * "potentials_count" held by GET_HOME_potentials above, though their notes describe the same
     * counts.
     */
    public static final String potentials_card = "v1/potentials/card"; //本月潜在客户列表

    public static final String create_potential_form_save = "v1/potentials/form/save"; //创建潜在客户接口

    public static final String create_potential_std_info = "v1/potentials/form/info"; //客户详细信息
    public static final String create_potential_delete = "v1/potentials/delete"; //删除客户


    public static final String create_potential_follow_up_info = "v1/potentials/follow_up/info"; //获取客户跟踪信息
    public static final String potentials_follow_up_insert = "v1/potentials/follow_up/insert"; //更新客户跟踪信息

    /**
     * Same final name as admissions_list above but without its "v1/" prefix, so the two strings
     * address different paths.
     */
    public static final String enrolling_publicity = "admissionsList"; //招生广发--历史广播
    public static final String enrolling_publicity_search = "admissionsSelectList"; //招生广发--历史广播--搜索结果
    public static final String enrolling_publicity_search_history = "admissionsSelectHistorys"; //搜索 历史搜索记录
    public static final String enrolling_publicity_delhistory = "admissionsDelHistorys"; //删除 搜索 历史搜索记录

    public static final String potentials_data_analysis = "v1/potentials/data/analysis"; //潜在用户数据分析

    public static final String message_index = "v1/message/index"; //消息首页数据

    /**
     * 测评
     */
    public static final String evaluation_index = "v1/evaluation/index"; // 测评首页
    public static final String evaluation_topic_info = "v1/evaluation/topic/info"; //每道题干数据和选项

    /**
     * 成长报告列表
     */
    public static final String growth_report_list = "growth_report/list"; //  成长报告列表
    public static final String growth_report_h5_index = "growth_report/h5/index"; //  成长报告详情

    /**
     * The "v1/growthreport" paths from here are distinct from the "growth_report/..." pair just
     * above; the spelling differs and neither has the other's prefix.
     */
    public static final String grow_report_studentlist = "v1/growthreport/students/list"; // 成长报告 学生列表
    public static final String grow_report_student_info = "v1/growthreport/info"; // 成长报告 学生详情
    public static final String grow_report_save = "v1/growthreport/save"; // 成长报告 保存
    public static final String grow_report_batch_send = "v1/growthreport/batch/release"; // 成长报告 批量发布

    //绑定班级
    public static final String teacher_into_class = "teacher/into/class";

    //班级选择列表
    public static final String class_list = "teacher/class/list";

    public static final String teacher_index = "teacher/index";

    /**
     * Same value as class_list above; both name one path, so changing either alone splits them.
     */
    public static final String select_class_list = "teacher/class/list"; //  选择班级列表

    //老师绑定班级  需求改为 老师进入
    public static final String set_class = "teacher/set/class";

    public static final String notice_release = "notice/release";

    public static final String notice_info = "notice/info"; //详情

    /**
     * 统计数据
     */
    public static final String notice_statistics = "notice/statistics";

    /**
     * Sits under "v1/message" with message_state and message_index, not under "notice/" like the
     * other notice constants.
     */
    public static final String notice_remind = "v1/message/remind"; // 老师端通知提醒

    /**
     * 老师端证件照
     */
    public static final String teacher_get_icon = "teacher/get/icon"; // 获取老师证件照

    /**
     * 老师端考试
     */
    public static final String time_group_examination = "v1/time/group/examination";//考试页面
    public static final String get_key_words = "v1/short/get/key/word";//获取搜索历史词
    public static final String clear_key_words = "v1/short/clear/key/word";//清除记录


    /**
     * Adds one segment to teacher_index, so "teacher/index" and "teacher/index/teacher" are
     * separate endpoints.
     */
    public static final String teacher_index_teacher = "teacher/index/teacher";

    public static final String select_student_list = "teacher/student/list"; //  选择学生列表

    public static final String getStudentList = "getStudentList"; //学生列表

    /**
     * Differs from getStudentList and select_student_list both in prefix and in the singular
     * "getstudentlist" segment.
     */
    public static final String journal_getstulist = "journal/getstudentlist"; //日志 学生列表

    //成长时光
    public static final String time_group_delete = "v1/time/group/delete"; // 成长报告 删除

    public static final String time_group_list = "v1/time/group/list"; // 成长报告 历史列表

    public static final String time_group_album = "v1/time/group/album"; // 成长报告首页列表

    /**
     * Adds "/paging" to the album path above; first-page and later-page requests use different
     * endpoints.
     */
    public static final String time_group_album_paging = "v1/time/group/album/paging"; // 成长报告首页列表加载更多列表

    //校历
    public static final String GET_calendar_list = "calendar_list";
    //教案
    public static final String lessonplan_list = "lessonplan/list";

    //用户同步登录
    public static final String wormhole_login = "user/sync";

    //获取我的二维码 名片
    public static final String MY_SCAN_CODE = "v1/teachers/qrcode";

    //虫洞 活动统计
    public static final String internet_activity_list = "v1/internet/activity/list";
    /**
     * Unlike the list path above it has no "v1/" prefix.
     */
    public static final String internet_activity_record = "internet/activity/record";


    //sign_web
    public static final String attend_sign = "attend/sign";//班级签到信息

    public static final String attend_calendar_list = "attend/calendar/list"; // 班级考勤/考勤详情日历
    /**
     * Several lines in this group share notes, so the path text is what tells them apart:
     * calendar/list, students/attend/info, students/attend, track/list and confirm/track.
     */
    public static final String students_attend_info = "attend/students/attend/info"; // 班级考勤/考勤详情日历
    public static final String students_attend = "attend/students/attend"; // 班级考勤记录
    public static final String attend_track_list = "attend/track/list"; // 班级考勤记录
    public static final String attend_confirm_track = "attend/confirm/track"; // 班级考勤记录
    public static final String class_attend = "attend/class/attend"; // 班级考勤情况


    //成长记录
    public static final String lifeRecord_students_list = "v1/lifeRecord/teacher/core/students/list"; // 成长记录 学生列表
    /**
     * Java names here mix "liferecord" and "lifeRecord", but every path in the group spells the
     * segment "lifeRecord".
     */
    public static final String liferecord_core_save = "v1/lifeRecord/core/save"; // 成长记录核心保存
    public static final String liferecord_core_info = "v1/lifeRecord/core/info"; // 成长记录详情
    public static final String lifeRecord_index_teacher = "v1/lifeRecord/teacher/index";
    public static final String lifeRecord_read_remind = "v1/lifeRecord/remind";  // 未读提醒
    public static final String create_lifeRecord = "v1/lifeRecord/teacher/create";
    public static final String delete_lifeRecord = "v1/lifeRecord/teacher/delete";
    public static final String modify_lifeRecord_date = "v1/lifeRecord/teacher/modify/date";
    public static final String lifeRecord_kids_read_info = "v1/lifeRecord/kids/read/info"; // 家长端查看 老师点评 家长阅读状态详情
    /**
     * The batch path adds "/batch/release" under "v1/lifeRecord/core", beside the single save and
     * info paths above.
     */
    public static final String lifeRecord_batch_send = "v1/lifeRecord/core/batch/release";  //发布 成长档案记录 -批量


    /**
     * Parent-side counterparts, under "v1/lifeRecord/parent" rather than "v1/lifeRecord/teacher".
     */
    public static final String life_record_index_parent = "v1/lifeRecord/parent/index";
    /**
     * Carries the same note as lifeRecord_kids_read_info above but a different path,
     * "parent/core/info", so it reaches a different endpoint.
     */
    public static final String life_record_info_parent = "v1/lifeRecord/parent/core/info"; // 家长端查看 老师点评 家长阅读状态详情

}
