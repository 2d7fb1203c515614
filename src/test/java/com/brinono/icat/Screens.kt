/*
 * Test helpers that read and tap screens built from classic views, Compose, or both. settle runs
 * the main looper forward so posted work completes. texts walks the view tree depth-first and
 * switches to the semantics tree wherever a Compose root sits. clickText tries a clickable view
 * first and then a clickable Compose node. consentGivenAsGuest runs the splash, then the consent
 * screen it asks for, and hands the consent result back to the splash.
 */
package com.brinono.icat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.consent.awaitMain
import com.brinono.icat.icatbuy.ICatSplashActivity
import com.se.module.seconsent.R
import com.se.module.seconsent.SEConsent
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.activities.LoginConsentManagerActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lets the main looper run what is due within the given time (coroutines, Rx on main, fragment transactions). */
fun settle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** The texts shown on screen, from views and from Compose's semantics tree. */
fun View.texts(): List<String> = when {
    // A view that is not VISIBLE hides its whole subtree, Compose roots inside it included.
    visibility != View.VISIBLE -> emptyList()
    // This branch comes before the ViewGroup branch because when takes the first match, and
    // Compose text lives in semantics nodes, not child views; unmerged nodes give each Text its
    // own entry.
    this is ViewRootForTest -> semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * Starts from the decor view, so text in the action bar and in the content both count.
 */
fun Activity.texts(): List<String> = window.decorView.texts()

private fun View.composeRoots(): List<ViewRootForTest> = when (this) {
    is ViewRootForTest -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
    else -> emptyList()
}

/**
 * Matches the whole text, ignoring case, then walks up from the label to the first clickable view,
 * itself included, so a label inside a clickable row taps the row. If no ancestor is clickable,
 * the result is null and the search goes on with the next siblings.
 */
private fun View.clickableWithText(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text?.toString()?.equals(text, ignoreCase = true) == true ->
        generateSequence<View>(this) { it.parent as? View }.firstOrNull { it.isClickable }
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).clickableWithText(text) }
    else -> null
}

/** Taps what shows the text: a clickable view, or a Compose node with a click action. */
fun Activity.clickText(text: String) = window.decorView.clickText(text)

fun View.clickText(text: String) {
    // A view match wins over a Compose match; settle after the tap lets the click handler's posted
    // work run.
    clickableWithText(text)?.let { it.performClick(); settle(); return }
    // Merged semantics folds child text into the clickable parent node, so a button's label is
    // found on the node that owns OnClick. With no match, the error lists every text shown.
    val node = composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) }
        } ?: error("nothing to tap shows \"$text\": ${texts()}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** The first start, as a guest: the splash asks for consent, given with Continue (analytics ticked or not). */
fun consentGivenAsGuest(analytics: Boolean) {
    // Clearing the token and the user id makes the consent check run as for a guest with no stored
    // consent.
    SEConsentModule.setAccessToken(null)
    SEConsent.setUserId(null, RuntimeEnvironment.getApplication())
    val splash = Robolectric.buildActivity(ICatSplashActivity::class.java).setup().get()
    val start = awaitMain { shadowOf(splash).nextStartedActivityForResult ?: return@awaitMain null }
    val screen = Robolectric.buildActivity(LoginConsentManagerActivity::class.java, start.intent).setup().get()
    // Row 0 of consent_list is taken as the analytics row; its is_checked view is clicked only
    // when analytics is true, so false leaves that row as the screen first shows it.
    val analyticsRow = awaitMain { screen.findViewById<RecyclerView>(R.id.consent_list).getChildAt(0) }
    if (analytics) analyticsRow.findViewById<View>(R.id.is_checked).performClick()
    screen.findViewById<View>(R.id.btn_continue).performClick()
    // Robolectric does not return results by itself: this hands the consent screen's result code
    // and intent to the splash as its activity result.
    shadowOf(splash).receiveResult(start.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    // Empties the splash's started-activity queue; count forces the lazy sequence, so a later
    // nextStartedActivity sees nothing left over from this helper.
    generateSequence { shadowOf(splash).nextStartedActivity }.count()
}
