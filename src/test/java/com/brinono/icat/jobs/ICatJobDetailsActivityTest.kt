/*
 * Stores one job with three products in Realm, then opens job details the way the app does, from
 * the intent the jobs list starts. It checks the range grouping, the retail total, editing,
 * deleting and opening a product. A second test opens the same job straight from createIntent and
 * checks the share intent. Rows are found by walking the whole view tree for ProductItemView, and
 * each step waits with idleUntil until the screen or the store shows the result.
 */
package com.brinono.icat.jobs

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.ICatJobDetailsActivity
import com.brinono.icat.ICatTabIdentifier
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.R
import com.brinono.icat.jobstab.JobsScreens
import com.brinono.icat.jobstab.JobsScreens.idleUntil
import com.brinono.icat.texts
import com.brinono.icat.productdetails.ProductDetailsActivity
import com.brinono.icat.views.ProductItemView
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// C4 job details, opened from the jobs list as the app does.
@RunWith(RobolectricTestRunner::class)
class ICatJobDetailsActivityTest {

    @Before
    fun setUp() = JobsScreens.setUp()

    /**
     * Kitchen holds three products across two ranges: Classic with two and Alpha with one. They
     * are stored in an order that differs from the order the screen shows.
     */
    private fun storeKitchenJob() = JobsScreens.withRealm { realm ->
        realm.writeBlocking {
            copyToRealm(RealmJob(name = "Kitchen", address = "2 Oak Ave", createdOn = 1, realmProducts = realmListOf(
                RealmJobProduct(catNo = "C100", itemNo = "I100", quantity = 2, retailPrice = "10.50", displayName = "Switch white", rangeName = "Classic"),
                RealmJobProduct(catNo = "C200", itemNo = "I200", quantity = 1, retailPrice = "99.00", displayName = "Dimmer", rangeName = "Alpha"),
                RealmJobProduct(catNo = "C101", itemNo = "I101", quantity = 3, retailPrice = "5.25", displayName = "Switch black", rangeName = "Classic"),
            )))
        }
    }

    /** Opens the Jobs tab and taps the first job: the intent the list builds. */
    private fun openFromJobsList(): Intent {
        // The real tabs screen builds the intent, so the test uses the extras the app itself
        // passes.
        val tabs = Robolectric.buildActivity(ICatTabsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        tabs.bottomNavigationView.findViewById<View>(ICatTabIdentifier.JOBS.menuItemId).performClick()
        // A lambda, because the list may not exist yet. Each call looks it up again and forces a
        // layout, giving null until the tab's view is present.
        val list = { tabs.findViewById<RecyclerView>(R.id.jobs_recycler_view)?.apply { measure(0, 0); layout(0, 0, 1000, 3000) } }
        idleUntil("the job in the list") { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()
        // The started intent is returned rather than followed, so the caller can build job details
        // from it.
        return shadowOf(tabs).nextStartedActivity
    }

    /**
     * Walks the view tree one level at a time. Each level is the children of the previous level's
     * view groups, and the walk stops at the first empty level. Every ProductItemView found at any
     * depth is returned.
     */
    private fun rows(activity: ICatJobDetailsActivity): List<ProductItemView> =
        generateSequence(listOf<View>(activity.window.decorView)) { level -> level.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<ProductItemView>().toList()

    @Test
    fun productsByRangeWithTotalEditDeleteAndOpen() {
        storeKitchenJob()
        val intent = openFromJobsList()
        val controller = Robolectric.buildActivity(ICatJobDetailsActivity::class.java, intent).setup()
        val activity = controller.get()
        // Three rows means all stored products have been bound.
        idleUntil("the job's products") { rows(activity).size == 3 }

        // Ranges in order, each with its products, and the retail total (whole dollars, as the app shows it)
        val shown = activity.findViewById<View>(R.id.scroll_view).texts()
        // Filtering to these strings keeps their on-screen order: job name, address, then Alpha
        // before Classic, each range followed by its products.
        assertEquals(listOf("Kitchen", "2 Oak Ave", "Alpha", "Dimmer", "Classic", "Switch white", "Switch black"),
            shown.filter { it in setOf("Kitchen", "2 Oak Ave", "Alpha", "Dimmer", "Classic", "Switch white", "Switch black") })
        // Worked total: 2 x 10.50 + 1 x 99.00 + 3 x 5.25 = 135.75, shown as 135.
        assertEquals("135", activity.findViewById<android.widget.TextView>(R.id.retail_total).text.toString())

        // Edit: name and address become editable, Done keeps them
        shadowOf(activity).clickMenuItem(R.id.edit)
        activity.findViewById<EditText>(R.id.job_name_field).setText("Kitchen and laundry")
        activity.findViewById<EditText>(R.id.job_address_field).setText("4 Oak Ave")
        // delete an item while editing: Switch white (2 x 10.50)
        rows(activity).first { it.texts().contains("Switch white") }.deleteButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The second tap on the edit item ends editing, which is the Done named above and stores
        // the changes.
        shadowOf(activity).clickMenuItem(R.id.edit)
        // Waiting on the name and the product count together covers both the edit and the delete.
        idleUntil("the edit stored") {
            JobsScreens.withRealm { realm -> realm.query(RealmJob::class).find().single().let { it.name == "Kitchen and laundry" && it.realmProducts.size == 2 } }
        }
        val stored = JobsScreens.withRealm { realm -> realm.query(RealmJob::class).find().single().let { Triple(it.name, it.address, it.realmProducts.map { p -> p.itemNo }) } }
        // The remaining products keep their stored order, I200 then I101.
        assertEquals(Triple("Kitchen and laundry", "4 Oak Ave", listOf("I200", "I101")), stored)
        // Without Switch white: 99.00 + 3 x 5.25 = 114.75, shown as 114.
        idleUntil("the new total") { activity.findViewById<android.widget.TextView>(R.id.retail_total).text.toString() == "114" }
        assertEquals(2, rows(activity).size)

        // Open a product: product details with its catalogue and item numbers
        rows(activity).first { it.texts().contains("Dimmer") }.performClick()
        // The product row's click starts product details with the row's catalogue and item numbers
        // as CAT_NO and ITEM_ID.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, next.component?.className)
        assertEquals("C200" to "I200", next.getStringExtra("CAT_NO") to next.getStringExtra("ITEM_ID"))
    }

    // C5: Share sends the job as plain text through a mail chooser
    @Test
    fun shareSendsTheJobAsText() {
        storeKitchenJob()
        val id = JobsScreens.withRealm { realm -> realm.query(RealmJob::class).find().single().id }
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Opened directly through createIntent with the stored job's id, skipping the jobs list.
        val activity = Robolectric.buildActivity(ICatJobDetailsActivity::class.java, ICatJobDetailsActivity.createIntent(app, id)).setup().get()
        idleUntil("the job's products") { rows(activity).size == 3 }

        activity.findViewById<View>(R.id.share_button).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Choose mail client:", chooser.getStringExtra(Intent.EXTRA_TITLE))
        // The chooser wraps the send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        // The subject is iCat followed by the job name.
        assertEquals("iCat Kitchen", send.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        // Each product's name and quantity must appear in the text. The total line uses the same
        // whole-dollar 135 as the screen.
        listOf("Dimmer", "Quantity: 1", "Switch white", "Quantity: 2", "Switch black", "Quantity: 3", "Retail Total inc-GST: $135").forEach {
            assertTrue("\"$it\" missing from $text", text.contains(it))
        }
    }
}
