// Stand-in for openxu CustomCalendar (com.openxu.calendar): draws one month with a coloured mark on each day that has a state.
package com.openxu.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.openxu.calendar.bean.DateDetailBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomCalendar extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int[] STATE_COLORS = {0xff4caf50, 0xffff9800, 0xfff44336, 0xff2196f3, 0xff9c27b0};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Calendar month = Calendar.getInstance();
    private List<DateDetailBean> data = new ArrayList<>();

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        month.set(Calendar.DAY_OF_MONTH, 1);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMonth(String yearMonth) {
        try {
            month.setTime(new SimpleDateFormat("yyyy年MM月").parse(yearMonth));
        } catch (ParseException e) {
            throw new IllegalArgumentException(yearMonth, e);
        }
        requestLayout();
        invalidate();
    }

    public void refreshDate(List<DateDetailBean> list) {
        data = list;
        invalidate();
    }

    private int rows() {
        return (month.get(Calendar.DAY_OF_WEEK) - 1 + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7 + 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(rows() * width / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f, rowHeight = getHeight() / (float) rows();
        float textOffset = paint.getTextSize() / 3;
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cell * (i + 0.5f), rowHeight / 2 + textOffset, paint);
        int first = month.get(Calendar.DAY_OF_WEEK) - 1;
        for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            int index = first + day - 1;
            float x = cell * (index % 7 + 0.5f), y = rowHeight * (index / 7 + 1.5f);
            String state = stateOf(day);
            if (state != null) {
                paint.setColor(STATE_COLORS[Math.abs(state.hashCode()) % STATE_COLORS.length]);
                canvas.drawCircle(x, y, Math.min(cell, rowHeight) * 0.4f, paint);
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.DKGRAY);
            }
            canvas.drawText(String.valueOf(day), x, y + textOffset, paint);
        }
    }

    private String stateOf(int day) {
        for (DateDetailBean bean : data) {
            String d = bean.getDay() == null ? "" : bean.getDay().trim();
            String tail = d.substring(d.lastIndexOf('-') + 1);
            if (tail.matches("\\d+") && Integer.parseInt(tail) == day) return bean.getState();
        }
        return null;
    }
}
