/*
 * Launches OpenSourceLicensesActivity and finds list entries in the Compose semantics tree,
 * scrolling the list to those further down. It taps ZXing and reads the licence dialog that opens.
 * That dialog is a View-based window outside the rule's tree, so its text is gathered by walking
 * its views.
 */
package com.brinono.icat.opensourcelibraries

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// G4: the licences screen (as NavigationController.goToLicenses opens it from More) lists the
// libraries of raw aboutlibraries with ZXing and Batch; a library opens its licence text.
@RunWith(RobolectricTestRunner::class)
class OpenSourceLicensesTest {
    @get:Rule
    val compose = createAndroidComposeRule<OpenSourceLicensesActivity>()

    /**
     * Collects the text of every TextView under a view, depth first. Views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun librariesListedAndLicenceShown() {
        compose.onNodeWithText("Open source licences").assertExists()
        compose.onNodeWithText("AppCompat").assertExists()
        // Entries beyond the visible part of the scrollable list may be absent from the tree until
        // scrolled to, so onNodeWithText alone could miss them.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Batch.com Android SDK"))
        compose.onNodeWithText("Batch.com Android SDK").assertExists()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("ZXing"))
        compose.onNodeWithText("Apache-2.0 license").assertExists()
        compose.onNodeWithText("ZXing").performClick()
        compose.waitForIdle()
        // the licence dialog shows the text of raw zxing_license
        val dialog = ShadowDialog.getLatestDialog()
        // A substring match on any one TextView is enough, so the full licence text need not be
        // compared.
        assertTrue(texts(dialog.window!!.decorView).any { "Zebra Crossing" in it })
    }
}
