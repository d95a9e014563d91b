// Stand-in for haibin CalendarView (com.haibin.calendarview): draws the shown month with its marked days, selects a day on tap or when paging months, and reports the selection and year changes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        selected = day(getCurYear(), getCurMonth(), getCurDay());
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it because it has no date range; the library calls it when a
         * tapped day lies outside its range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    select(selected.getYear(), selected.getMonth(), selected.getDay(), false);
                }
            });
        }
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void scrollToCurrent() {
        select(getCurYear(), getCurMonth(), getCurDay(), false);
    }

    /**
     * smoothScroll is ignored and the month changes at once in this stub, whereas the library
     * animates the page turn when the flag is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        scrollMonths(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        scrollMonths(1);
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        invalidate();
    }

    private void scrollMonths(int months) {
        java.util.Calendar month = (java.util.Calendar) shown.clone();
        month.add(java.util.Calendar.MONTH, months);
        int y = month.get(java.util.Calendar.YEAR), m = month.get(java.util.Calendar.MONTH) + 1;
        select(y, m, y == getCurYear() && m == getCurMonth() ? getCurDay() : 1, false);
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private void select(int year, int month, int day, boolean isClick) {
        int oldYear = shown.get(java.util.Calendar.YEAR);
        shown.set(year, month - 1, 1);
        selected = day(year, month, day);
        invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(selected, isClick);
        if (year != oldYear && yearChangeListener != null) yearChangeListener.onYearChange(year);
    }

    private int firstColumn() {
        return shown.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int rows() {
        return (firstColumn() + shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 + 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(rows() * width / 7, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() * 7 / getWidth());
            int row = (int) (event.getY() * rows() / getHeight()) - 1;
            int d = row * 7 + column - firstColumn() + 1;
            if (row >= 0 && d >= 1 && d <= shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
                select(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH) + 1, d, true);
                performClick();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f, rowHeight = getHeight() / (float) rows();
        float textOffset = paint.getTextSize() / 3;
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cell * (i + 0.5f), rowHeight / 2 + textOffset, paint);
        int year = shown.get(java.util.Calendar.YEAR), month = shown.get(java.util.Calendar.MONTH) + 1;
        for (int d = 1; d <= shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            int index = firstColumn() + d - 1;
            float x = cell * (index % 7 + 0.5f), y = rowHeight * (index / 7 + 1.5f), r = Math.min(cell, rowHeight) * 0.4f;
            Calendar day = day(year, month, d);
            boolean isSelected = day.toString().equals(selected.toString());
            paint.setStyle(Paint.Style.FILL);
            if (day.getScheme() != null) {
                paint.setColor(day.getSchemeColor());
                canvas.drawCircle(x, y, r, paint);
            }
            if (isSelected) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0xff2196f3);
                canvas.drawCircle(x, y, r, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(day.getScheme() != null ? Color.WHITE : Color.DKGRAY);
            canvas.drawText(String.valueOf(d), x, y + textOffset, paint);
        }
    }
}
