/*
 * Shows a server-defined form for creating or editing one potential-student record, lets the user
 * fill its rows by typing or through date, region, option and grade pickers, and sends the values
 * back. initView builds the list over formInfoListBean, loads the region tree from assets into
 * three parallel picker lists and picks the buttons by page mode. initData then requests the form
 * rows for po_id, and the callback tags each row with an item type before the adapter shows it.
 * Pickers and the adapter's text callback write show_value and value into the same shared rows.
 * Submit or save turns them into JSON, may ask for a follow status, and posts the save, while
 * delete posts a delete request; a successful response broadcasts refresh strings over EventBus
 * and closes the screen.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.mine.AddressJsonBean;
import com.fenlelia.icenterteacher.bean.potentialstd.CreatePotentialStdFormBean;
import com.fenlelia.icenterteacher.bean.potentialstd.OptionList;
import com.fenlelia.icenterteacher.presenter.potentialstd.CreatePotentialStdInfoPresenter;
import com.fenlelia.icenterteacher.utils.GetJsonDataUtil;
import com.fenlelia.icenterteacher.utils.KeyboardUtil;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.potentialstd.adapter.CreatePotentialStudentInfoAdapter;
import com.fenlelia.icenterteacher.view.potentialstd.impl.ICreatePotentialStdInfoView;
import com.fenlelia.icenterteacher.weight.BaseVerticalTipsDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @Description: 新增潜在生信息
 */

