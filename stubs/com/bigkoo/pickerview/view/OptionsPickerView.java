// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): an options picker with up to three linked wheels.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected = new int[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener, String title, int option1) {
        super(context);
        selected[0] = option1;
        addTopBar(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
                dismiss();
            }
        });
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[level] = newVal;
                    for (int j = level + 1; j < 3; j++) selected[j] = 0;
                    sync();
                }
            });
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        sync();
    }

    private void sync() {
        List<?> level2 = items2 != null && selected[0] < items2.size() ? items2.get(selected[0]) : null;
        List<?> level3 = items3 != null && selected[0] < items3.size() && selected[1] < items3.get(selected[0]).size()
                ? items3.get(selected[0]).get(selected[1]) : null;
        fill(0, items1);
        fill(1, level2);
        fill(2, level3);
    }

    private void fill(int level, List<?> items) {
        NumberPicker wheel = wheels[level];
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = text(items.get(i));
        selected[level] = Math.min(selected[level], texts.length - 1);
        wheel.setVisibility(View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(selected[level]);
    }

    /**
     * Any item with a public no-argument getPickerViewText is read through reflection, and
     * anything else, null included, falls back to String.valueOf; the library calls
     * getPickerViewText only on items implementing its IPickerViewData and otherwise uses
     * toString.
     */
    private static String text(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }
}
