/*
 * Thin static wrappers around two Android platform calls. One reads the app's recorded process
 * exit reasons and the other clears the light status bar appearance.
 */
package com.brinono.icat.utils.fragments;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public final class CompatApi {
    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package name matches the caller's own packages, pid 0 matches all processes, and
        // maxNum 0 means no limit on results.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void clearLightStatusBars(WindowInsetsController insetsController) {
        // An appearance of 0 with only the light-status-bar mask clears that one flag and leaves
        // other appearance bits unchanged.
        insetsController.setSystemBarsAppearance(
            0,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }
}
