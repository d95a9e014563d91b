/*
 * Screen where a user writes a notification title and content, picks a type ("4" for a school
 * notice, "3" for a class notice) and, for class notices, one or more classes, then publishes
 * through PublishNotificationPresenter. Text watchers copy the trimmed input into title and
 * description. The popups change type and the is_major flag on the ClassBean items, and
 * reqPublishNotification reads these fields to validate and build the request. Results come back
 * through reqClassListResult and reqPublishNotificationResult. Title and description are saved as
 * JSON under "notice_draft" in onDestroy, offered back in a dialog from initView, and cleared on
 * publish or discard.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.NotificationTypeItemBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishNotificationResultBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.newclasscircle.PublishNotificationPresenter;
import com.fenlelia.icenterteacher.utils.ClickTimeUtil;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.classcircle.widgets.CustomLinearLayout;
import com.fenlelia.icenterteacher.view.newclasscirlce.adapter.ClassListAdapter;
import com.fenlelia.icenterteacher.view.newclasscirlce.adapter.NotificationTypeAdapter;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.IPublishNotificationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PublishNotificationActivity extends BaseActivity<IPublishNotificationView, PublishNotificationPresenter> implements IPublishNotificationView {
    /**
     * Trimmed editor text kept current by the watchers in initView. getDraft also fills these from
     * a stored draft before the dialog decides whether the draft is shown.
     */
    private String title;
    private String description;
    /**
     * Type code sent to the presenter. initView sets it only when app permission is 1; otherwise
     * it stays unset until the type popup sets it.
     */
    private String type;
    /**
     * Either "0" or a comma-separated list of class ids, rebuilt on each publish attempt.
     */
    private String class_ids;
    CustomLinearLayout customLinearLayout;
    TextView tv_custom;
    ImageView img_notification;
    EditText edt_notification_title;
    EditText edt_notification_content;
    RelativeLayout rl_notification_type;
    TextView tv_notification_type;
    View view_divider;
    LinearLayout ll_class_name;
    TextView tv_select_class;

    /**
     * Options shown in the type popup; their selected flag tells the adapter which row is marked.
     */
    private List<NotificationTypeItemBean> typeItemBeans = new ArrayList<>();
    /**
     * Classes from the server. is_major == 1 marks a chosen class, and publishing reads this flag,
     * not selectedClassBeanList.
     */
    private List<ClassBean> classBeanList = new ArrayList<>();
    /**
     * Used only to build the class label text in the popup and in reqClassListResult.
     */
    private List<ClassBean> selectedClassBeanList = new ArrayList<>();

    /**
     * Raw map reused by every saveDraft call to build the draft JSON.
     */
    private Map map = new HashMap();

    @Override
    public PublishNotificationPresenter initPresenter() {
        return new PublishNotificationPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_notification;
    }

    @Override
    protected void initView() {
        // Sets the title to "Publish notification", shows a back control, and uses tv_custom as
        // the publish button.
        setTitleText("发布通知");
        setTitleBack();
        tv_custom.setBackgroundResource(R.mipmap.icon_title_publish);

        // Without app permission 1, both types are offered, with the school type marked in the
        // list. With permission 1, only the class type exists: it is set directly, the type row is
        // hidden and the class row is shown.
        if (UserManager.getInstance().getApp_permission() != 1) {
            Glide.with(Global.getInstance()).load(R.mipmap.icon_bg_school_notification).into(img_notification);
            typeItemBeans.add(new NotificationTypeItemBean("校园通知", "4", true));
            typeItemBeans.add(new NotificationTypeItemBean("班级通知", "3", false));
        } else {
            Glide.with(Global.getInstance()).load(R.mipmap.icon_bg_class_notification).into(img_notification);
            typeItemBeans.add(new NotificationTypeItemBean("班级通知", "3", false));
            type = "3";
            rl_notification_type.setVisibility(View.GONE);
            view_divider.setVisibility(View.GONE);
            ll_class_name.setVisibility(View.VISIBLE);
        }

        edt_notification_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed on each edit, so text that is only spaces counts as empty in the checks
                // before publishing.
                title = editable.toString().trim();
            }
        });

        edt_notification_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                description = editable.toString().trim();
            }
        });

        // Runs after the watchers are attached, so editor text restored later through the draft
        // dialog flows back into title and description.
        getDraft();
    }

    @Override
    protected void initData() {
        // The progress dialog started here is stopped in reqClassListResult.
        startDialog();
        // Member id and permission are sent as strings by concatenating them with "".
        presenter.reqClassList(UserManager.getInstance().getMember_id() + "", UserManager.getInstance().getApp_permission() + "");
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_custom:
                // Publishing goes ahead only when ClickTimeUtil.isFastClick returns true;
                // otherwise a toast asks the user not to click repeatedly.
                if (ClickTimeUtil.isFastClick()) {
                    reqPublishNotification();
                } else {
                    ToastUtil.getInstance().showToast("请勿频繁点击");
                }
                break;
            case R.id.tv_notification_type:
                showPopTypeListView();
                break;
            case R.id.tv_select_class:
                showPopClassListView();
                break;
        }
    }

    private void reqPublishNotification() {
        // Checks run in order: title, then content, then type. The first one missing shows its
        // toast and stops without a request.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.getInstance().showToast("请输入通知标题");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            ToastUtil.getInstance().showToast("请输入通知内容");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtil.getInstance().showToast("请选择通知类型");
            return;
        }
        // "0" stays as class_ids for school notices (type "4").
        class_ids = "0";
        // For class notices, ids of classes with is_major 1 are joined. Example: classes 12, 15
        // and 20 where 12 and 20 are marked give "12,20,", and the trailing comma is removed to
        // leave "12,20". If no class is marked, a toast asks the user to pick a class and the
        // request is not sent.
        if ("3".equals(type)) {
            StringBuilder classIdsBuilder = new StringBuilder();
            for (ClassBean classBean : classBeanList) {
                if (classBean.getIs_major() == 1) {
                    classIdsBuilder.append(classBean.getId());
                    classIdsBuilder.append(",");
                }
            }
            if (classIdsBuilder.length() > 0) {
                classIdsBuilder.deleteCharAt(classIdsBuilder.length() - 1);
                class_ids = classIdsBuilder.toString();
            } else {
                if ("0".equals(class_ids)) {
                    ToastUtil.getInstance().showToast("请选择班级");
                    return;
                }
            }
        }
        // stopDialog is called in reqPublishNotificationResult.
        startDialog();
        presenter.reqPublishNotification(UserManager.getInstance().getMember_id() + "", type, class_ids, title, description);
    }

    /**
     * The popup drops down below customLinearLayout, 500 px high. Its adapter is built on
     * classBeanList itself, so toggling a row changes the list that publishing reads.
     */
    private void showPopClassListView() {
        View popView = LayoutInflater.from(this).inflate(R.layout.new_pop_class_list, null);
        new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, 500) // 显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setAnimationStyle(R.style.picker_view_slide_anim)
                .create()
                .showAsDropDown(customLinearLayout, 0, 0);
        RecyclerView rc_class_list = (RecyclerView) popView.findViewById(R.id.rc_class_list);
        rc_class_list.setLayoutManager(new LinearLayoutManager(this));
        ClassListAdapter classListadapter = new ClassListAdapter(R.layout.new_item_class_list, classBeanList);
        classListadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row switches is_major between 0 and 1 and adds the class to, or
                // removes it from, the selection. The label shows the first selected name, with
                // "..." when more than one is selected. Example: selecting A then B shows "@A...";
                // with none selected it shows the prompt "请选择".
                if (classBeanList.get(position).getIs_major() == 0) {
                    classBeanList.get(position).setIs_major(1);
                    selectedClassBeanList.add(classBeanList.get(position));
                } else {
                    classBeanList.get(position).setIs_major(0);
                    selectedClassBeanList.remove(classBeanList.get(position));
                }
                classListadapter.notifyDataSetChanged();
                if (selectedClassBeanList.size() > 1) {
                    tv_select_class.setText("@" + selectedClassBeanList.get(0).getName() + "...");
                } else if (selectedClassBeanList.size() == 1) {
                    tv_select_class.setText("@" + selectedClassBeanList.get(0).getName());
                } else {
                    tv_select_class.setText("请选择");
                }
            }
        });
        rc_class_list.setAdapter(classListadapter);
    }

    /**
     * Same popup layout, 250 px high. The popup is kept in a variable so it can be dismissed once
     * a type is picked.
     */
    private void showPopTypeListView() {
        View popView = LayoutInflater.from(this).inflate(R.layout.new_pop_class_list, null);
        CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, 250) // 显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setAnimationStyle(R.style.picker_view_slide_anim)
                .create()
                .showAsDropDown(customLinearLayout, 0, 0);
        RecyclerView rc_class_list = (RecyclerView) popView.findViewById(R.id.rc_class_list);
        rc_class_list.setLayoutManager(new LinearLayoutManager(this));
        NotificationTypeAdapter notificationTypeAdapter = new NotificationTypeAdapter(R.layout.new_item_class_list, typeItemBeans);
        notificationTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every flag is cleared before the tapped row is marked.
                for (NotificationTypeItemBean typeListItemBean : typeItemBeans) {
                    typeListItemBean.setSelected(false);
                }
                typeItemBeans.get(position).setSelected(true);
                type = typeItemBeans.get(position).getType();
                tv_notification_type.setText(typeItemBeans.get(position).getTypeName());
                // Type "4" shows the school image and hides the class row; any other type shows
                // the class image and the class row.
                if ("4".equals(type)) {
                    Glide.with(Global.getInstance()).load(R.mipmap.icon_bg_school_notification).into(img_notification);
                    ll_class_name.setVisibility(View.GONE);
                } else {
                    Glide.with(Global.getInstance()).load(R.mipmap.icon_bg_class_notification).into(img_notification);
                    ll_class_name.setVisibility(View.VISIBLE);
                }
                notificationTypeAdapter.notifyDataSetChanged();
                mListPopWindow.dissmiss();
            }
        });
        rc_class_list.setAdapter(notificationTypeAdapter);
    }

    @Override
    public void reqClassListResult(ClassListBean responseBody) {
        // The list is cleared before refilling so repeated responses don't duplicate classes.
        // Missing data leaves it empty.
        stopDialog();
        classBeanList.clear();
        if (responseBody.getData() == null || responseBody.getData().getList() == null) {
            return;
        }
        classBeanList.addAll(responseBody.getData().getList());
        // The first class already marked is_major 1 becomes the label and the initial selection,
        // and the loop stops there.
        for (ClassBean bean : classBeanList) {
            if (bean.getIs_major() == 1) {
                tv_select_class.setText("@" + bean.getName());
                selectedClassBeanList.add(bean);
                return;
            }
            tv_select_class.setText("请选择");
        }
    }

    @Override
    public void reqPublishNotificationResult(PublishNotificationResultBean responseBody) {
        stopDialog();
        // Only a non-null response counts as success. Clearing the editors fires the watchers,
        // which set title and description to "", so the saveDraft call in onDestroy after finish
        // stores an empty draft instead of the published text.
        if (responseBody != null) {
            ToastUtil.getInstance().showToast("发布成功");
            edt_notification_title.setText("");
            edt_notification_content.setText("");
            // Posts the plain string "EB_PUBLISH_SUCCESS" on the default EventBus for any
            // subscriber listening for strings.
            EventBus.getDefault().post("EB_PUBLISH_SUCCESS");
            SPUtils.putString(Global.getInstance(), "notice_draft", "");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        // saveDraft runs on every destroy, including after a successful publish.
        super.onDestroy();
        saveDraft();
    }

    // 获取草稿
    private void getDraft() {
        // An empty string, the default, means no draft. Anything else is parsed by Gson as a Map
        // with title and description keys.
        String draftString = SPUtils.getString(Global.getInstance(), "notice_draft", "");
        LogUtils.e("draft=======", draftString);
        if (!TextUtils.isEmpty(draftString)) {
            Map draftMap = new Gson().fromJson(draftString, Map.class);
            title = (String) draftMap.get("title");
            description = (String) draftMap.get("description");
            showDraftDiaLog();
        }
    }

    // 保存草稿
    private void saveDraft() {
        // If both fields are empty, "" is stored to mean no draft. Otherwise the JSON has the form
        // {"title":…,"description":…}, and a null field is left out by Gson's default settings.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(description)) {
            SPUtils.putString(Global.getInstance(), "notice_draft", "");
        } else {
            map.put("title", title);
            map.put("description", description);
            String json = new Gson().toJson(map);
            SPUtils.putString(Global.getInstance(), "notice_draft", json);
        }
    }

    //新增草稿对话框
    public void showDraftDiaLog() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.dialog_ceping_draft, null);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Integer division comes first. Example: a 1080 px screen gives 1080/3 = 360, times 2 =
        // 720 px.
        params.width = screenWidth / 3 * 2;
        v.setLayoutParams(params);
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(v);
        // The dialog can't be dismissed by back or an outside tap, so the user must choose
        // continue or discard. It is shown only while the activity isn't finishing.
        dialog.setCancelable(false);
        if (!isFinishing()) {
            dialog.show();
        }
        TextView titlestv = (TextView) v.findViewById(R.id.texttitles);
        titlestv.setText("系统检测到有未完成记录" + "\n\n" + "是否继续？");
        TextView linearsure = (TextView) v.findViewById(R.id.dialogbtnsure);
        linearsure.setText("继续");
        LinearLayout lv_sure = (LinearLayout) v.findViewById(R.id.dialog_linear_sure);
        lv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Continue puts the draft into the editors, and setSelection moves the cursor to
                // the end of the title.
                dialog.cancel();
                if (!TextUtils.isEmpty(title)) {
                    edt_notification_title.setText(title);
                    edt_notification_title.setSelection(title.length());
                }
                if (!TextUtils.isEmpty(description)) {
                    edt_notification_content.setText(description);
                }
            }
        });
        TextView linearcancle = (TextView) v.findViewById(R.id.dialogbtncancle);
        linearcancle.setText("放弃");
        LinearLayout lv_cancle = (LinearLayout) v.findViewById(R.id.dialog_linear_cancle);
        lv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discard empties the editors, which resets title and description through the
                // watchers, and erases the stored draft.
                dialog.cancel();
                edt_notification_title.setText("");
                edt_notification_content.setText("");
                SPUtils.putString(Global.getInstance(), "notice_draft", "");
            }
        });
    }

}
