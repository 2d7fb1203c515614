/*
 * A checkbox that ignores touch input. onTouchEvent returns false without calling the superclass,
 * so touches never reach the checkbox's own toggle handling, and the event is reported as
 * unhandled to its parents.
 */
package com.brinono.icat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatCheckBox;

//Forcefully ignore all touch events thru this UI element
public class NoTouchCheckBox extends AppCompatCheckBox {
    public NoTouchCheckBox(Context context) {
        super(context);
    }

    public NoTouchCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
