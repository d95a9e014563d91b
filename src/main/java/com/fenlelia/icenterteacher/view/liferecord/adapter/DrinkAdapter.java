/*
 * Binds a list of drink entries, each row with a time label and an editable amount, and keeps the
 * list's beans in step with what the user enters. Tapping the time hides the keyboard and opens an
 * hour-and-minute picker bounded to the current day. The chosen time is formatted, stored in the
 * row's bean, and the row is rebound. Typed amounts are written, trimmed, into the adapter's data
 * list, and the most recently built picker is kept in a field so its custom finish and cancel
 * buttons can reach it.
 */
package com.fenlelia.icenterteacher.view.liferecord.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.liferecord.DrinkArrBean;
import com.fenlelia.icenterteacher.utils.AppUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DrinkAdapter extends BaseQuickAdapter<DrinkArrBean, BaseViewHolder> {
    /**
     * The constructor always replaces this default with the caller's value, which is shown beside
     * every row's input.
     */
    private String drink_key = "喝水量：";
    /**
     * Holds the picker from the latest tap; the finish and cancel handlers read this field, so it
     * is assigned before the picker is shown.
     */
    private TimePickerView pvCustomLunar;

    public DrinkAdapter(int layoutResId, @Nullable List<DrinkArrBean> data, String drink_key) {
        super(layoutResId, data);
        this.drink_key = drink_key;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrinkArrBean item) {
        if(!TextUtils.isEmpty(item.getDrink_time())){
            helper.setText(R.id.tv_drink_time,item.getDrink_time());
        }else {
            helper.setText(R.id.tv_drink_time,"请选择");
        }
        helper.getView(R.id.tv_drink_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.HideKeyboard(v);
                // The position is read at tap time rather than bind time, so the callback
                // refreshes the row this holder shows when clicked.
                initTimePicker(helper.getAdapterPosition(), item);
            }
        });
        helper.setText(R.id.tv_drink, drink_key);
        EditText editText = helper.getView(R.id.edt_drink);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Looks up the bean by the layout position at the moment of the edit, so the write
                // lands on the row currently shown.
                mData.get(helper.getLayoutPosition()).setDrink_water(s.toString().trim());
            }
        };
        // Because the watcher is attached before setText, filling the field also runs
        // afterTextChanged, so each bind writes the trimmed amount back into the bean.
        editText.addTextChangedListener(watcher);
        editText.setText(item.getDrink_water());
    }

    private void initTimePicker(int position, DrinkArrBean item) {
        // The wheel opens at the current time and is limited to today from 00:00:00 to 23:59:59;
        // for example, at 14:30 it starts on 14:30 and cannot reach another day.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);

        // 时间选择器
        TimePickerBuilder picker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Uses the bean captured when the picker opened; notifyItemChanged then rebinds
                // that row so the label shows the new time.
                item.setDrink_time(TimeUtil.getStringByFormat(date,TimeUtil.dateFormatHM));
                notifyItemChanged(position);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current value to the
                                // OnTimeSelectListener above before the dialog closes; cancel only
                                // closes, so the bean keeps its old time.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });

                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED);

        pvCustomLunar = picker.build();
        pvCustomLunar.show();
    }
}
