package com.brinono.icat.account

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.se.module.elneria.accountmanager.AccountAccessActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account screens the authenticator opens (SystemAccountManagerShadow starts them from the caller). */
object AccountSystem {
    val clientId: String get() = com.brinono.icat.icatbuy.ICatRemoteConfig.getClientId(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())

    fun pending(caller: Activity) =
        shadowOf(caller).peekNextStartedActivity()?.component?.className == AccountAccessActivity::class.java.name

    /** Runs the authenticator's activity that [caller] started; a grant dialog, if shown, is answered with [allow]. */
    fun runPending(caller: Activity, allow: Boolean = true): AccountAccessActivity {
        val activity = Robolectric.buildActivity(AccountAccessActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        SignIn.idleUntil(500, orGiveUp = true) { activity.isFinishing }
        if (!activity.isFinishing) {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(if (allow) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE)?.performClick()
            SignIn.idleUntil { activity.isFinishing }
        }
        return activity
    }
}
