/*
 * Drives the scanner flow by hand. scan opens the catalogue tab, taps Scanner, builds the
 * BarcodeScannerActivity that was started, and takes the camera intent it started for a result. It
 * then primes BarcodeCaptureActivity with a barcode, runs it and feeds its result back to the
 * scanner. A known barcode must start ProductDetailsActivity with its catalogue and item numbers
 * and finish the scanner; an unknown one must show a toast, start nothing and finish.
 */
package com.brinono.icat.barcodes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.brinono.icat.cataloguetab.clickText
import com.brinono.icat.cataloguetab.openCatalogueTab
import com.brinono.icat.cataloguetab.settle
import com.brinono.icat.cataloguetab.shownTexts
import com.brinono.icat.productdetails.ProductDetailsActivity
import com.google.zxing.client.android.BarcodeCaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// B11: the Scanner tool of the catalogue home; the camera (stand-in) reads a barcode, which is looked
// up in the bundled barcode and catalogue databases and opens that item's details; an unknown
// barcode tells the user.
@RunWith(RobolectricTestRunner::class)
class BarcodeScanTest {

    /** Taps Scanner on the catalogue home and lets the camera read [barcode]: the scanner activity. */
    private fun scan(barcode: String): BarcodeScannerActivity {
        val tabs = openCatalogueTab()
        clickText(tabs.window.decorView, "Scanner")
        // Pops the scanner's start from the tabs activity's queue.
        val scannerIntent = shadowOf(tabs).nextStartedActivity
        assertEquals(BarcodeScannerActivity::class.java.name, scannerIntent.component!!.className)
        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java, scannerIntent).setup().get()

        val cameraIntent = shadowOf(scanner).nextStartedActivityForResult.intent
        // Robolectric records a startActivityForResult in both queues. Popping the plain one as
        // well keeps later nextStartedActivity checks on this scanner from seeing the camera
        // intent.
        shadowOf(scanner).nextStartedActivity // the same start, in the plain queue
        // Set before the capture activity is built, so the run below reads this barcode.
        BarcodeCaptureActivity.setNextBarcode(barcode)
        val camera = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, cameraIntent).setup().get()
        // receiveResult hands the capture activity's result code and intent to the scanner's
        // onActivityResult, as returning from the camera would.
        shadowOf(scanner).receiveResult(cameraIntent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        return scanner
    }

    @Test
    fun scannedBarcodeOpensItsProductAndAnUnknownOneIsReported() {
        val scanner = scan("9300000000035")
        var details: Intent? = null
        // Repeats until the scanner has started something, keeping that intent; the lookup's
        // outcome reaches the scanner only after some idling.
        settle { shadowOf(scanner).nextStartedActivity?.also { details = it } != null }
        assertEquals(ProductDetailsActivity::class.java.name, details!!.component!!.className)
        assertEquals("30MWP", details!!.getStringExtra("CAT_NO"))
        assertEquals("30MWPGY", details!!.getStringExtra("ITEM_ID"))
        assertTrue(scanner.isFinishing)

        // Sets up Picasso's provider before the details screen loads images.
        com.brinono.icat.cataloguetab.createPicassoProvider()
        val product = Robolectric.buildActivity(ProductDetailsActivity::class.java, details).setup().get()
        settle { shownTexts(product.window.decorView).containsAll(listOf("Weatherproof Switch", "Installation instructions")) }
        assertTrue(shownTexts(product.window.decorView).toString(), shownTexts(product.window.decorView).containsAll(listOf("Weatherproof Switch", "Item no. 30MWPGY")))

        // A second scan builds a fresh tabs activity and scanner, so nothing carries over from the
        // first.
        val unknown = scan("4000000000006")
        settle { unknown.isFinishing }
        assertEquals("Could not find item with barcode", ShadowToast.getTextOfLatestToast())
        // null means the unknown barcode started no further activity.
        assertEquals(null, shadowOf(unknown).nextStartedActivity)
    }
}
