package com.brinono.icat.views;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Sets the clickable state of each view it is applied to.
public final class ClickableToggle implements Function1<View, Unit> {
    public final boolean clickable;

    public ClickableToggle(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public final Unit invoke(View view) {
        view.setClickable(clickable);
        // Function1 needs a return value; Unit.INSTANCE lets Kotlin callers pass this as a (View)
        // -> Unit.
        return Unit.INSTANCE;
    }
}
