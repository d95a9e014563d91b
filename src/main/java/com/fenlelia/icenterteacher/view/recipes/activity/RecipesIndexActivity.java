/*
 * Shows a school recipe screen: a seven-day calendar, the selected day's photos and its meal list,
 * plus share, edit, copy, delete, publish and remind actions. initView builds the three lists and
 * the permission-dependent labels; initData asks the presenter for a week, and
 * reqRecipesIndexResult fills the calendar from the reply. The calendar item flagged with is_day 1
 * is the selected day, and the photo and meal refreshes both read from it, so the calendar must be
 * refreshed first. The selected day's date, name, have flag and share url are kept in fields that
 * later clicks and requests reuse.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexFoodBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexFoodInfoBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexPhotoBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexShareArrBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexTimeArrBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexWeekItemBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesReleaseEventbusBean;
import com.fenlelia.icenterteacher.presenter.recipes.RecipesIndexPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ShareUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.classcircle.activity.ImagePagerActivity;
import com.fenlelia.icenterteacher.view.recipes.adapter.RecipesInfoAdapter;
import com.fenlelia.icenterteacher.view.recipes.adapter.RecipesPhotoAdapter;
import com.fenlelia.icenterteacher.view.recipes.adapter.RecipesWeekCalendarAdapter;
import com.fenlelia.icenterteacher.view.recipes.impl.IRecipesIndexView;
import com.fenlelia.icenterteacher.weight.DeleteDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own view interface, so the presenter passes each network reply back to one of the
 * three req...Result callbacks with a result code.
 */
public class RecipesIndexActivity extends BaseActivity<IRecipesIndexView, RecipesIndexPresenter> implements IRecipesIndexView {


