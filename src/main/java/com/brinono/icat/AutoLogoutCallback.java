/*
 * Passes a result object, together with the activity given at construction, to
 * AutoLogoutActivity.handleLogoutResult.
 */
package com.brinono.icat;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.Unit;

public final class AutoLogoutCallback implements androidx.activity.result.ActivityResultCallback, NavigationBarView.b_2 {
    public final ICatBaseActivity activity;

    public AutoLogoutCallback(ICatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object obj) {
        // Both casts are unchecked: activity must really be an AutoLogoutActivity and obj a Unit,
        // or a ClassCastException is thrown.
        AutoLogoutActivity.handleLogoutResult((AutoLogoutActivity) activity, (Unit) obj);
    }
}
