/*
 * Lets a teacher publish a copy of a day's recipe to another date. The meal time points, their
 * menus and photos arrive through the launch Intent. The screen lets the user choose which meal
 * points apply, edit menus through incoming events, attach and tag photos, and pick a target date
 * from a month calendar fetched through the presenter. recipesTimesPointListBean holds every meal
 * point and is shared by the selection popup, the event handler and the menu list, while
 * recipesImageTimesPointList and the menu adapter's data hold only the selected points, in the
 * same order. Publishing first checks that some menu has a real dish, then splits photos into
 * hosted URLs and local files and uploads the local files one at a time, each result posted to the
 * handler, which starts the next. After the last upload the foods and image lists go to the
 * presenter as JSON, and a successful release posts the chosen date on the event bus and closes
 * the screen.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.recipes.CheckRecipesPointListBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexFoodBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexPhotoBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexTimeArrBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesMonthInfoBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesMonthInfoItem;
import com.fenlelia.icenterteacher.bean.recipes.RecipesReleaseEventbusBean;
import com.fenlelia.icenterteacher.bean.recipes.SelectRecipesTagsBeen;
import com.fenlelia.icenterteacher.bean.recipes.SelectedTimesFoodTagsListBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.http.OssManager;
import com.fenlelia.icenterteacher.presenter.recipes.PublishRecipesPresenter;
import com.fenlelia.icenterteacher.utils.GlideLoaderUtil;
import com.fenlelia.icenterteacher.utils.ImageUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.SelectPhotoPreviewActivity;
import com.fenlelia.icenterteacher.view.recipes.adapter.RecipesImageListAdapter;
import com.fenlelia.icenterteacher.view.recipes.adapter.RecipesMonthInfoAdapter;
import com.fenlelia.icenterteacher.view.recipes.adapter.RecipesPointListAdapter;
import com.fenlelia.icenterteacher.view.recipes.adapter.SetRecipesPointListPopAdapter;
import com.fenlelia.icenterteacher.view.recipes.impl.IPublishRecipesView;
import com.fenlelia.icenterteacher.weight.DeleteDialog;
import com.fenlelia.icenterteacher.weight.UploadPhotoDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description : 食谱发布页（复制食谱） 实现 接口 IPublishRecipesView
 */
public class CopyRecipesPageActivity extends BaseActivity<IPublishRecipesView, PublishRecipesPresenter> implements IPublishRecipesView {
    private static final int POST_UPLOAD_PROGRESS = 0;
    /**
     * FINISH and FAILURE are the codes sent from the upload callbacks; arg1 carries the 1-based
     * upload position, and for FINISH arg2 carries the percent and obj the hosted URL.
     */
    private static final int POST_UPLOAD_FINISH = 1;
    private static final int POST_UPLOAD_FAILURE = 2;
    /**
     * Intent extra key for the meal point list, shared by startPublishRecipesPageActivity and
     * initData; the other extras use literal keys that must match in both places.
     */
    private static final String KEY_RECIPES_POINT_LIST = "KEY_RECIPES_POINT_LIST";

    RelativeLayout rl_calendar;
    TextView tv_date_week;
    RecyclerView rcList;

    RelativeLayout mRootLayout;


    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    public static final int RECIPES_MAX_SELECT_PHOTO_NUM = 15;//添加食谱图片  九宫格最多选中的照片张数
    RecyclerView rvImagesAdd;
    TextView tvCustom;
    private RecipesImageListAdapter imagesListAdapter;

    /**
     * Every photo shown in the grid, hosted URLs and local paths alike; initData replaces it with
     * the Intent's list, and the grid adapter is given that list, so edits here are followed by a
     * notify call.
     */
    private List<RecipesIndexPhotoBean> imagesPath = new ArrayList<>();//食谱图片列表



    /**
     * Rebuilt on each publish from the photos whose path does not start with "http"; upload
     * positions are 1-based indexes into it.
     */
    private List<RecipesIndexPhotoBean> localImagesPath = new ArrayList<>();//待上传的本地图片列表

    /**
     * Every meal point from the Intent, selected or not; the meal point popup toggles its
     * is_select flags and onEventMainThread replaces its menus.
     */
    private List<RecipesIndexTimeArrBean> recipesTimesPointListBean;//食谱点餐时间点列表，包括每个时间点下的菜单集合
    /**
     * After changeTimesData this holds only the selected point names, in the same order as the
     * menu adapter's rows, so index i in both lists refers to the same point when release data is
     * built.
     */
    private List<String> recipesImageTimesPointList = new ArrayList<>();//食谱图片点餐时间点列表(对应recipesTimesPointListBean)

