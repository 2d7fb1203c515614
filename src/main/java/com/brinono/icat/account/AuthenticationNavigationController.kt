/*
 * Declares the account navigation actions: login and logout use activity result launchers, profile
 * and web pages open from an Activity, and getShopIntent returns the shop Intent without starting
 * it.
 */
package com.brinono.icat.account

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import results.LogInResult
import results.LogOutResult

interface AuthenticationNavigationController {

    fun login(launcher: ActivityResultLauncher<LogInResult>)

    fun logout(launcher: ActivityResultLauncher<LogOutResult>)

    fun openProfile(activity: Activity)

    fun getShopIntent(activity: Activity): Intent

    fun openExtendedProfile(activity: Activity)

    fun openManageWholesalers(activity: Activity)

    fun openShop(activity: Activity)
}
