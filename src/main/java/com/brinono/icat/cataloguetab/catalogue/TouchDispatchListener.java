/*
 * Dispatches touch events by the integer given at construction: 0 goes to the snap scroll view's
 * static handler, and any other value runs inline handling on the text-field component. The target
 * is stored as an Object and cast on each touch.
 */
package com.brinono.icat.cataloguetab.catalogue;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.j_2;

// Shared touch listener; type selects which target handles the event.
public final class TouchDispatchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchDispatchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // The scroll view handler's return value is passed through, so it decides whether
                // the touch is consumed.
                return SnapScrollView.handleTouch((SnapScrollView) target, view, event);
            default:
                {
                    j_2 textFieldComponent = (j_2) target;
                    // On release: clear m unless the previous release was within 300 ms, then call u() and stamp the time.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        long elapsed = System.currentTimeMillis() - textFieldComponent.o;
                        // A negative elapsed time (the clock moved backwards) counts as outside
                        // the window. Example: last stamp 1000, now 1200 gives 200, so m keeps its
                        // value; now 1400 gives 400, so m is cleared before u() runs.
                        if (elapsed < 0L || elapsed > 300L) {
                            textFieldComponent.m = false;
                        }
                        textFieldComponent.u();
                        textFieldComponent.m = true;
                        textFieldComponent.o = System.currentTimeMillis();
                    }
                    // Always false, so the event is never consumed here and the view still gets
                    // its normal touch handling.
                    return false;
                }
        }
    }
}