    /**
     * Filled first with the hosted photos during commitRecipesData, then with each local photo's
     * URL as its upload finishes.
     */
    private List<String> imgs = new ArrayList<>();//提交图片，格式：餐点名 + ",;" + url

    private String current_date;
    private String day_name;
    /**
     * Set to 1 when the chosen date already has a recipe; commitRecipesData refuses to publish
     * while it is 1.
     */
    private int have;

    private RecipesPointListAdapter mAdapter;
    private SetRecipesPointListPopAdapter popAdapter;
    /**
     * Created while the activity is being built, so the upload callbacks' messages are handled on
     * that thread, and the image list, the dialog and the next upload are touched only there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case POST_UPLOAD_FINISH:
                    // arg1 is 1-based, so arg1 - 1 indexes the photo. Example with three local
                    // photos: arg1 1 and 2 take this branch and start uploads 2 and 3; arg1 3
                    // fails the test, so the else branch forces 100 percent, closes the dialog and
                    // publishes.
                    if (msg.arg1 < localImagesPath.size()) {
                        imgs.add(localImagesPath.get(msg.arg1 - 1).getTag_name() + ",;" + msg.obj);
                        uploadPhotoDialog.setText("第" + msg.arg1 + "张图片上传成功");
                        uploadPhotoDialog.setProgress(msg.arg2);
                        compressRecipesImagesAndUpload(msg.arg1 + 1);
                    } else {
                        imgs.add(localImagesPath.get(msg.arg1 - 1).getTag_name() + ",;" + msg.obj);
                        uploadPhotoDialog.setText("第" + msg.arg1 + "张图片上传成功");
                        uploadPhotoDialog.setProgress(100);
                        uploadPhotoDialog.dismiss();
                        reqRecipesRelease();
                    }
                    break;
                case POST_UPLOAD_FAILURE:
                    // A failed image is skipped, not retried. No URL is added for it, and the
                    // chain carries on with the next position, or publishes after the last one.
                    uploadPhotoDialog.setText("第" + msg.arg1 + "张图片上传失败");
                    if (msg.arg1 < localImagesPath.size()) {
                        compressRecipesImagesAndUpload(msg.arg1 + 1);
                    } else {
                        uploadPhotoDialog.dismiss();
                        reqRecipesRelease();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * @Description : 发布食谱
     */
    private void reqRecipesRelease() {
        /**
         * 拼接食谱数据（Map : int timesId - List<String> foodJson）
         */
        Map<Integer, List<String>> recipesFullData = new HashMap<>();
        // Builds the same meal point to dish map as preReqRecipesRelease. For each selected point,
        // the adapter row at the same index supplies the id key and the dishes, and the
        // placeholder "请点击添加" is left out. Gson writes the integer keys as JSON object names, so
        // one point with id 3 and one dish gives {"3":[...]}, each dish stored as its toString
        // text.
        for (int i = 0; i < recipesImageTimesPointList.size(); i++) {
            List<String> foodJson = new ArrayList<>();
            /**
             * 获取对应时间点下的菜单
             */
            List<RecipesIndexFoodBean> foodsBeans = mAdapter.getData().get(i).getFood();
            for (int j = 0; j < foodsBeans.size(); j++) {
                if (!foodsBeans.get(j).getName().equals("请点击添加")) {
                    foodJson.add(foodsBeans.get(j).toString());
                }
            }
            // A point whose only dish is the placeholder is still sent, with an empty list.
            recipesFullData.put(mAdapter.getData().get(i).getId(), foodJson);
        }

        LogUtils.e("foods", new Gson().toJson(recipesFullData));
        LogUtils.e("imgs", new Gson().toJson(imgs));
        startDialog();
        // The member id, the foods JSON, current_date and the imgs JSON go to the presenter;
        // reqRecipesReleaseResult receives the answer and stops the dialog started above.
        presenter.reqRecipesRelease("" + UserManager.getInstance().getMember_id(), new Gson().toJson(recipesFullData), current_date, new Gson().toJson(imgs));
    }

