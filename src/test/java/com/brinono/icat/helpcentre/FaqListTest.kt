/*
 * Opens the FAQ list activity and waits for its four questions to be laid out. It then taps the
 * first question's header twice, checking that its answer goes from hidden to shown and back. Each
 * wait goes through awaitMain with a block that yields null until the expected state holds.
 */
package com.brinono.icat.helpcentre

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brinono.icat.ICatApplication
import com.brinono.icat.R
import com.brinono.icat.consent.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// G3: the FAQ list shows Remote Config's faq_list; a question's header expands its answer and
// collapses it again.
@RunWith(RobolectricTestRunner::class)
class FaqListTest {
    private val app = ApplicationProvider.getApplicationContext<ICatApplication>()

    @Test
    fun faqsFromRemoteConfigExpandAndCollapse() {
        val activity = Robolectric.buildActivity(FaqListActivity::class.java, Intent(app, FaqListActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.faqRecyclerView)
        // takeIf gives null until exactly four rows exist, so the rows are read only once the list
        // is complete.
        val rows = awaitMain { (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == 4 } }
        assertEquals("How do I find a product?", rows[0].findViewById<TextView>(R.id.question).text.toString())
        assertEquals("How do I join the club?", rows[3].findViewById<TextView>(R.id.question).text.toString())

        // Re-reads the first row on every call instead of holding one view, so each check sees the
        // row as it is after the latest click.
        fun answer() = list.getChildAt(0).findViewById<TextView>(R.id.answer)
        assertEquals(View.GONE, answer().visibility)
        list.getChildAt(0).findViewById<View>(R.id.header).performClick()
        // The answer's text is checked only once it is visible.
        awaitMain { answer().takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Open the Catalogue tab and choose a category, or use the search field at the top of the screen.",
            answer().text.toString())
        list.getChildAt(0).findViewById<View>(R.id.header).performClick()
        awaitMain { answer().takeIf { it.visibility == View.GONE } }
    }
}
