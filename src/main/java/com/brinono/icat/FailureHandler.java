package com.brinono.icat;

import com.google.android.material.navigation.NavigationBarView;

import vh.r_2;

public final class FailureHandler implements w8.e_2, NavigationBarView.c_2 {
    public final Object target;

    public FailureHandler(Object target) {
        this.target = target;
    }

    /**
     * target must be an r_2, or the cast throws ClassCastException. The exception is passed on
     * unchanged.
     */
    @Override
    public final void onFailure(Exception e) {
        ICatApplication.Companion.handleFetchError((r_2) target, e);
    }
}