    /**
     * Builds the month calendar popup once; showCalendar opens it when month data arrives.
     * year_month must already be set, because the title is read from it here.
     */
    private void initPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_recipes_month_calendar, null);
        TextView tv_recipes_month = (TextView) view.findViewById(R.id.tv_recipes_month);
        tv_recipes_month.setText(year_month.split("-")[0] + "-" + year_month.split("-")[1]);
        TextView btnLastMonth = (TextView) view.findViewById(R.id.tv_last_month);
        TextView btnNextMonth = (TextView) view.findViewById(R.id.tv_next_month);

        btnLastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(year_month.split("-")[0]));
                calendar.set(Calendar.MONTH, Integer.parseInt(year_month.split("-")[1]) - 1);
                // Calendar is lenient by default, so stepping below January rolls into December of
                // the previous year; "2021-01" becomes December 2020 before formatting, and the
                // next-month button rolls past December the same way.
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                year_month = TimeUtil.formatData(TimeUtil.dateFormatYM, calendar.getTimeInMillis());
                tv_recipes_month.setText(year_month);
                // The grid changes only when the new month's data returns through
                // reqRecipesMonthInfoResult.
                reqRecipesMonthInfo(year_month);

            }
        });
        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(year_month.split("-")[0]));
                calendar.set(Calendar.MONTH, Integer.parseInt(year_month.split("-")[1]) - 1);
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
                year_month = TimeUtil.formatData(TimeUtil.dateFormatYM, calendar.getTimeInMillis());
                tv_recipes_month.setText(year_month);
                reqRecipesMonthInfo(year_month);
            }
        });

        RecyclerView rvMonthInfo;
        rvMonthInfo = (RecyclerView) view.findViewById(R.id.rv_month_info);
        // Seven columns, one per weekday, so the blank items added by addDate move day one under
        // its weekday.
        rvMonthInfo.setLayoutManager(new GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false));
        /**
         * 当月日期列表适配器
         */
        recipesMonthInfoAdapter = new RecipesMonthInfoAdapter(R.layout.item_recipes_month_info, month_date_list);
        // Focusable with outside touch enabled, so a tap outside or the back key closes it and
        // fires the dismiss listener below.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        popupWindow.setOutsideTouchable(true);//点击外部区取消页面

        /**
         * 弹窗关闭时恢复窗口透明度
         */
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp;
                lp = getWindow().getAttributes();
                // Undoes the 0.4 alpha that showCalendar applies when it opens the popup.
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }

        });

        //选择日期监听
        recipesMonthInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (month_date_list != null && month_date_list.size() > 0) {
                    if (position < month_date_list.size()) {
                        // The date is year_month plus the item's day, e.g. "2020-08" and day "15"
                        // give "2020-08-15"; the label and the have flag are refreshed from the
                        // same item.
                        current_date = year_month + "-" + month_date_list.get(position).getDay();
                        day_name = month_date_list.get(position).getWeek();
                        tv_date_week.setText(current_date + " 周" + day_name);
                        have = month_date_list.get(position).getHaves_food();
                        // A date that already has food keeps the popup open so another can be
                        // picked; the new date and flag are still stored, and commitRecipesData
                        // refuses while have is 1.
                        if (have == 1){
                            ToastUtil.getInstance().showToast("当前日期已设置过食谱");
                        }else {
                            popupWindow.dismiss();
                        }
                    }
                }
            }
        });

        rvMonthInfo.setAdapter(recipesMonthInfoAdapter);
    }

    private RecipesMonthInfoAdapter recipesMonthInfoAdapter;

    /**
     * Shows the loading dialog and asks the presenter for the month's day list;
     * reqRecipesMonthInfoResult stops the dialog and opens the calendar on success.
     */
    private void reqRecipesMonthInfo(String year_month) {
        startDialog();
        presenter.reqRecipesMonthInfo("" + UserManager.getInstance().getMember_id(), year_month);
    }

    /**
     * The two lists travel in the Intent as Serializable, so the lists passed in must be
     * serializable at run time; initData reads "have" with a default of 0.
     */
    public static void startPublishRecipesPageActivity(Context context,
                                                       List<RecipesIndexTimeArrBean> recipesTimesPointListBean,
                                                       List<RecipesIndexPhotoBean> imgList,
                                                       String  current_date,String day_name,int  have) {
        Intent intent = new Intent(context, CopyRecipesPageActivity.class);
        intent.putExtra(KEY_RECIPES_POINT_LIST, (Serializable) recipesTimesPointListBean);
        intent.putExtra("imgList", (Serializable) imgList);
        intent.putExtra("current_date", current_date);
        intent.putExtra("day_name", day_name);
        intent.putExtra("have", have);

        context.startActivity(intent);
    }

    /**
     * 初始化Presenter
     */
    @Override
    public PublishRecipesPresenter initPresenter() {
        return new PublishRecipesPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipes_publish;
    }


    @Override
    protected void initView() {
        // Needed for onEventMainThread to receive menu edits; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setTitleText("发布食谱");
        tvCustom.setTextColor(activity.getColor(R.color.color_323232));
        tvCustom.setTypeface(Typeface.DEFAULT_BOLD);
        tvCustom.setText("设置点餐");
    }

    private CheckRecipesPointListBean checkPointListBean = new CheckRecipesPointListBean();
    private List<SelectedTimesFoodTagsListBean> foodTagsListBean = new ArrayList<>();

    @Override
    protected void initData() {
        // The casts assume the types written by startPublishRecipesPageActivity, and the Intent
        // list replaces the empty imagesPath created with the field.
        recipesTimesPointListBean = (List<RecipesIndexTimeArrBean>) getIntent().getSerializableExtra(KEY_RECIPES_POINT_LIST);
        imagesPath = (List<RecipesIndexPhotoBean>) getIntent().getSerializableExtra("imgList");
        have = getIntent().getIntExtra("have",0);
        // Starts with every point name; changeTimesData below rebuilds it with only the selected
        // ones.
        for (RecipesIndexTimeArrBean recipesDatesBean : recipesTimesPointListBean) {
            recipesImageTimesPointList.add(recipesDatesBean.getTimes_name());
        }

        current_date = getIntent().getStringExtra("current_date");
        day_name = getIntent().getStringExtra("day_name");
        tv_date_week.setText(current_date +" 周"+ day_name);
        // Takes the first two dash-separated parts of current_date, so current_date needs at least
        // one "-"; it must be set before initPopupWindow reads it.
        year_month = current_date.split("-")[0] +"-"+ current_date.split("-")[1];
        // The popup adapter wraps the full point list, so its check boxes change the same beans
        // the menu rows are later built from.
        popAdapter = new SetRecipesPointListPopAdapter(getContext(), R.layout.item_set_recipes_point_pop, recipesTimesPointListBean);
        initPopupWindow();
        // initList must run before changeTimesData, which replaces the menu adapter's data, and
        // before any release data is read from mAdapter.
        initList();
        changeTimesData();
        initAddImagesList();
    }

    /**
     * @Description : 食谱列表
     */
    private void initList() {
        rcList.setNestedScrollingEnabled(false);
        rcList.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        // Built on the full point list; changeTimesData in initData replaces that data at once
        // with the selected points.
        mAdapter = new RecipesPointListAdapter(this, R.layout.item_recipes_info, recipesTimesPointListBean);
        rcList.setAdapter(mAdapter);

    }

    /**
     * @Description : 添加进食谱列表的图片 初始化
     */
    private void initAddImagesList() {
        // Five photos per row, and the grid itself never scrolls vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvImagesAdd.setLayoutManager(gridLayoutManager);
        imagesListAdapter = new RecipesImageListAdapter(this, imagesPath);
        imagesListAdapter.setOnViewClickedListener(new RecipesImageListAdapter.OnViewClickedListener() {
            @Override
            public void onDeleteClicked(int position) {
                // Positions past the end of imagesPath are ignored.
                if (null != imagesPath && imagesPath.size() > position) {
                    LogUtils.e("position======", position + "");
                    LogUtils.e("count=========", imagesListAdapter.getItemCount() + "");
                    imagesPath.remove(position);
                    imagesListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAddClicked() {
                selectPhotos();
            }

            @Override
            public void onShortClicked(int position) {
                // The previewer gets every photo path, hosted or local, and opens at the tapped
                // position.
                ArrayList<String> paths = new ArrayList<>();
                for (int i = 0; i < imagesPath.size(); i++) {
                    paths.add(imagesPath.get(i).getImg_url());
                }
                SelectPhotoPreviewActivity.startSelectPhotoPreviewActivity(activity, position, paths);
            }

            @Override
            public void onLongClicked(int pos, View view) {
                // Tagging needs at least one selected meal point to offer.
                if (recipesImageTimesPointList.size() > 0) {
                    showListPopupWindow(pos, view);
                } else {
                    ToastUtil.getInstance().showToast("请设置餐点");
                }
            }
        });
        rvImagesAdd.setAdapter(imagesListAdapter);
    }


    /**
     * @Description : 长按弹出  --  选择  -> 对应图片的餐点 【时间点+食谱菜单】
     */
    private void showListPopupWindow(int pos, View view) {
        // Lists recipesImageTimesPointList, so only selected meal points can be picked; the picked
        // name becomes the photo's tag, which prefixes its URL in imgs on publish.
        final ListPopupWindow mListPop = new ListPopupWindow(this);
        ArrayAdapter<String> pointListPopAdapter = new ArrayAdapter<>(this, R.layout.item_recipes_list_popupwindow, recipesImageTimesPointList);
        mListPop.setAdapter(pointListPopAdapter);
        mListPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mListPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mListPop.setAnchorView(view);
        mListPop.setModal(true);
        mListPop.setOnItemClickListener((parent, view1, position, id) -> {
            imagesPath.get(pos).setTag_name(recipesImageTimesPointList.get(position));
            imagesListAdapter.notifyItemChanged(pos);
            mListPop.dismiss();
        });
        mListPop.show();
    }


    /**
     * Year and month shown in the calendar popup; the month buttons change it and a picked day is
     * appended to it.
     */
    private String year_month;//2020-08

    private  PopupWindow popupWindow;

    /**
     * Dispatches by view id: back shows the leave prompt, the custom header opens meal point
     * selection, the release button publishes, and the date row fetches the month before the
     * calendar appears.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_click_back:
                showPromptDialog();
                break;
            case R.id.rl_customview:
                /**
                 * @Description : 设置点餐 -> 弹窗
                 */
                showSetRecipesPointView();
                break;
            case R.id.btn_recipes_release:
                commitRecipesData();
                break;
            case R.id.rl_calendar:
                /**
                 * @Description : 请求当月日期信息，打开选择日期弹框
                 */
                reqRecipesMonthInfo(year_month);
                break;
            default:
                break;
        }
    }

    /**
     * Publishing runs only when the date is free and at least one selected point has a real dish.
     * Hosted photos go straight into imgs and local ones are queued and uploaded from position 1,
     * the handler chaining the rest and publishing after the last. With no local photos the
     * release is sent at once.
     */
    private void commitRecipesData() {
        if (have != 1){
            if (preReqRecipesRelease()) {
                if (imagesPath.size() > 0) {
                    // Both lists are cleared so a second attempt does not carry photos from the
                    // previous one.
                    imgs.clear();
                    localImagesPath.clear();
                    for (RecipesIndexPhotoBean recipesIndexPhotoBean : imagesPath) {
                        // A path starting with "http" counts as hosted; anything else is treated
                        // as a local file path.
                        if (recipesIndexPhotoBean.getImg_url().startsWith("http") || recipesIndexPhotoBean.getImg_url().startsWith("https")) {
                            imgs.add(recipesIndexPhotoBean.getTag_name() + ",;" + recipesIndexPhotoBean.getImg_url());
                        } else {
                            localImagesPath.add(recipesIndexPhotoBean);
                        }
                    }
                    if (localImagesPath.size() > 0) {
                        uploadPhotoDialog = new UploadPhotoDialog(this);
                        uploadPhotoDialog.setProgress(0);
                        uploadPhotoDialog.show();
                        compressRecipesImagesAndUpload(1);
                    } else {
                        reqRecipesRelease();
                    }
                } else {
                    reqRecipesRelease();
                }
            } else {
                ToastUtil.getInstance().showToast("请添加菜单");
            }
        }else {
            ToastUtil.getInstance().showToast("当前日期已设置过食谱,请选择日期");
        }


    }


    /**
     * Leaving discards every edit, so the back key and the title back button both ask first, and
     * only confirm closes the screen.
     */
    private void showPromptDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(this, new DeleteDialog.CallBackListener() {
            @Override
            public void confirm() {
                finish();
            }
        });
        deleteDialog.setTitle("退出后数据不会保存，确认退出吗？");
        deleteDialog.showDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped for the back key, so the default handling that would close the activity
        // does not run; the dialog's confirm does the closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showPromptDialog();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * @Description : 食谱发布预请求
     */
    private boolean preReqRecipesRelease() {
        // Builds the same map as reqRecipesRelease only to test it: true when any selected point
        // has a dish other than the placeholder. Points holding [placeholder] and [rice] give
        // true, two placeholders give false, and with no selected points the map is empty and the
        // result is false.
        Map<Integer, List<String>> recipesFullData = new HashMap<>();
        boolean haveRecipesFlag = false;

        //按餐点整理将要提交的菜单数据
        for (int i = 0; i < recipesImageTimesPointList.size(); i++) {
            List<String> foodJson = new ArrayList<>();
            List<RecipesIndexFoodBean> foodsBeans = mAdapter.getData().get(i).getFood();
            /**
             *  去除默认的占位项
             */
            for (int j = 0; j < foodsBeans.size(); j++) {
                if (!foodsBeans.get(j).getName().equals("请点击添加")) {
                    foodJson.add(foodsBeans.get(j).toString());
                }
            }
            recipesFullData.put(mAdapter.getData().get(i).getId(), foodJson);
        }

        LogUtils.e("foods", new Gson().toJson(recipesFullData));
        LogUtils.e("imgs", new Gson().toJson(imgs));
        //遍历recipesFullData  - 任一餐点有菜单即可提交
        for ( Integer timesId : recipesFullData.keySet() ) {
            //获取每个餐点对应的菜单集合
            List<String> list2 = recipesFullData.get(timesId);
            if (list2 != null && list2.size() > 0){
                haveRecipesFlag = true;
                break;
            }
        }
        return haveRecipesFlag;
    }

    private UploadPhotoDialog uploadPhotoDialog;

    /**
     * 压缩食谱图片 压缩之后在上传
     */
    private void compressRecipesImagesAndUpload(int position) {
        // position is 1-based into localImagesPath, and a position past the end does nothing.
        // Compression runs on a new thread; when it reports success the upload starts back on the
        // UI thread, and its result reaches handler, which calls this again with the next
        // position.
        if (position <= localImagesPath.size()) {
            uploadPhotoDialog.setText("第" + position + "张图片压缩中，请稍等...");
            RecipesIndexPhotoBean recipesIndexPhotoBean = localImagesPath.get(position - 1);
            String strUrl = recipesIndexPhotoBean.getImg_url();
            final File tempFile = new File(strUrl);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    ImageUtils.compressImage(tempFile, new ImageUtils.OnBitmapCompressListener() {
                        @Override
                        public void onBitmapCompressSuccess() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadPhotoDialog.setText("第" + position + "张图片上传中，请稍等...");
                                    upLoadRecipesImgToOss(tempFile, position);
                                }
                            });
                        }
                    });
                }
            }).start();

        }
    }

    /**
     * @Description : 将压缩之后的食谱图片上传至Oss
     */
    private void upLoadRecipesImgToOss(File tempFile, int position) {
        // Each callback only posts a Message, so handler makes the list and dialog updates on its
        // own thread.
        OssManager.getInstance().uploadImage(Global.getInstance(), tempFile, new OssManager.UploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(String ossPath, String absolutPath, String absolutImageUrl) {
                LogUtils.e("absolutImageUrl====", absolutImageUrl);
                // Progress is position as a share of all photos in imagesPath, e.g. position 2
                // with four photos gives 50.
                int progress = 100 * position / imagesPath.size();
                Message msg = Message.obtain();
                msg.what = POST_UPLOAD_FINISH;
                msg.arg1 = position;
                msg.arg2 = progress;
                msg.obj = absolutImageUrl;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure() {
                Message msg = Message.obtain();
                msg.what = POST_UPLOAD_FAILURE;
                msg.arg1 = position;
                handler.sendMessage(msg);
            }

        });
    }

    /**
     * @Description : 选择照片
     */
    private void selectPhotos() {
        // The count already attached is passed to the picker along with the cap of 15, and
        // onActivityResult also trims the result to the space left.
        int selectPhotoNum = imagesPath.size();
        LogUtils.e("selectPhotos--", "已经选择的照片数量 selectPhotoNum == " + selectPhotoNum);
        ImagePicker.getInstance()
                .setTitle("选择相册")//设置标题
                .showCamera(false)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .filterGif(true)//设置是否过滤gif图片
                .setMaxCount(RECIPES_MAX_SELECT_PHOTO_NUM)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(null)//不保存上一次选择图片的状态
                .setImageSelectedNum(selectPhotoNum) // 设置已经选择了多少张图片
                .setImageLoader(new GlideLoaderUtil())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);//REQUEST_SELECT_IMAGES_CODE为Intent调用的requestCode

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is read only for this request code with RESULT_OK.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            //获取选择器返回的数据
            ArrayList<String> mImagePaths = data.getStringArrayListExtra("selectItems");
            LogUtils.e("onActivityResult--", "mImagePaths--> = " + mImagePaths);

            // The space left under the cap decides how many picked paths are kept, in picking
            // order: with 12 photos attached and 5 picked, only the first 3 are added. New photos
            // carry no tag until one is chosen by long press.
            int maxSurplus = RECIPES_MAX_SELECT_PHOTO_NUM - imagesPath.size();
            if (maxSurplus >= mImagePaths.size()) {
                for (int i = 0; i < mImagePaths.size(); i++) {
                    RecipesIndexPhotoBean recipesIndexPhotoBean = new RecipesIndexPhotoBean();
                    recipesIndexPhotoBean.setImg_url(mImagePaths.get(i));
                    imagesPath.add(recipesIndexPhotoBean);
                }
            } else {
                for (int i = 0; i < maxSurplus; i++) {
                    RecipesIndexPhotoBean recipesIndexPhotoBean = new RecipesIndexPhotoBean();
                    recipesIndexPhotoBean.setImg_url(mImagePaths.get(i));
                    imagesPath.add(recipesIndexPhotoBean);
                }
            }
            imagesListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @Description : 设置食谱 点餐时间
     */
    private void showSetRecipesPointView() {
        // The popup edits is_select directly on the shared point beans, and only the finish button
        // applies the selection to the menu list through changeTimesData. Cancel closes without
        // undoing toggles already made, so they take effect at the next changeTimesData.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_set_recipes_point_list, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.6f)
                .setAnimationStyle(R.style.PopStyleBottomAnimDialog)
                .enableOutsideTouchableDissmiss(true)
                .create()
                .showAtLocation(mRootLayout, Gravity.BOTTOM, 0, 0);


        RecyclerView rcPopList = popView.findViewById(R.id.rc_list);
        rcPopList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same field adapter serves every opening, so check states carry over between
        // openings; the click listener is set again each time.
        SetRecipesPointListPopAdapter popAdapter = this.popAdapter;
        popAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.check_view) {
                // A value of 0 becomes 1, and any other value becomes 0.
                if (recipesTimesPointListBean.get(position).getIs_select() == 0) {
                    recipesTimesPointListBean.get(position).setIs_select(1);
                } else {
                    recipesTimesPointListBean.get(position).setIs_select(0);
                }
                popAdapter.notifyItemChanged(position);
            }
        });

        rcPopList.setAdapter(popAdapter);

        TextView btn_cancel = popView.findViewById(R.id.tv_cancel);
        TextView btn_finish = popView.findViewById(R.id.tv_finish);

        /**
         * 按下取消设置点餐的弹窗
         */
        btn_cancel.setOnClickListener(v -> {
            popWindow.dissmiss();
        });

        /**
         * 按下确定设置点餐的弹窗
         */
        btn_finish.setOnClickListener(v -> {
            changeTimesData();
            popWindow.dissmiss();
        });

    }

    /**
     * @Description : 选择天的时间点数据变化
     * 1.选中天的时间点餐点集合
     * 2.餐点集合对应 适配器中显示到界面上
     * 3.食谱图片对应餐点选择列表中的餐点
     */
    private void changeTimesData() {
        // Rebuilds the selected point names and the menu adapter's rows in one pass over
        // is_select, so both keep the same order. If nothing is selected the names are cleared,
        // the adapter keeps its previous rows and a toast asks for a choice.
        recipesImageTimesPointList.clear();
        List<RecipesIndexTimeArrBean> recipesIndexTimeArrBeanList = new ArrayList<>();
        for (RecipesIndexTimeArrBean recipesTitleListBean : recipesTimesPointListBean) {
            //将选中的餐点 放入到 新建list<RecipesIndexTimeArrBean> 中，用来转化为餐点
            if (recipesTitleListBean.getIs_select() == 1) {
                recipesIndexTimeArrBeanList.add(recipesTitleListBean);
                recipesImageTimesPointList.add(recipesTitleListBean.getTimes_name());
            }
        }

        if (recipesIndexTimeArrBeanList.size() <= 0) {
            ToastUtil.getInstance().showToast("请选择餐点");
        } else {
            mAdapter.setNewData(recipesIndexTimeArrBeanList);
        }
    }

    /**
     * @Description : 监听事件传参 - 设置食谱
     */
    @Subscribe
    public void onEventMainThread(SelectRecipesTagsBeen event) {

        // Matches the event to a meal point by times_name; only the first match is updated. A null
        // or empty food list is replaced by a single placeholder dish named "请点击添加", which the
        // release code leaves out.
        for (int i = 0; i < recipesTimesPointListBean.size(); i++) {
            if (recipesTimesPointListBean.get(i).getTimes_name().equals(event.getTimes_name())) {
                if (event.getFoodList() != null && event.getFoodList().size() > 0) {
                    recipesTimesPointListBean.get(i).setFood(event.getFoodList());
                } else {
                    ArrayList<RecipesIndexFoodBean> foodList = new ArrayList<>();
                    RecipesIndexFoodBean recipesIndexFoodBean = new RecipesIndexFoodBean();
                    recipesIndexFoodBean.setName("请点击添加");
                    foodList.add(recipesIndexFoodBean);
                    recipesTimesPointListBean.get(i).setFood(foodList);
                }
                LogUtils.e("i========", i + "");
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
        // Runs whether or not a matching point was found, clearing the stored sticky event of this
        // type.
        EventBus.getDefault().removeStickyEvent(event.getClass());//不加 使用sticky仍然存在效果
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (checkPointListBean != null) {
            checkPointListBean.clearList();
        }
    }


    @Override
    public void reqRecipesMonthInfoResult(RecipesMonthInfoBean recipesMonthInfoBean, String where) {
        // Each branch starts by stopping the dialog from reqRecipesMonthInfo; only NET_SUCCESS
        // opens the calendar.
        stopDialog();
        switch (where) {
            case "NET_SUCCESS":
                showCalendar(recipesMonthInfoBean.getData().getDate_list());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast("" + recipesMonthInfoBean.getMessage());
                break;
        }
    }

    @Override
    public void reqRecipesReleaseResult(BaseBean baseBean, String where) {
        stopDialog();
        switch (where) {
            case "NET_SUCCESS":
                ToastUtil.getInstance().showToast("" + baseBean.getMessage());
                // The event carries current_date, the date just published, and is posted before
                // the screen closes; other outcomes keep the screen so the user can try again.
                EventBus.getDefault().post(new RecipesReleaseEventbusBean(current_date));
                finish();
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast("" + baseBean.getMessage());
                break;
        }
    }

    /**
     * Backing list of the calendar adapter, refilled in place by showCalendar with the blank
     * lead-in items first, then the month's days.
     */
    private List<RecipesMonthInfoItem> month_date_list = new ArrayList<>();

    /**
     * Needs a non-empty date_list, since the first day's weekday decides the padding. A month
     * starting on "三" gets two blank items so day one lands in the third of seven columns; an
     * unmatched weekday adds no padding.
     */
    private void showCalendar(List<RecipesMonthInfoItem> date_list) {
        month_date_list.clear();
        month_date_list.addAll(date_list);
        String week = date_list.get(0).getWeek();//第一天星期几
        switch (week) {
            case "一":
                addDate(0);
                break;
            case "二":
                addDate(1);
                break;
            case "三":
                addDate(2);
                break;
            case "四":
                addDate(3);
                break;
            case "五":
                addDate(4);
                break;
            case "六":
                addDate(5);
                break;
            case "日":
                addDate(6);
                break;
        }
        recipesMonthInfoAdapter.setNewData(month_date_list);
        // Opens only when not already showing, so a month change while open just refreshes the
        // grid; opening dims the window to 0.4 alpha, and the dismiss listener resets it to 1.
        if (!popupWindow.isShowing()) {
            //显示成一个从上往下的一个窗口
            popupWindow.showAtLocation(mRootLayout, Gravity.TOP, 0, 140);
            popupWindow.update();
            WindowManager.LayoutParams lp;
            lp = getWindow().getAttributes();
            lp.alpha = 0.4f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }

    }

    /**
     * Inserts position blank items at the front, each a new bean with only the weekday of its
     * column set, starting from "一"; addDate(2) puts "一" and "二" before the first real day.
     */
    private void addDate(int position) {
        for (int i = 0; i < position; i++) {
            RecipesMonthInfoItem recipesMonthInfoItem = new RecipesMonthInfoItem();
            switch (i) {
                case 0:
                    recipesMonthInfoItem.setWeek("一");
                    break;
                case 1:
                    recipesMonthInfoItem.setWeek("二");
                    break;
                case 2:
                    recipesMonthInfoItem.setWeek("三");
                    break;
                case 3:
                    recipesMonthInfoItem.setWeek("四");
                    break;
                case 4:
                    recipesMonthInfoItem.setWeek("五");
                    break;
                case 5:
                    recipesMonthInfoItem.setWeek("六");
                    break;

            }
            // Inserting at index i keeps the blanks in weekday order ahead of the real days.
            month_date_list.add(i, recipesMonthInfoItem);
        }
    }
}
