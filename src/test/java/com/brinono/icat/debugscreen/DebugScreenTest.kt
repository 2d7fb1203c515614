package com.brinono.icat.debugscreen

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.batch.android.Batch
import com.brinono.icat.ICatApplication
import com.brinono.icat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// G5: the debug screen (opened from More) shows the preview date (today) and the Batch installation
// id, which a tap copies.
@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {
    private val app = ApplicationProvider.getApplicationContext<ICatApplication>()

    @Test
    fun installationIdShownAndCopied() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java, Intent(app, DebugActivity::class.java)).setup().get()
        val today = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd").print(org.joda.time.DateTime())
        assertTrue(activity.findViewById<TextView>(R.id.dateDisplay).text.startsWith(today))
        val id = activity.findViewById<TextView>(R.id.batchInstallationId)
        assertEquals(Batch.User.getInstallationID(), id.text.toString())
        id.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(Batch.User.getInstallationID(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied Batch installation Id", ShadowToast.getTextOfLatestToast())
    }
}
