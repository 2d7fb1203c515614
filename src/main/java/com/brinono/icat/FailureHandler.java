package com.brinono.icat;

import com.google.android.material.navigation.NavigationBarView;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class FailureHandler implements w8.e_2, NavigationBarView.c_2 {
    public final Object target;

    public FailureHandler(Object target) {
        this.target = target;
    }

    /**
     * target must be an SingleEmitter, or the cast throws ClassCastException. The exception is passed on
     * unchanged.
     */
    @Override
    public final void onFailure(Exception e) {
        ICatApplication.Companion.handleFetchError((SingleEmitter) target, e);
    }
}
