/*
 * Parent-side life record home screen that shows the current semester, student name and class, and
 * lets the user switch semester from a popup when there is more than one. initData starts a
 * request behind a loading dialog. reqLifeRecordIndexResult stops the dialog and, on success,
 * fills the views and marks the current semester in semester_arr_list. current_item and
 * current_semester are shared state: the popup overwrites them and the card tap reads
 * current_item. The card stays unclickable until data arrives; tapping it runs a 3D rotation and
 * opens the record detail one second after the animation starts.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.activity;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordIndexBean;
import com.fenlelia.icenterteacher.bean.life_record_parent.SemesterArrBean;
import com.fenlelia.icenterteacher.presenter.life_record_parent.LifeRecordIndexPresenter;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.life_record_parent.adapter.LifeRecordSemesterAdapter;
import com.fenlelia.icenterteacher.view.life_record_parent.impl.ILifeRecordIndexView;
import com.fenlelia.icenterteacher.weight.Rotate3dAnimation;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

// 家长端生活记录首页
public class LifeRecordIndexParentActivity extends BaseActivity<ILifeRecordIndexView, LifeRecordIndexPresenter> implements ILifeRecordIndexView {
    RelativeLayout title_layout;
    TextView tv_semester;
    RelativeLayout rl_liferecord_container;
    TextView title_text;
    TextView tv_std_name;
    TextView tv_class_name;
    private List<SemesterArrBean> semester_arr_list = new ArrayList<>();
    /**
     * Item key of the chosen semester, passed on when the detail screen opens.
     */
    private String current_item;
    private String current_semester;

    private Rotate3dAnimation rotation;
    private StartNextRotate startNext;

    @Override
    public LifeRecordIndexPresenter initPresenter() {
        return new LifeRecordIndexPresenter(this);
    }

    @Override
    protected void initView() {
        setTitleText("生活记录");
        setTitleBack();

        // Keeps the card from being tapped before current_item is known;
        // refreshLifeRecordIndexBook makes it clickable again.
        rl_liferecord_container.setClickable(false);
    }

    @Override
    protected void initData() {
        reqLifeRecordIndex();
    }

    private void reqLifeRecordIndex() {
        startDialog();
        // Member and student ids are sent as strings built by concatenation.
        presenter.reqLifeRecordIndex(UserManager.getInstance().getMember_id() + "", UserManager.getInstance().getStudent_id() + "");
    }

    @Override
    public void reqLifeRecordIndexResult(LifeRecordIndexBean bean, String url) {
        stopDialog();
        switch (url) {
            case "NET_SUCCESS":
                refreshLifeRecordIndexBook(bean);
                break;
            case "NET_FAIL":
                ToastUtil.getInstance().showToast(bean.getMessage());
                break;
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("网络错误请重试");
                break;
        }
    }

    private void refreshLifeRecordIndexBook(LifeRecordIndexBean bean) {
        current_item = bean.getData().getCurrent_item();
        current_semester = bean.getData().getCurrent_semester();
        setTitleText(current_semester);

        // Clearing before addAll keeps a repeated response from doubling the semester list.
        semester_arr_list.clear();
        semester_arr_list.addAll(bean.getData().getSemester_arr());

        // With zero or one semester, the title gets no switch icon and no click handler, so the
        // popup can't be opened.
        if (semester_arr_list.size() > 1) {
            for (SemesterArrBean semesterArrBean : semester_arr_list) {
                // Marks only the first entry whose value equals the current semester, then stops
                // searching.
                if (semesterArrBean.getValue().equals(current_semester)) {
                    semesterArrBean.setIs_major(1);
                    break;
                }
            }

            // 设置标题右侧图标
            Drawable drawable_right = getResources().getDrawable(R.mipmap.icon_liferecord_switch_semester);// 获得图片资源
            drawable_right.setBounds(0, 0, drawable_right.getIntrinsicWidth(), drawable_right.getIntrinsicHeight());// 画图片资源的边界（左上右下，相对距离）
            title_text.setCompoundDrawables(null, null, drawable_right, null);// 设置图标位置（这里是右侧）
            title_text.setCompoundDrawablePadding(ScreenUtil.dip2px(this, 5));// 设置文字和图标直接的间隔（这里是5dp）

            title_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopListView(semester_arr_list);
                }
            });
        }

        tv_semester.setText(current_semester);
        tv_std_name.setText(bean.getData().getStudent_name());
        tv_class_name.setText(bean.getData().getClass_name());

        rl_liferecord_container.setClickable(true);
    }

    // 展示学期选择的pop
    private void showPopListView(List<SemesterArrBean> semesterList) {
        // 设置布局文件
        View contentView = LayoutInflater.from(LifeRecordIndexParentActivity.this).inflate(R.layout.pop_list, null);
        int height;
        // Height grows by 100 per row up to 7 rows, so 3 semesters gives 300. From 8 rows on it is
        // capped at 600, and the list scrolls. The numbers go to size() without dp conversion.
        if (semesterList.size() < 8) {
            height = semesterList.size() * 100;// 每个条目高度100
        } else {
            height = 600;
        }
        final CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, height)// 显示大小
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.picker_view_slide_anim1)
                .create();
        // Drops the popup below the title bar, shifted down by the title bar's top offset.
        mListPopWindow.showAsDropDown(title_layout, 0, title_layout.getTop());

        RecyclerView rc_list = (RecyclerView) contentView.findViewById(R.id.rc_list);
        // 展示列表
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list as semester_arr_list (the only caller passes it), so the
        // flags reset below show up after notifyDataSetChanged.
        LifeRecordSemesterAdapter itemAdapter = new LifeRecordSemesterAdapter(R.layout.item_pop_list_default, semesterList);
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the chosen one, so exactly one semester is
                // marked.
                for (SemesterArrBean semesterArrBean : semester_arr_list) {
                    semesterArrBean.setIs_major(0);
                }
                semester_arr_list.get(position).setIs_major(1);

                // Changes only local state and the titles. No new request is made, but the next
                // card tap opens the chosen item.
                current_item = semester_arr_list.get(position).getItem();
                current_semester = semester_arr_list.get(position).getValue();
                setTitleText(current_semester);
                tv_semester.setText(current_semester);

                // 刷新数据
                adapter.notifyDataSetChanged();

                // 选择对应选项后，关闭弹窗
                mListPopWindow.dissmiss();
            }
        });
        rc_list.setAdapter(itemAdapter);
    }

    // 3D立体动画效果
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_liferecord_container:
                // Rotates the card from 360 to 135 degrees.
                startRotation(360, 135);// 开启旋转效果
                break;
        }
    }

    /**
     * 开启翻转动画
     */
    private void startRotation(float degress, float toDegrees) {
        // The pivot is the card's left and top edge in its parent's coordinates, not its center.
        float cX = rl_liferecord_container.getLeft();
        float cY = rl_liferecord_container.getTop();
        rotation = new Rotate3dAnimation(degress, toDegrees, cX,
                cY, 0, true);

        rotation.setDuration(2000);
        // fillAfter holds the last frame until onAnimationEnd clears the animation.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new LinearInterpolator());
        startNext = new StartNextRotate();// 监听
        rotation.setAnimationListener(startNext);
        rl_liferecord_container.startAnimation(rotation);
    }

    /**
     * 监听动画运行状态类
     */
    private class StartNextRotate implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
            // Opens the detail screen 1000 ms after the start, halfway through the 2000 ms
            // rotation, passing 0, current_item, the student id and "1".
            rl_liferecord_container.postDelayed(new Runnable() {
                public void run() {
                    LifeRecordInfoParentActivity.startLifeRecordInfoActivity(LifeRecordIndexParentActivity.this, 0, current_item, UserManager.getInstance().getStudent_id() + "", "1");
                }
            }, 1000);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Returns the card to its normal state once the rotation ends.
            rl_liferecord_container.clearAnimation();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liferecord_index;
    }
}
