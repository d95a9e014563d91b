// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): picker closed callback.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
