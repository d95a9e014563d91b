/*
 * EditText that, on each touch, asks its parent not to intercept the gesture, so an enclosing
 * scrolling container leaves those touches to the text field.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScrollTouchEditText extends AppCompatEditText implements View.OnTouchListener {
    public ScrollTouchEditText(Context context) {
        super(context);
        this.init(context);
    }

    public ScrollTouchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public ScrollTouchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    private void init(Context context) {
        // The view is its own OnTouchListener; a later setOnTouchListener call replaces it and
        // ends this behaviour.
        super.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event to the normal EditText touch handling.
        return false;
    }
}
