package com.brinono.icat.debugscreen

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.batch.android.Batch
import com.brinono.icat.ICatApplication
import com.brinono.icat.R
import com.brinono.icat.cataloguetab.createPicassoProvider
import com.brinono.icat.cataloguetab.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// G5: the debug screen (opened from More) shows the preview date (today), the Batch installation
// id, which a tap copies, and the club content preview.
@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {
    private val app = ApplicationProvider.getApplicationContext<ICatApplication>()

    @Test
    fun installationIdShownAndCopied() {
        createPicassoProvider()
        val activity = Robolectric.buildActivity(DebugActivity::class.java, Intent(app, DebugActivity::class.java)).setup().get()
        val today = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd").print(org.joda.time.DateTime())
        assertTrue(activity.findViewById<TextView>(R.id.dateDisplay).text.startsWith(today))
        val id = activity.findViewById<TextView>(R.id.batchInstallationId)
        assertEquals(Batch.User.getInstallationID(), id.text.toString())
        id.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(Batch.User.getInstallationID(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied Batch installation Id", ShadowToast.getTextOfLatestToast())

        // The club content preview lists the logged-out banner after the Firestore stream's
        // ten-second wait, on RxJava's own schedulers.
        val banners = activity.findViewById<RecyclerView>(R.id.banners_recycler_view)
        settle(25_000) { banners.adapter?.itemCount == 1 }
        assertEquals(1, banners.adapter?.itemCount)
        assertTrue(activity.findViewById<View>(R.id.bannersView).isShown)
    }
}
