/*
 * Routes CompoundButton checked-change callbacks to one of several handlers picked by the caseId
 * given at construction, so one listener class serves a debug fragment toggle, an RxJava Observer
 * and a Material Chip. target is cast to the type the chosen case needs, so a caseId paired with
 * the wrong kind of target fails with ClassCastException on the first callback. Every caseId other
 * than 0 and 1 takes the Chip branch.
 */
package com.brinono.icat.debugscreen;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.a_2;
import com.google.android.material.internal.b_2;
import com.google.android.material.internal.g_2;

import io.reactivex.rxjava3.core.Observer;

public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final Object target;

    public CheckedChangeRouter(Object target, int caseId) {

        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        int caseId = this.caseId;
        Object target = this.target;

        // Each case forwards to the listener body selected by caseId
        switch (caseId) {

            case 0:

                DebugFragment.handleShowDebugToggle((DebugFragment) target, compoundButton, isChecked);

                return;

            case 1:

                DebugFragmentKt.notifyCheckedChanged((Observer) target, compoundButton, isChecked);

                return;

            // Reached for any caseId other than 0 or 1, so target must be a Chip here.
            default:

                Chip chip = (Chip) target;
                g_2.a_2<Chip> internalListener = chip.f;
                // The chip's internal listener is handled first, and the chip's own listener at
                // the next step, each only when it is set.
                if (internalListener != null) {

                    b_2 chipTouchHelper = ((a_2) (Object) internalListener).a;

                    // isChecked chooses which of the two calls decides whether d is invoked.
                    if (isChecked ? chipTouchHelper.a(chip) : chipTouchHelper.e(chip, chipTouchHelper.e))
                        chipTouchHelper.d();
                }
                // The chip's own listener gets the same button and isChecked value, after the
                // internal step.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.e;
                if (onCheckedChangeListener != null)
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);

        }

    }
}