public class CreatePotentialStudentActivity extends BaseActivity<ICreatePotentialStdInfoView, CreatePotentialStdInfoPresenter>
        implements ICreatePotentialStdInfoView, CreatePotentialStudentInfoAdapter.SaveEditTextListener {

    /**
     * Intent extra keys written by startCreatePotentialStudentActivity and read back in initView
     * and the request methods, so both sides must use these exact strings.
     */
    private static String KEY_PO_ID = "KEY_PO_ID";
    private static String KEY_PAGE_STATUS = "KEY_PAGE_STATUS";
    /**
     * Page modes carried in KEY_PAGE_STATUS; initView treats any value other than
     * PAGE_STATUS_CREATE as edit, and a missing extra reads as 0, i.e. create.
     */
    public static int PAGE_STATUS_CREATE = 0; //新增
    public static int PAGE_STATUS_EDIT = 1; //编辑
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.rl_submit)
    RelativeLayout rlSubmit;

    /**
     * Built over formInfoListBean itself, so any change made to that list shows after
     * notifyDataSetChanged.
     */
    private CreatePotentialStudentInfoAdapter mAdapter;
    private TimePickerView timePickerView;
    /**
     * option_id of the latest choice made in initOptionPicker, as a string, and empty until then;
     * initAgeOptionPicker uses it to pick which option's grade list to offer, and the age row
     * refuses to open while it is empty.
     */
    private String value = "";
    /**
     * Names from the latest region pick, kept between picks.
     */
    private String province = "", city = "", area = "";
    //解析数据
    /**
     * 所有省
     */
    private ArrayList<AddressJsonBean> optionsItems = new ArrayList<>();
    /**
     * 所有省对应的市
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * 所有省对应的市对应的区
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * The form rows shared with mAdapter: cleared before each form request and refilled from the
     * response; each row's value is what gets submitted under its upload_key, while show_value is
     * what the row displays.
     */
    private List<CreatePotentialStdFormBean.Data.Info> formInfoListBean = new ArrayList<>();
    /**
     * Region ids from the latest address pick, each 0 when that level has no data; joined as
     * "province_city_area" in the row value.
     */
    private int province_id, city_id, area_id;
    /**
     * Empty means no student_status is sent; only the conversion dialog sets it, and nothing here
     * resets it, so a later save from the same screen sends the earlier choice again.
     */
    private String followStatus = ""; //跟进状态 1在校生 0预备生
    /**
     * Reassigned on every loop step of initAgeOptionPicker and read only inside that method.
     */
    private List<OptionList.GradeArrBean> grade_arr;

    @Override
    public CreatePotentialStdInfoPresenter initPresenter() {
        // Also stores the presenter in the inherited field that the request methods call through.
        presenter = new CreatePotentialStdInfoPresenter(this);
        return presenter;
    }

    /**
     * po_id is sent with every form, save and delete request, so the create mode needs a value
     * here too.
     */
    public static void startCreatePotentialStudentActivity(Context context, int po_id, int pageStatus) {
        Intent intent = new Intent(context, CreatePotentialStudentActivity.class);
        intent.putExtra(KEY_PO_ID, po_id);
        intent.putExtra(KEY_PAGE_STATUS, pageStatus);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Set while the layout id is fetched so the window resizes rather than pans when the
        // keyboard opens, keeping the text rows in the list reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.activity_create_potential_student;
    }

    @Override
    protected void initView() {
        setTitleBack();
        // The region lists must be filled before any region picker can open; initJsonData reads
        // and parses the asset file synchronously on the main thread.
        initList();
        initJsonData();
        // Create mode shows only the submit button; edit mode shows delete and save, and both
        // submit and save end in saveFormData.
        if (PAGE_STATUS_CREATE == getIntent().getIntExtra(KEY_PAGE_STATUS, 0)) {
            rlSubmit.setVisibility(View.VISIBLE);
            rlDelete.setVisibility(View.GONE);
            rlSave.setVisibility(View.GONE);
            setTitleText("新增潜在生");
        } else {
            rlSubmit.setVisibility(View.GONE);
            rlDelete.setVisibility(View.VISIBLE);
            rlSave.setVisibility(View.VISIBLE);
            setTitleText("编辑");
        }
    }

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        mAdapter = new CreatePotentialStudentInfoAdapter(formInfoListBean);
        rvList.setAdapter(mAdapter);
        // Child clicks are routed by view id to a picker bound to that row's position, and the
        // keyboard is closed after each picker is opened.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_select_date:
                    initDatePicker(position);
                    KeyboardUtil.closeKeyboard(activity);
                    break;
                case R.id.tv_select_area:
                    showAddressPicker(position);
                    KeyboardUtil.closeKeyboard(activity);
                    break;
                case R.id.tv_select_option:
                    initOptionPicker(position);
                    KeyboardUtil.closeKeyboard(activity);
                    break;
                case R.id.tv_select_age:
                    // The age row's choices come from the grade list of the option picked earlier,
                    // so it needs value; otherwise the toast asks for the row's own title.
                    if (!TextUtils.isEmpty(value)) {
                        initAgeOptionPicker(position);
                        KeyboardUtil.closeKeyboard(activity);
                    } else
                        ToastUtil.getInstance().showToast("请选择" + formInfoListBean.get(position).getTitle());

                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // Both modes load the form with the same request; in edit mode the server fills the rows
        // for po_id.
        reqCreatePotentialStdFormInfo();
    }

    /**
     * 请求编辑潜在生表单信息
     */
    private void reqCreatePotentialStdFormInfo() {
        startDialog();
        // Cleared before the request so the addAll in the response callback does not append a
        // second copy of the rows on a reload.
        formInfoListBean.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        // Reads 0 when the extra was never set.
        params.put("po_id", getIntent().getIntExtra(KEY_PO_ID, 0));
        presenter.reqCreatePotentialStdInfoData(params);
    }

    @Override
    public void reqCreatePotentialStdInfoData(CreatePotentialStdFormBean mBean, String status) {
        stopDialog();
        switch (status) {
            case "NET_SUCCESS":
                if (mBean != null) {
                    // Type codes "1" to "7" become item types 1 to 7, which the adapter uses to
                    // pick a row layout; a row with any other code keeps its item type unchanged
                    // but is still added.
                    if (mBean.getData().getInfo() != null && mBean.getData().getInfo().size() > 0) {
                        //判断返回的数据type来设置ItemType
                        for (int i = 0; i < mBean.getData().getInfo().size(); i++) {
                            switch (mBean.getData().getInfo().get(i).getType()) {
                                case "1":
                                    //文本编辑
                                    mBean.getData().getInfo().get(i).setItemType(1);
                                    break;
                                case "2":
                                    //单选按钮
                                    mBean.getData().getInfo().get(i).setItemType(2);
                                    break;
                                case "3":
                                    //多选按钮
                                    mBean.getData().getInfo().get(i).setItemType(3);
                                    break;
                                case "4":
                                    //下拉框
                                    mBean.getData().getInfo().get(i).setItemType(4);
                                    break;
                                case "5":
                                    //年龄选项
                                    mBean.getData().getInfo().get(i).setItemType(5);
                                    break;
                                case "6":
                                    //地区选择
                                    mBean.getData().getInfo().get(i).setItemType(6);
                                    break;
                                case "7":
                                    //时间选择
                                    mBean.getData().getInfo().get(i).setItemType(7);
                                    break;
                            }
                        }
                        // Rows keep server order, so adapter positions equal list indices, which
                        // every picker callback relies on when it writes through
                        // formInfoListBean.get(position).
                        formInfoListBean.addAll(mBean.getData().getInfo());
                    }
                }
                // Runs even when mBean is null, so the already cleared list is redrawn empty.
                mAdapter.notifyDataSetChanged();
                break;
            case "NET_FAIL":
                // On NET_FAIL the server's message from the bean is shown.
                ToastUtil.getInstance().showToast(mBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    /**
     * 保存数据
     */
    private void saveFormData() {
        mAdapter.notifyDataSetChanged();
        // Keys are the rows' upload_key values; two rows sharing a key leave only the later row's
        // value. Example: rows with keys "name" and "phone" and values "Li" and "138" give
        // {"name":"Li","phone":"138"}.
        JSONObject mJsonObject = new JSONObject();
        for (int i = 0; i < formInfoListBean.size(); i++) {
            mJsonObject.put(formInfoListBean.get(i).getUpload_key(), formInfoListBean.get(i).getValue());
            LogUtils.e("Submit -->", formInfoListBean.get(i).getTitle() + "-->" + formInfoListBean.get(i).getValue());
        }
        // Rows are recognised only by their exact title text, including the trailing full-width
        // colon; an empty parent-phone row stops the save with a toast before any request, and a
        // follow-progress row whose value is "3" routes the save through the conversion dialog.
        boolean isHadFollowInfo = false;
        for (int i = 0; i < formInfoListBean.size(); i++) {
            if ("家长手机号：".equals(formInfoListBean.get(i).getTitle()) && TextUtils.isEmpty(formInfoListBean.get(i).getValue())) {
                ToastUtil.getInstance().showToast("请输入家长手机号");
                return;
            }
            if ("跟进进度：".equals(formInfoListBean.get(i).getTitle()) && "3".equals(formInfoListBean.get(i).getValue())) {
                isHadFollowInfo = true;
            }
        }
        LogUtils.e("------->>", "paramJson --> " + mJsonObject.toString());
        // In the conversion case the JSON string is handed to the dialog and saved only from one
        // of its two choice callbacks.
        if (isHadFollowInfo)
            showFollowTipsPop(mJsonObject.toString());
        else
            reqSavePotentialStdInfoData(mJsonObject.toString());
    }

    /**
     * 保存表单请求
     *
     * @param mJsonObject
     */
    private void reqSavePotentialStdInfoData(String mJsonObject) {
        startDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("po_id", getIntent().getIntExtra(KEY_PO_ID, 0));
        // potential_str carries the whole form as one JSON string built in saveFormData.
        params.put("potential_str", mJsonObject);
        // student_status is added only once the conversion dialog has set followStatus.
        if (!TextUtils.isEmpty(followStatus))
            params.put("student_status", followStatus);
        presenter.reqSavePotentialStdInfoData(params);
    }

    private void showFollowTipsPop(String mJsonObject) {
        BaseVerticalTipsDialog pop = new BaseVerticalTipsDialog(this, new BaseVerticalTipsDialog.CallBackListener() {
            @Override
            public void clickSelectA() {
                //选择在校生
                followStatus = "1";
                // followStatus is set before the request so reqSavePotentialStdInfoData includes
                // it.
                reqSavePotentialStdInfoData(mJsonObject);
            }

            @Override
            public void clickSelectB() {
                //选择预备生
                followStatus = "0";
                reqSavePotentialStdInfoData(mJsonObject);
            }
        });
        pop.setTitle("确认调整跟进进度为已转化吗？");
        pop.setSelectAText("转为在校生");
        pop.setSelectBText("转为预备生");
        pop.showDialog();
    }

    @Override
    public void reqSavePotentialStdInfoData(BaseBean baseBean, String status) {
        stopDialog();
        switch (status) {
            case "NET_SUCCESS":
                if (baseBean != null) {
                    // Subscribers receive plain strings, so they must compare this exact text;
                    // both the follow-record list and the student list are told to refresh before
                    // the screen closes.
                    EventBus.getDefault().post("EB_REFRESH_POTENTIAL_FOLLOW_RECORD_LIST");
                    EventBus.getDefault().post("EB_REFRESH_POTENTIAL_STUDENT_LIST");
                    ToastUtil.getInstance().showToast(baseBean.getMessage());
                    finish();
                }
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(baseBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    /**
     * 删除潜在生表单数据
     */
    private void reqDeletePotentialStdInfoData() {
        // Reachable only from the edit-mode delete button; the request is sent right away with no
        // confirmation step.
        startDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_id", UserManager.getInstance().getMember_id());
        params.put("po_id", getIntent().getIntExtra(KEY_PO_ID, 0));
        presenter.reqDeletePotentialStdInfoData(params);
    }

    @Override
    public void reqDeletePotentialStdInfoData(BaseBean baseBean, String status) {
        stopDialog();
        switch (status) {
            case "NET_SUCCESS":
                if (baseBean != null) {
                    // Only the student list is told to refresh after a delete.
                    EventBus.getDefault().post("EB_REFRESH_POTENTIAL_STUDENT_LIST");
                    ToastUtil.getInstance().showToast(baseBean.getMessage());
                    finish();
                }
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(baseBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    /**
     * 显示时间选择器
     *
     * @param position
     */
    private void initDatePicker(final int position) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so these calls give 1 February of 1900 and of 2069,
        // keeping the current time of day.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 1, 1);//最晚可选日期
        // 时间选择器
        timePickerView = new TimePickerBuilder(activity, (date, v) -> {//选中事件回调
            if (!TextUtils.isEmpty(getFormatTime(date))) {
                formInfoListBean.get(position).setShow_value(getFormatTime(date));
                formInfoListBean.get(position).setValue(getFormatTime(date));
                LogUtils.e("initDatePicker---", "date= " + getFormatTime(date));
                mAdapter.notifyDataSetChanged();
            } else
                ToastUtil.getInstance().showToast("请选择时间");
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_date, v -> {
                    //自定义布局：大部分靠自己去实现
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(v1 -> {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    tvCancel.setOnClickListener(v12 -> timePickerView.dismiss());
                })//年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)//是否居中
                .setDividerColor(Color.RED)
                .build();
        timePickerView.show();
    }

    private String getFormatTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter per call, using the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");//可根据需要自行截取数据显示
        return format.format(date);
    }

    //=========================选择城市相关代码==========================
    /**
     * 解析数据 并设置给三个选项
     */
    private void initJsonData() {//解析数据
        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         * */
        String JsonData = new GetJsonDataUtil().getJson(this, "region_detail.json");//获取assets目录下的json文件数据

        // parseData returns an empty list for malformed text, in which case the picker lists stay
        // empty.
        ArrayList<AddressJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        optionsItems = jsonBean;

        // Builds options2Items and options3Items parallel to the provinces: index i belongs to
        // province i, and options3Items[i][c] to city c. A province with no cities gets one ""
        // city holding one "" area, and a city with no areas gets one "" area, so every level has
        // at least one entry and picker indices stay in range.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> area_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            if (jsonBean.get(i).getCity_detail() == null || jsonBean.get(i).getCity_detail().size() == 0) {
                cityList.add("");
                ArrayList<String> city_AreaList = new ArrayList<>();//该市的所有地区列表
                city_AreaList.add("");
                area_AreaList.add(city_AreaList);

            } else {
                for (int c = 0; c < jsonBean.get(i).getCity_detail().size(); c++) {//遍历该省份的所有城市
                    String cityName = jsonBean.get(i).getCity_detail().get(c).getName();
                    cityList.add(cityName);//添加城市
                    ArrayList<String> city_AreaList = new ArrayList<>();//该市的所有地区列表


                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                    if (jsonBean.get(i).getCity_detail().get(c).getArea_detail() == null || jsonBean.get(i).getCity_detail().get(c).getArea_detail().size() == 0) {
                        city_AreaList.add("");
                    } else {
                        for (int d = 0; d < jsonBean.get(i).getCity_detail().get(c).getArea_detail().size(); d++) {//该城市对应地区所有数据
                            String area_Name = jsonBean.get(i).getCity_detail().get(c).getArea_detail().get(d).getName();

                            city_AreaList.add(area_Name);//添加该省所有地区数据
                        }
                    }
                    area_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(area_AreaList);
        }
    }


    /**
     * Each array element is converted separately with Gson; a malformed string or a non-object
     * element ends parsing in the catch, keeping the entities converted before it.
     */
    public ArrayList<AddressJsonBean> parseData(String result) {//Gson 解析
        ArrayList<AddressJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AddressJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddressJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    private void showAddressPicker(final int position) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = optionsItems.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2);
                area = options3Items.get(options1).get(options2).get(options3);
                String tx = province + city + area;
                formInfoListBean.get(position).setShow_value(tx);
                LogUtils.e("showAddressPicker---", "tx= " + tx);
                //id
                if (optionsItems.get(options1) != null)//省
                    province_id = optionsItems.get(options1).getId();
                else
                    province_id = 0;
                if (optionsItems.get(options1) != null && optionsItems.get(options1).getCity_detail() != null && optionsItems.get(options1).getCity_detail().size() > 0
                        && optionsItems.get(options1).getCity_detail().get(options2) != null)//城市
                    city_id = optionsItems.get(options1).getCity_detail().get(options2).getId();
                else
                    city_id = 0;
                if (optionsItems.get(options1) != null && optionsItems.get(options1).getCity_detail() != null && optionsItems.get(options1).getCity_detail().size() > 0
                        && optionsItems.get(options1).getCity_detail().get(options2) != null && optionsItems.get(options1).getCity_detail().get(options2).getArea_detail() != null
                        && optionsItems.get(options1).getCity_detail().get(options2).getArea_detail().size() > 0
                        && optionsItems.get(options1).getCity_detail().get(options2).getArea_detail().get(options3) != null)//县区
                    area_id = optionsItems.get(options1).getCity_detail().get(options2).getArea_detail().get(options3).getId();
                else
                    area_id = 0;
                formInfoListBean.get(position).setValue(province_id + "_" + city_id + "_" + area_id);
                mAdapter.notifyDataSetChanged();
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three lists must stay parallel exactly as initJsonData built them, or the second and
        // third wheels index the wrong entries.
        pvOptions.setPicker(optionsItems, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initOptionPicker(final int position) {
        // Names are shown in the wheel and the matching option_id is stored; optionItem and
        // mOptionList share indices, so options1 picks from both.
        List<OptionList> mOptionList = formInfoListBean.get(position).getOption();
        List<String> optionItem = new ArrayList<>();
        for (int i = 0; i < mOptionList.size(); i++) {
            optionItem.add(mOptionList.get(i).getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                formInfoListBean.get(position).setShow_value(optionItem.get(options1));
                formInfoListBean.get(position).setValue(String.valueOf(mOptionList.get(options1).getOption_id()));
                // Every selection in any option row overwrites value, not only the row the age
                // picker depends on.
                value = mOptionList.get(options1).getOption_id() + "";
                mAdapter.notifyDataSetChanged();
            }
        })

                .setTitleText("选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(optionItem);//一级选择器
        pvOptions.show();
    }

    /**
     * Searches the age row's own option list for the entry whose option_id equals value and lists
     * that entry's grade names, with their ids in the parallel optionName; with no match both
     * lists stay empty and the picker opens with nothing to choose.
     */
    private void initAgeOptionPicker(final int position) {
        final List<String> optionItem = new ArrayList<>();
        final List<String> optionName = new ArrayList<>();
        grade_arr = new ArrayList<>();
        for (int i = 0; i < formInfoListBean.get(position).getOption().size(); i++) {
            grade_arr = formInfoListBean.get(position).getOption().get(i).getGrade_arr();
            if (String.valueOf(formInfoListBean.get(position).getOption().get(i).getOption_id()).equals(value)) {
                for (int j = 0; j < grade_arr.size(); j++) {
                    optionItem.add(grade_arr.get(j).getName());
                    optionName.add(String.valueOf(grade_arr.get(j).getOption_id()));
                }
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                formInfoListBean.get(position).setShow_value(optionItem.get(options1));
                // The grade id goes into value for submission and the grade name into show_value
                // for display.
                formInfoListBean.get(position).setValue(optionName.get(options1));
                mAdapter.notifyDataSetChanged();
            }
        })

                .setTitleText("选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(optionItem);//一级选择器
        pvOptions.show();
    }

    @Override
    public void saveEditTextData(int position, String show_value) {
        HashMap<Integer, String> showListValue = new HashMap<>();
        showListValue.put(position, show_value);
        formInfoListBean.get(position).setShow_value(show_value);
        formInfoListBean.get(position).setValue(show_value);
    }

    /**
     * Submit and save run the same saveFormData path, so the two modes differ only in which
     * buttons initView shows; delete sends its request right away.
     */
    @OnClick({R.id.rl_submit, R.id.rl_delete, R.id.rl_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_submit:
                //提交
                saveFormData();
                break;
            case R.id.rl_delete:
                //删除
                reqDeletePotentialStdInfoData();
                break;
            case R.id.rl_save:
                //保存
                saveFormData();
                break;
        }
    }

}