    /**
     * Intent extra key for the date to open on; an empty or missing value makes initData fall back
     * to today's date.
     */
    public static String KEY_RECIPES_DATE = "KEY_RECIPES_DATE";
    /**
     * Days of the shown week, shared with the calendar adapter; each refresh clears it and refills
     * it in place so the adapter keeps the same list.
     */
    private List<RecipesIndexWeekItemBean> recipesIndexWeekItemBeanList = new ArrayList<>();
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_recipes_month)
    TextView tv_recipes_month;
    @BindView(R.id.rc_recipes_week)
    RecyclerView rc_recipes_week;
    private RecipesWeekCalendarAdapter recipesWeekCalendarAdapter;

    private List<RecipesIndexPhotoBean> recipePhotoList = new ArrayList<>();
    private RecipesPhotoAdapter recipesPhotoAdapter;
    @BindView(R.id.rc_recipes_photo)
    RecyclerView rc_recipes_photo;

    @BindView(R.id.rc_recipes_food)
    RecyclerView rc_recipes_food;
    /**
     * Scratch list of image urls, rebuilt from recipePhotoList on every photo tap before the pager
     * opens.
     */
    private List<String> photoUrls = new ArrayList<>();
    private List<RecipesIndexFoodInfoBean> recipesIndexFoodInfoBeanList = new ArrayList<>();
    private RecipesInfoAdapter recipesInfoAdapter;
    @BindView(R.id.tv_recipes_empty)
    TextView tv_recipes_empty;
    @BindView(R.id.rl_recipes_navigate)
    RelativeLayout rl_recipes_navigate;
    @BindView(R.id.ll_recipes_publish_container)
    LinearLayout ll_recipes_publish_container;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.img_publish)
    ImageView img_publish;

    /**
     * Share title, description and image from the last successful index reply; null until one
     * arrives, and shareRecipes does nothing while it is null.
     */
    private RecipesIndexShareArrBean share_arr;
    /**
     * Have flag of the selected day, passed on to the publish, edit and copy screens; it keeps its
     * starting value of 1 until a day is selected or refreshRecipesTimes finds one.
     */
    private int have = 1;
    private String day_name;
    private String url;

    @Override
    public RecipesIndexPresenter initPresenter() {
        return new RecipesIndexPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipes_index;
    }

    /**
     * Registers with EventBus here; the matching unregister is in onDestroy, so a release event
     * can reload the page while it is alive.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setTitleText("校园食谱");
        setTitleBack();
        // current_week starts as today's date so initData has a fallback; a successful reply later
        // replaces it with the server's week text.
        current_week = TimeUtil.getCurrentDay(TimeUtil.dateFormatYMD);
        current_date = TimeUtil.getCurrentDay(TimeUtil.dateFormatYMD);
        tvCustom.setTextColor(activity.getColor(R.color.color_323232));
        tvCustom.setTypeface(Typeface.DEFAULT_BOLD);
        LogUtils.e("recipes---current_week=======", current_week);

        tv_recipes_month.setText(current_week);

        // Permission 1 gets a clickable share label and a remind-style empty message and icon; any
        // other value gets an empty, unclickable label and a publish-style prompt.
        if (UserManager.getInstance().getApp_permission() == 1) {
            tvCustom.setText("分享");
            tvCustom.setClickable(true);
            tv_recipes_empty.setText("今天还没有发布食谱哦，提醒老师发布吧！");
            img_publish.setImageResource(R.mipmap.icon_recipes_notify);
        } else {
            tvCustom.setText("");
            tvCustom.setClickable(false);
            tv_recipes_empty.setText("今天还没有发布食谱哦，快来发布吧！");
            img_publish.setImageResource(R.mipmap.icon_recipes_empty_publish);
        }
        initRecipesCalendar();
        initRecipesPhoto();
        initRecipesInfo();
    }

    private void initRecipesInfo() {
        // Nested scrolling is turned off on each list so the enclosing NestedScrollView does the
        // scrolling.
        rc_recipes_food.setNestedScrollingEnabled(false);
        rc_recipes_food.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recipesInfoAdapter = new RecipesInfoAdapter(R.layout.item_recipes_info, recipesIndexFoodInfoBeanList);
        rc_recipes_food.setAdapter(recipesInfoAdapter);
    }

    private void initRecipesPhoto() {
        rc_recipes_photo.setNestedScrollingEnabled(false);
        // Photos are laid out three to a row.
        rc_recipes_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recipesPhotoAdapter = new RecipesPhotoAdapter(R.layout.item_recipes_photo, recipePhotoList);
        recipesPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_photo:
                        // Passes every photo url and the tapped position, so the pager opens on
                        // the tapped image and can swipe through the rest; the tapped view's
                        // measured size goes with them.
                        if (recipePhotoList != null && recipePhotoList.size() > 0) {
                            if (position < recipePhotoList.size()) {
                                photoUrls.clear();
                                for (RecipesIndexPhotoBean recipesIndexPhotoBean : recipePhotoList) {
                                    photoUrls.add(recipesIndexPhotoBean.getImg_url());
                                }

                                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                                ImagePagerActivity.startImagePagerActivity(RecipesIndexActivity.this, photoUrls, position, imageSize);
                            }
                        }
                        break;
                }
            }
        });
        rc_recipes_photo.setAdapter(recipesPhotoAdapter);
    }

    private void initRecipesCalendar() {
        rc_recipes_week.setNestedScrollingEnabled(false);
        // Seven columns, so one row shows one week.
        rc_recipes_week.setLayoutManager(new GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false));
        recipesWeekCalendarAdapter = new RecipesWeekCalendarAdapter(R.layout.item_recipes_calendar, recipesIndexWeekItemBeanList);
        recipesWeekCalendarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_recipes_item:
                        // Clears the selection on every day before marking the tapped one, so
                        // exactly one item has is_day 1 and the photo and meal refreshes below
                        // pick that day.
                        for (RecipesIndexWeekItemBean weekItemBean : recipesIndexWeekItemBeanList) {
                            weekItemBean.setIs_day(0);
                        }
                        if (recipesIndexWeekItemBeanList != null && recipesIndexWeekItemBeanList.size() > 0) {
                            if (position < recipesIndexWeekItemBeanList.size()) {
                                // Copies the tapped day's date, name, have flag and share url into
                                // fields that delete, remind, publish and share use later.
                                current_date = recipesIndexWeekItemBeanList.get(position).getCurrent_date();
                                tv_recipes_month.setText(current_date);
                                day_name = recipesIndexWeekItemBeanList.get(position).getDay_name();
                                have = recipesIndexWeekItemBeanList.get(position).getHave();
                                url = recipesIndexWeekItemBeanList.get(position).getUrl();
                                LogUtils.e("url=======", url);
                                recipesIndexWeekItemBeanList.get(position).setIs_day(1);
                                // The adapter is told to redraw so the old highlight goes away and
                                // the new one shows before the photo and meal lists are rebuilt
                                // for that day.
                                adapter.notifyDataSetChanged();
                                refreshRecipesPhoto();
                                refreshRecipesTimes();
                            }
                        }
                        break;
                }
            }
        });
        rc_recipes_week.setAdapter(recipesWeekCalendarAdapter);
    }


    @Override
    protected void initData() {
        // Either extra may be null when the screen is opened without it; the id is still passed to
        // the request as it stands.
        getKeyRecipesId = getIntent().getStringExtra(KEY_RECIPES_ID);
        getKeyRecipesDate = getIntent().getStringExtra(KEY_RECIPES_DATE);
        getRemindDate = getKeyRecipesDate;
        // Example: with no date extra the request uses current_week, which initView set to today's
        // date, so initData relies on initView having run first.
        String date = TextUtils.isEmpty(getKeyRecipesDate) ? current_week : getKeyRecipesDate;
        reqRecipesIndex(date, getKeyRecipesId);
    }

    public static String KEY_RECIPES_ID = "KEY_RECIPES_ID";

    /**
     * Opens this screen on a given date and recipe id; both go in as intent extras read by
     * initData.
     */
    public static void startRecipesIndexActivity(Context context, String recipesDate, String recipesId) {
        Intent intent = new Intent(context, RecipesIndexActivity.class);
        intent.putExtra(KEY_RECIPES_DATE, recipesDate);
        intent.putExtra(KEY_RECIPES_ID, recipesId);
        context.startActivity(intent);
    }

    /**
     * Shows the loading dialog before the request; every result callback below stops it, whatever
     * the outcome.
     */
    private void reqRecipesIndex(String date, String recipesId) {
        startDialog();
        // The member id is turned into a string by concatenation before being sent with the date
        // and recipe id.
        presenter.reqRecipesIndex("" + UserManager.getInstance().getMember_id(), date, recipesId);
    }

    private String last_week;
    private String current_week;
    private String current_date;
    private String next_week;

    /**
     * Recipe id from the last successful reply; reqRecipesDelete sends it as a string.
     */
    private int recipre_id;
    private String getKeyRecipesDate = "";
    private String getKeyRecipesId = "";
    private String getRemindDate = "";
    /**
     * Meal time slots from the last successful reply; the edit and copy screens get this list
     * after their loops have changed it in place.
     */
    List<RecipesIndexTimeArrBean> recipesTimesPointListBean = new ArrayList<>();

    @Override
    public void reqRecipesIndexResult(RecipesIndexBean recipesIndexBean, String result) {
        stopDialog();
        switch (result) {
            case "NET_SUCCESS":
                // Order matters: the calendar list must be replaced first, because the photo and
                // meal refreshes read the selected day from it.
                refreshRecipesCalendar(recipesIndexBean);
                refreshRecipesPhoto();
                refreshRecipesTimes();
                refreshTimesPointData(recipesIndexBean);
                refreshShareArr(recipesIndexBean);
                break;
            case "NET_FAIL":
                // On failure the server's message is shown; on a network error a fixed retry
                // prompt is shown instead.
                ToastUtil.getInstance().showToast("" + recipesIndexBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    @Override
    public void reqRecipesDeleteResult(BaseBean recipesIndexBean, String result) {
        stopDialog();
        switch (result) {
            case "NET_SUCCESS":
                ToastUtil.getInstance().showToast("" + recipesIndexBean.getMessage());
                // After a delete the week of the current date is reloaded, using the stored recipe
                // id, so the removed day shows as empty.
                reqRecipesIndex(current_date, getKeyRecipesId);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast("" + recipesIndexBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    @Override
    public void reqRecipesRemindResult(BaseBean recipesIndexBean, String result) {
        stopDialog();
        switch (result) {
            case "NET_SUCCESS":
                ToastUtil.getInstance().showToast("" + recipesIndexBean.getMessage());
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast("" + recipesIndexBean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
        }
    }

    private void refreshTimesPointData(RecipesIndexBean recipesIndexBean) {
        recipesTimesPointListBean = recipesIndexBean.getData().getTimes_arr();
    }

    /**
     * Copies the first is_day 1 day's meals into the adapter list and refreshes the date, name,
     * url and have fields from it; if no day is flagged, the previous meals and fields stay.
     */
    private void refreshRecipesTimes() {
        for (RecipesIndexWeekItemBean recipesIndexWeekItemBean : recipesIndexWeekItemBeanList) {
            int isDay = recipesIndexWeekItemBean.getIs_day();
            if (isDay == 1) {
                recipesIndexFoodInfoBeanList.clear();
                recipesIndexFoodInfoBeanList.addAll(recipesIndexWeekItemBean.getInfo());
                current_date = recipesIndexWeekItemBean.getCurrent_date();
                day_name = recipesIndexWeekItemBean.getDay_name();
                url = recipesIndexWeekItemBean.getUrl();
                have = recipesIndexWeekItemBean.getHave();
                break;
            }
        }
        // With meals present the publish prompt is hidden and the list shown, and the navigate bar
        // appears only for permission 2; with none, the publish prompt takes the whole area.
        if (recipesIndexFoodInfoBeanList.size() > 0) {
            ll_recipes_publish_container.setVisibility(View.GONE);
            if (UserManager.getInstance().getApp_permission() == 2) {
                rl_recipes_navigate.setVisibility(View.VISIBLE);
            } else {
                rl_recipes_navigate.setVisibility(View.GONE);
            }

            scrollview.setVisibility(View.VISIBLE);
            recipesInfoAdapter.setNewData(recipesIndexFoodInfoBeanList);
        } else {
            scrollview.setVisibility(View.GONE);
            rl_recipes_navigate.setVisibility(View.GONE);
            ll_recipes_publish_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the photos with those of the first is_day 1 day; if no day is flagged, the grid
     * keeps its previous photos.
     */
    private void refreshRecipesPhoto() {
        for (RecipesIndexWeekItemBean recipesIndexWeekItemBean : recipesIndexWeekItemBeanList) {
            int isDay = recipesIndexWeekItemBean.getIs_day();
            if (isDay == 1) {
                recipePhotoList.clear();
                recipePhotoList.addAll(recipesIndexWeekItemBean.getImg());
                recipesPhotoAdapter.setNewData(recipePhotoList);
                break;
            }
        }
    }

    /**
     * Stores the previous and next week keys that the week buttons send, and the recipe id used by
     * delete, then swaps in the new seven days.
     */
    private void refreshRecipesCalendar(RecipesIndexBean recipesIndexBean) {
        last_week = recipesIndexBean.getData().getLast_week();
        current_week = recipesIndexBean.getData().getCurrent_week();
        next_week = recipesIndexBean.getData().getNext_week();
        recipre_id = recipesIndexBean.getData().getRecipre_id();
        tv_recipes_month.setText(current_week);
        recipesIndexWeekItemBeanList.clear();
        List<RecipesIndexWeekItemBean> list = recipesIndexBean.getData().getList();
        recipesIndexWeekItemBeanList.addAll(list);
        recipesWeekCalendarAdapter.setNewData(recipesIndexWeekItemBeanList);
    }

    private void refreshShareArr(RecipesIndexBean recipesIndexBean) {
        share_arr = recipesIndexBean.getData().getShare_arr();
    }

    @OnClick({R.id.tv_last_week, R.id.tv_next_week, R.id.tv_edit, R.id.tv_copy,
            R.id.tv_del, R.id.tv_share, R.id.img_publish, R.id.tv_custom, R.id.img_publish_new_recipes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_last_week:
                // The recipe id is cleared when moving between weeks, so a later delete reload
                // does not ask for the old recipe.
                getKeyRecipesId = null;
                reqRecipesIndex(last_week, null);
                break;
            case R.id.tv_next_week:
                getKeyRecipesId = null;
                reqRecipesIndex(next_week, null);
                break;
            case R.id.tv_edit:
                startEditRecipesPageActivity();
                break;
            case R.id.tv_copy:
                startCopyRecipesPageActivity();
                break;
            case R.id.tv_del:
                showDelDialog();
                break;
            case R.id.tv_share:
            case R.id.tv_custom:
                shareRecipes();
                break;
            case R.id.img_publish:
                // Permission 2 opens the publish screen for the selected day; any other permission
                // sends a reminder for that date instead.
                if (UserManager.getInstance().getApp_permission() == 2) {
                    PublishRecipesPageActivity.startPublishRecipesPageActivity(activity, recipesTimesPointListBean, current_date, day_name, have);
                } else {
                    reqRecipesRemind();
                }
                break;
            case R.id.img_publish_new_recipes:
                PublishRecipesPageActivity.startPublishRecipesPageActivity(activity, recipesTimesPointListBean, current_date, day_name, have);
                break;
        }
    }

    /**
     * Sends the member id and the selected date; the reply comes back in reqRecipesRemindResult.
     */
    private void reqRecipesRemind() {
        startDialog();
        presenter.reqRecipesRemind("" + UserManager.getInstance().getMember_id(), current_date);
    }

    /**
     * Marks each time slot as filled or not for the selected day before opening the editor.
     * Example: slots breakfast and lunch with info only for lunch: breakfast never matches, so it
     * gets one placeholder food and is_select 0; lunch matches at k 0, takes that food and gets
     * is_select 1. A slot before the matching entry gets the placeholder and is then overwritten
     * when the match is found. When the day's info is empty or no day has current_date, the slots
     * keep their old values.
     */
    private void startEditRecipesPageActivity() {
        for (int i = 0; i < recipesTimesPointListBean.size(); i++) {
            String times_name = recipesTimesPointListBean.get(i).getTimes_name();
            for (int j = 0; j < recipesIndexWeekItemBeanList.size(); j++) {
                // current_date must be non-null here, or equals throws; each info entry's times
                // name must also be non-null.
                if (current_date.equals(recipesIndexWeekItemBeanList.get(j).getCurrent_date())) {
                    List<RecipesIndexFoodInfoBean> info = recipesIndexWeekItemBeanList.get(j).getInfo();
                    for (int k = 0; k < info.size(); k++) {
                        String times_name1 = info.get(k).getTimes_name();
                        List<RecipesIndexFoodBean> food = info.get(k).getFood();
                        if (times_name1.equals(times_name)) {
                            recipesTimesPointListBean.get(i).setFood(food);
                            recipesTimesPointListBean.get(i).setIs_select(1);
                            break;
                        } else {
                            List<RecipesIndexFoodBean> foodList = new ArrayList<>();
                            RecipesIndexFoodBean recipesIndexFoodBean = new RecipesIndexFoodBean();
                            recipesIndexFoodBean.setName("请点击添加");
                            foodList.add(recipesIndexFoodBean);
                            recipesTimesPointListBean.get(i).setFood(foodList);
                            recipesTimesPointListBean.get(i).setIs_select(0);
                        }
                    }
                    // Stops after the first day whose date matches, since only one day of the week
                    // carries the selected date.
                    break;
                }
            }
        }
        EditRecipesPageActivity.startPublishRecipesPageActivity(activity, recipesTimesPointListBean, recipePhotoList, current_date, day_name, have);
    }

    /**
     * Fills the time slots exactly as the edit path does, then opens the copy screen with the same
     * slots, photos and day fields.
     */
    private void startCopyRecipesPageActivity() {
        for (int i = 0; i < recipesTimesPointListBean.size(); i++) {
            String times_name = recipesTimesPointListBean.get(i).getTimes_name();
            for (int j = 0; j < recipesIndexWeekItemBeanList.size(); j++) {
                if (current_date.equals(recipesIndexWeekItemBeanList.get(j).getCurrent_date())) {
                    List<RecipesIndexFoodInfoBean> info = recipesIndexWeekItemBeanList.get(j).getInfo();
                    for (int k = 0; k < info.size(); k++) {
                        String times_name1 = info.get(k).getTimes_name();
                        List<RecipesIndexFoodBean> food = info.get(k).getFood();
                        if (times_name1.equals(times_name)) {
                            recipesTimesPointListBean.get(i).setFood(food);
                            recipesTimesPointListBean.get(i).setIs_select(1);
                            break;
                        } else {
                            List<RecipesIndexFoodBean> foodList = new ArrayList<>();
                            RecipesIndexFoodBean recipesIndexFoodBean = new RecipesIndexFoodBean();
                            recipesIndexFoodBean.setName("请点击添加");
                            foodList.add(recipesIndexFoodBean);
                            recipesTimesPointListBean.get(i).setFood(foodList);
                            recipesTimesPointListBean.get(i).setIs_select(0);
                        }
                    }
                    break;
                }
            }
        }
        CopyRecipesPageActivity.startPublishRecipesPageActivity(activity, recipesTimesPointListBean, recipePhotoList, current_date, day_name, have);
    }

    /**
     * Shares the selected day's page url with the title, description and image from the reply; an
     * empty url shows a toast instead of sharing.
     */
    private void shareRecipes() {
        if (share_arr != null) {
            String title = share_arr.getTitle();
            String des = share_arr.getDes();
            String images = share_arr.getImages();
            if (!TextUtils.isEmpty(url)) {
                ShareUtils.shareWeb(this, url, title, des, images, R.mipmap.um_wx_share);
            } else {
                ToastUtil.getInstance().showToast("分享链接不能为空");
            }
        }
    }

    /**
     * The delete request is sent only after the user confirms in the dialog.
     */
    private void showDelDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(this, new DeleteDialog.CallBackListener() {
            @Override
            public void confirm() {
                reqRecipesDelete();
            }
        });
        deleteDialog.setTitle("删除不可恢复，确定删除吗？");
        deleteDialog.showDialog();
    }

    private void reqRecipesDelete() {
        startDialog();
        // Deletes by member id, selected date and the recipe id from the last reply; the reply
        // comes back in reqRecipesDeleteResult.
        presenter.reqRecipesDelete("" + UserManager.getInstance().getMember_id(), current_date, recipre_id + "");
    }

    @Subscribe
    public void onEventMainThread(RecipesReleaseEventbusBean populartyEventBean) {
        current_date = populartyEventBean.getCurrent_date();
        reqRecipesIndex(current_date, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus keeps no reference to this screen after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
