/*
 * Drives the product details screen into its add-to-jobs fragment and checks every quantity change
 * the stepper makes against the Realm store. Jobs are written straight into Realm first. The
 * screen is found by walking all fragments, and its rows are read by label after forcing a layout.
 * Each step up waits on the row's subtitle before the next tap, and Realm is polled after each
 * change, so the shown count and the stored count are checked separately. The job made from the
 * menu joins the same list instance read earlier.
 */
package com.brinono.icat.fragments

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.R
import com.brinono.icat.jobs.RealmJob
import com.brinono.icat.jobstab.JobsScreens
import com.brinono.icat.texts
import com.brinono.icat.jobstab.JobsScreens.idleUntil
import com.brinono.icat.jobstab.ShadowPlaceGeocoder
import com.brinono.icat.productdetails.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// C3: from product details, Add to jobs sets the product's quantity in each job with a stepper, and
// its menu makes a new job.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPlaceGeocoder::class])
class AddItemToJobsFragmentTest {

    /**
     * Clears stored jobs, marks legacy data as migrated so no migrated jobs join the list, and
     * registers the Picasso provider.
     */
    @Before
    fun setUp() = JobsScreens.setUp()

    /**
     * Collects every fragment, nested ones included, depth first: each fragment comes before its
     * own children.
     */
    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::walk)
        return supportFragmentManager.fragments.flatMap(::walk)
    }

    /**
     * Maps each bound row's label text to its view. A repeated label would keep only the last row.
     * The map keeps the list's order, which the newest-first check relies on.
     */
    private fun rows(list: RecyclerView): Map<String, View> {
        // Measuring unconstrained and laying out 1000 by 4000 makes the list bind its rows, so
        // there are child views to read.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.label).text.toString() }
    }

    /** What Realm holds: job name -> quantity of the product's item in it (0 when absent). */
    private fun storedQuantities(itemNo: String): Map<String, Int> = JobsScreens.withRealm { realm ->
        realm.query(RealmJob::class).find().associate { job -> job.name to (job.realmProducts.firstOrNull { it.itemNo == itemNo }?.quantity ?: 0) }
    }

    /** Taps the job's + as a user does: each tap once the last one shows. */
    private fun stepUp(list: RecyclerView, job: String, times: Int) = repeat(times) {
        // The stored count before the tap sets the text to wait for: with 2 stored, it waits for
        // Has 3 of these. getValue finds the job because storedQuantities lists every job, with 0
        // when the job lacks the product.
        val before = storedQuantities("30MWP").getValue(job)
        rows(list).getValue(job).findViewById<View>(R.id.stepUpButton).performClick()
        // Waiting on the subtitle keeps one tap from landing before the previous one has shown.
        idleUntil("${before + 1} in $job") { rows(list).getValue(job).findViewById<TextView>(R.id.subtitle).text.toString() == "Has ${before + 1} of these" }
    }

    @Test
    fun quantitiesPerJobAndANewJobFromTheMenu() {
        // Both jobs are written before the screen opens. Their createdOn values, 1 and 2, set the
        // newest-first order checked below.
        JobsScreens.withRealm { realm ->
            realm.writeBlocking {
                copyToRealm(RealmJob(name = "Office", address = "1 Main Road", createdOn = 1))
                copyToRealm(RealmJob(name = "Garage", address = "3 Side Street", createdOn = 2))
            }
        }
        // Catalogue and item number are both 30MWP, the item number that storedQuantities looks
        // for.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("CAT_NO", "30MWP").putExtra("ITEM_ID", "30MWP")
        val activity = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        // The product must have loaded before Add to jobs is tapped.
        idleUntil("the product") { activity.window.decorView.texts().contains("Weatherproof Switch") }
        activity.findViewById<View>(R.id.addToJobsButton).performClick()
        // The fragment may sit under another fragment, hence the walk over all of them. Waiting
        // until it is resumed means its view is ready.
        idleUntil("the add to jobs screen") { activity.allFragments().any { it is AddItemToJobsFragment && it.isResumed } }
        // single fails if more than one such fragment is present.
        val screen = activity.allFragments().filterIsInstance<AddItemToJobsFragment>().single()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.add_to_job_recycler_view)
        // Both jobs listed and the product's view visible mean the list and the product are ready.
        idleUntil("both jobs and the product") { rows(list).keys == setOf("Office", "Garage") && screen.itemView.visibility == View.VISIBLE }
        assertEquals(listOf("Garage", "Office"), rows(list).keys.toList()) // newest first

        // Three separate taps on Office take it from 0 to 3, each one waited on.
        stepUp(list, "Office", 3)
        // The screen already shows 3; this waits for the store to hold the same.
        idleUntil("3 in Office") { storedQuantities("30MWP")["Office"] == 3 }
        stepUp(list, "Garage", 1)
        idleUntil("1 in Garage") { storedQuantities("30MWP") == mapOf("Office" to 3, "Garage" to 1) }
        // The stored line item carries the product's catalogue number and name, not only its item
        // number. single also asserts that Office holds exactly one product.
        val stored = JobsScreens.withRealm { realm -> realm.query(RealmJob::class, "name == $0", "Office").find().single().realmProducts.single().let { listOf(it.catNo, it.displayName) } }
        assertEquals(listOf("30MWP", "Weatherproof Switch"), stored)

        // Down to none removes it from the job
        rows(list).getValue("Garage").findViewById<View>(R.id.stepDownButton).performClick()
        // Garage still appears, with 0, because storedQuantities reports every job.
        idleUntil("none in Garage") { storedQuantities("30MWP") == mapOf("Office" to 3, "Garage" to 0) }

        // New job from the menu, then the product added to it
        ShadowPlaceGeocoder.addPlace("8 New Street", -37.9, 145.1)
        // The new-job action comes from the activity's options menu, while the dialog it opens is
        // a child of the add-to-jobs fragment.
        shadowOf(activity).clickMenuItem(R.id.newJob)
        // Idling the main looper lets the dialog fragment attach before it is looked up by its
        // tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("Add Job") as AddJobFragment
        dialog.requireView().findViewById<EditText>(R.id.name).setText("Bathroom")
        dialog.requireView().findViewById<EditText>(R.id.address).setText("8 New Street")
        // The address was registered with ShadowPlaceGeocoder just above.
        dialog.requireView().findViewById<Button>(R.id.addJobButton).performClick()
        // The new job shows in the same list instance that was read before.
        idleUntil("the new job listed") { "Bathroom" in rows(list) }
        stepUp(list, "Bathroom", 2)
        // Office and Garage keep their values while Bathroom gets 2.
        idleUntil("2 in Bathroom") { storedQuantities("30MWP") == mapOf("Office" to 3, "Garage" to 0, "Bathroom" to 2) }
    }
}
