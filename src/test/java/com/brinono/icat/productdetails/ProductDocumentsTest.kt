package com.brinono.icat.productdetails

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.brinono.icat.ICatHelper
import com.brinono.icat.R
import com.brinono.icat.cataloguetab.clickText
import com.brinono.icat.cataloguetab.settle
import com.brinono.icat.cataloguetab.shownTexts
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// B7: a product's documents filtered by type in the filter sheet; a document downloaded from the
// document host (after the once-only warning) and handed to a PDF viewer; the datasheet page opened;
// a document the host lacks is reported.
@RunWith(RobolectricTestRunner::class)
class ProductDocumentsTest {

    @Test
    fun documentsAreFilteredDownloadedAndOpened() {
        val activity = openProductDetails("30MWP", "30MWP")
        val root = activity.window.decorView
        settle { "Installation instructions" in shownTexts(root) }

        // The filter sheet lists "All Documents" and the product's document types; picking one
        // leaves only its documents.
        activity.findViewById<android.view.View>(R.id.brochuresTitleContainer).performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        settle { "Brochures" in shownTexts(sheet) }
        assertEquals(listOf("All Documents", "Instructions", "Brochures", "Done"), shownTexts(sheet))
        clickText(sheet, "Brochures")
        clickText(sheet, "Done")
        settle { "Installation instructions" !in shownTexts(root) }
        assertTrue(shownTexts(root).contains("Product brochure"))
        assertFalse(shownTexts(root).contains("Installation instructions"))

        // The first download asks first; Download fetches the PDF over HTTPS and opens it in a viewer.
        clickText(root, "Product brochure")
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shownTexts(warning.window!!.decorView).contains(activity.getString(R.string.pdf_download_message)))
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        fun nextViewer(): Intent? = shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity
        fun awaitViewer(): Intent {
            var viewer: Intent? = null
            settle(15000) { nextViewer()?.also { viewer = it } != null }
            return viewer ?: throw AssertionError("no activity started")
        }
        val viewer = awaitViewer()
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals("com.brinono.icat.fileprovider", viewer.data!!.authority)
        val downloaded = File(activity.getExternalFilesDir(null), "documents/classic-brochure.pdf")
        assertArrayEquals(File("stubs/server/data/catalogue/documents/classic-brochure.pdf").readBytes(), downloaded.readBytes())

        // The warning is shown once only: the next download goes straight ahead.
        val dialogsBefore = ShadowDialog.getShownDialogs().size
        clickText(root, "Product brochure")
        assertEquals("application/pdf", awaitViewer().type)
        assertTrue(ShadowDialog.getShownDialogs().drop(dialogsBefore).none { it is AlertDialog })

        // The datasheet button opens the selected item's datasheet page outside the app.
        assertNull(nextViewer())
        activity.findViewById<android.view.View>(R.id.datasheetButton).performClick()
        assertEquals("https://catalogue.example/au/en/product-pdf/30MWP", awaitViewer().dataString)
    }

    @Test
    fun aDocumentTheHostLacksIsReportedAndNothingOpens() {
        val activity = openProductDetails("2000", "2000")
        val root = activity.window.decorView
        settle { "Wiring diagram" in shownTexts(root) }
        ICatHelper.setShowPDFDownloadWarning(activity, false)
        clickText(root, "Wiring diagram")
        settle(15000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Error downloading brochure", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(File(activity.getExternalFilesDir(null), "documents/2000-wiring.pdf").exists())
    }
}
