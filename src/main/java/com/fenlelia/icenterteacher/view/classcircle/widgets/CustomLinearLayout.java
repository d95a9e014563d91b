/*
 * A LinearLayout subclass that adds no behaviour beyond its parent. It defines only the
 * two-argument constructor that inflating from XML uses.
 */
package com.fenlelia.icenterteacher.view.classcircle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The class-circle screens' top container, the anchor of their class pop-ups.
 */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
