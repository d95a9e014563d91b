/*
 * Shows one student per row of a daily attendance sheet and lets the teacher mark each as present,
 * sick leave or personal leave, writing the choice straight back into the row's StudentDataBean2.
 * convert loads the avatar and shows the check-in time with an icon for how the student checked
 * in. It then sets the three check boxes from attends_state and attaches listeners that keep at
 * most one box checked. Tapping a whole row toggles its box and runs the same listener, so the
 * bean list holds the edited states for whoever reads the data afterwards.
 */
package com.fenlelia.icenterteacher.view.newhome.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.StudentDataBean2;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class AttendListAdapter extends BaseQuickAdapter<StudentDataBean2, BaseViewHolder> {
    private Context context;
    /**
     * Formats hour and minute only, in the device's default time zone.
     */
    private SimpleDateFormat simpleDateFormat;

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position and its check boxes and listeners are not shared between students.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public AttendListAdapter(Context context,int layoutResId, List<StudentDataBean2> data) {
        super(layoutResId, data);
        this.context = context;
        simpleDateFormat = new SimpleDateFormat("HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentDataBean2 item) {
        // Sex 1 picks the boy placeholder; any other value gets the girl placeholder, which also
        // shows if the image load fails.
        if (item.getSex() == 1) {
            Glide.with(Global.getInstance())
                    .load(item.getImg_url())
                    .placeholder(R.mipmap.icon_default_head_boy_rec)
                    .error(R.mipmap.icon_default_head_boy_rec)
                    .into((ImageView) helper.getView(R.id.headIv));
        } else {
            Glide.with(Global.getInstance())
                    .load(item.getImg_url())
                    .placeholder(R.mipmap.icon_default_head_girl_rec)
                    .error(R.mipmap.icon_default_head_girl_rec)
                    .into((ImageView) helper.getView(R.id.headIv));
        }
        helper.setText(R.id.tv_name, item.getName());

        TextView timeTv = helper.getView(R.id.tv_time);
        // States 0 and 1 hide the time; every other state shows it.
        if (item.getAttends_state() == 0 || item.getAttends_state() == 1) {
            timeTv.setVisibility(View.GONE);
        } else {
            timeTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getAttends_date())) {
                // attends_date holds seconds as text, and appending three zeros turns it into
                // milliseconds: "3600" becomes 3600000, which prints as 01:00 in a UTC zone. A
                // value that is not numeric makes parseLong throw.
                String date = item.getAttends_date() + "000";
                timeTv.setText(simpleDateFormat.format(Long.parseLong(date)));
            }
        }

        //打卡方式决定时间右侧的图标
        int source = item.getAttends_source();
        switch (source) {
            case 1:
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_attend_dian);
                // setCompoundDrawables draws using the drawable's bounds, so the intrinsic size is
                // set first; without it the icon would have empty bounds.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                timeTv.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                Drawable drawable2 = context.getResources().getDrawable(R.mipmap.icon_attend_shua);
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                timeTv.setCompoundDrawables(null, null, drawable2, null);
                break;
            default:
                timeTv.setCompoundDrawables(null, null, null, null);
                break;
        }

        //出勤状态  2:出勤    3:病假   4:事假
        final CheckBox cb_cq = helper.getView(R.id.cb_cq);
        final CheckBox cb_bj = helper.getView(R.id.cb_bj);
        final CheckBox cb_sj = helper.getView(R.id.cb_sj);
        // Values other than 2, 3 and 4 leave all three boxes clear.
        switch (item.getAttends_state()) {
            default:
                cb_cq.setChecked(false);
                cb_bj.setChecked(false);
                cb_sj.setChecked(false);
                break;
            case 2:
                cb_cq.setChecked(true);
                cb_bj.setChecked(false);
                cb_sj.setChecked(false);
                break;
            case 3:
                cb_cq.setChecked(false);
                cb_bj.setChecked(true);
                cb_sj.setChecked(false);
                break;
            case 4:
                cb_cq.setChecked(false);
                cb_bj.setChecked(false);
                cb_sj.setChecked(true);
        }
        // The listeners are attached after the boxes are set from the bean. Checking one box
        // stores its state and unchecks the others. Those unchecks run their own listeners with
        // false, but because a box is still checked they leave the state alone. For example, with
        // sick leave checked, checking present stores 2 and clears cb_bj; cb_bj's listener then
        // sees cb_cq checked and keeps 2.
        cb_cq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setAttends_state(2);
                    if (cb_bj.isChecked()) {
                        cb_bj.setChecked(!isChecked);
                    }
                    if (cb_sj.isChecked()) {
                        cb_sj.setChecked(!isChecked);
                    }
                } else {
                    // Only when the last checked box is cleared does the state fall back to 0,
                    // which also hides the time on the next bind.
                    if (!cb_bj.isChecked() && !cb_sj.isChecked()) {
                        item.setAttends_state(0);
                    }
                }
            }
        });
        cb_bj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setAttends_state(3);
                    if (cb_cq.isChecked()) {
                        cb_cq.setChecked(!isChecked);
                    }
                    if (cb_sj.isChecked()) {
                        cb_sj.setChecked(!isChecked);
                    }
                } else {
                    if (!cb_cq.isChecked() && !cb_sj.isChecked()) {
                        item.setAttends_state(0);
                    }
                }
            }
        });
        cb_sj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setAttends_state(4);
                    if (cb_cq.isChecked()) {
                        cb_cq.setChecked(!isChecked);
                    }
                    if (cb_bj.isChecked()) {
                        cb_bj.setChecked(!isChecked);
                    }
                } else {
                    if (!cb_cq.isChecked() && !cb_bj.isChecked()) {
                        item.setAttends_state(0);
                    }
                }
            }
        });

        // 点击整行切换对应的复选框
        helper.getView(R.id.ll_cq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling through setChecked fires the box's listener, so a row tap updates the
                // bean exactly as a tap on the box would.
                boolean checked = cb_cq.isChecked();
                cb_cq.setChecked(!checked);
            }
        });
        helper.getView(R.id.ll_bj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = cb_bj.isChecked();
                cb_bj.setChecked(!checked);
            }
        });
        helper.getView(R.id.ll_sj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = cb_sj.isChecked();
                cb_sj.setChecked(!checked);
            }
        });

    }
}
