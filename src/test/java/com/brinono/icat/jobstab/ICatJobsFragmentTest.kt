/*
 * Opens the Jobs tab of the tabs activity and works the jobs list: the empty state, creating jobs
 * through the Add Job dialog, sorting by name, date and distance, and deleting through
 * multi-select. Places are registered with ShadowPlaceGeocoder before addresses are entered.
 * Device locations are set on the LocationManager shadow before the tab opens. Each step clicks a
 * view found by text or id, then waits with idleUntil until the shown names or the Realm store
 * match.
 */
package com.brinono.icat.jobstab

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.ICatTabIdentifier
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.R
import com.brinono.icat.fragments.AddJobFragment
import com.brinono.icat.jobs.RealmJob
import com.brinono.icat.jobstab.JobsScreens.idleUntil
import com.brinono.icat.texts
import com.brinono.icat.jobstab.JobsScreens.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// C1 jobs list and C2 create job, from the Jobs tab of the tabs screen.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPlaceGeocoder::class])
class ICatJobsFragmentTest {

    /**
     * Each test starts with no stored jobs.
     */
    @Before
    fun emptyStore() = JobsScreens.setUp()

    private fun openJobsTab(): ICatTabsActivity {
        val activity = Robolectric.buildActivity(ICatTabsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.bottomNavigationView.findViewById<View>(ICatTabIdentifier.JOBS.menuItemId).performClick()
        // The tab counts as open only once its fragment is resumed.
        idleUntil("the jobs tab") { jobsFragment(activity) != null }
        return activity
    }

    /**
     * Looks one level down, in each top-level fragment's child manager. It gives null until the
     * jobs fragment is resumed, which makes it the readiness check for openJobsTab.
     */
    private fun jobsFragment(activity: ICatTabsActivity) = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ICatJobsFragment>().firstOrNull()?.takeIf { it.isResumed }

    private fun shownJobNames(activity: ICatTabsActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.jobs_recycler_view)
        // Forcing a layout of 1000 by 4000 binds enough rows to read every job name.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.label).text.toString() }
    }

    /**
     * The Add Job dialog must already be shown; the caller opens it and idles first.
     */
    private fun createJob(activity: ICatTabsActivity, name: String, address: String) {
        val fragment = jobsFragment(activity)!!
        val dialog = fragment.childFragmentManager.findFragmentByTag("Add Job") as AddJobFragment
        val view = dialog.requireView()
        val add = view.findViewById<Button>(R.id.addJobButton)
        // Add stays disabled until both name and address have text. The three checks cover no
        // fields, the name only, then both.
        assertFalse("add is off while both fields are empty", add.isEnabled)
        view.findViewById<EditText>(R.id.name).setText(name)
        assertFalse("add is off while the address is empty", add.isEnabled)
        view.findViewById<EditText>(R.id.address).setText(address)
        assertTrue(add.isEnabled)
        add.performClick()
        idleUntil("job $name in the list") { name in shownJobNames(activity) }
        // The dialog closes after adding: either it is being removed or it is already detached.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun createTwoJobsSortThemAndDeleteOne() {
        // Both addresses are registered before the jobs are created, so each new job can be given
        // the coordinates of its address.
        ShadowPlaceGeocoder.addPlace("5 High Street, Kew", -37.80, 145.03)
        ShadowPlaceGeocoder.addPlace("1 Dock Road, Port Melbourne", -37.84, 144.94)
        val activity = openJobsTab()
        // With no jobs stored, the tab shows its empty state, whose Create a job button opens the
        // dialog.
        assertTrue(activity.window.decorView.texts().contains("You have no jobs yet"))

        withText(activity.window.decorView, "Create a job").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        createJob(activity, "Apartment rewire", "5 High Street, Kew")
        // The date order checked below depends on the two jobs having different creation times.
        Thread.sleep(5) // the second job is created later
        // Once a job is listed, the dialog opens from the add button instead of the empty state.
        activity.findViewById<View>(R.id.button_add_new_job).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        createJob(activity, "Warehouse fit-out", "1 Dock Road, Port Melbourne")

        // Sorted by name (the default), then by date (newest first)
        assertEquals(listOf("Apartment rewire", "Warehouse fit-out"), shownJobNames(activity))
        // Date order puts the newer Warehouse fit-out first; switching back to name restores
        // alphabetical order.
        withText(activity.window.decorView, activity.getString(R.string.sort_jobs_date)).performClick()
        idleUntil("date order") { shownJobNames(activity) == listOf("Warehouse fit-out", "Apartment rewire") }
        withText(activity.window.decorView, activity.getString(R.string.sort_jobs_name)).performClick()
        idleUntil("name order") { shownJobNames(activity) == listOf("Apartment rewire", "Warehouse fit-out") }

        // Maps each stored job name to its address and latitude.
        val stored = JobsScreens.withRealm { realm -> realm.query(RealmJob::class).find().associate { it.name to (it.address to it.latitude) } }
        // -37.84 is the latitude registered for that address, so the job stored the geocoded
        // point.
        assertEquals("1 Dock Road, Port Melbourne" to -37.84, stored["Warehouse fit-out"])

        // Multi-select delete: long press selects the first job, the action mode's delete removes it
        val list = activity.findViewById<RecyclerView>(R.id.jobs_recycler_view)
        // shownJobNames has laid the list out, so child 0 is Apartment rewire, the first by name.
        list.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The delete item belongs to the action mode that the long press started.
        activity.findViewById<View>(R.id.delete_selected_jobs).performClick()
        idleUntil("one job left") { shownJobNames(activity) == listOf("Warehouse fit-out") }
        // The store must lose the job too, not only the list.
        assertEquals(listOf("Warehouse fit-out"), JobsScreens.withRealm { realm -> realm.query(RealmJob::class).find().map { it.name } })
    }

    @Test
    fun distanceSortFollowsTheDeviceLocation() {
        // Two jobs have coordinates and one has none; the one without stays last in every order
        // checked here.
        JobsScreens.withRealm { realm ->
            realm.writeBlocking {
                copyToRealm(RealmJob(name = "City office", address = "Collins Street", createdOn = 1, latitude = -37.815, longitude = 144.965))
                copyToRealm(RealmJob(name = "Beach house", address = "The Esplanade, Sorrento", createdOn = 2, latitude = -38.34, longitude = 144.74))
                copyToRealm(RealmJob(name = "No address", createdOn = 3))
            }
        }
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Coarse location permission is granted so the location reads set up below are allowed.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        // Every provider is enabled with the same last fix, close to Beach house's coordinates, so
        // whichever provider the app asks gives the same point.
        listOf("gps", "network", "passive").forEach { provider ->
            locations.setProviderEnabled(provider, true)
            locations.setLastKnownLocation(provider, android.location.Location(provider).apply { latitude = -38.30; longitude = 144.70 })
        }
        val activity = openJobsTab()
        idleUntil("three jobs") { shownJobNames(activity).size == 3 }
        // Name order is the default, and here it matches the distance order from the first fix.
        assertEquals(listOf("Beach house", "City office", "No address"), shownJobNames(activity))

        withText(activity.window.decorView, activity.getString(R.string.sort_jobs_distance)).performClick()
        // From the first fix, Beach house is closer than City office.
        idleUntil("distance order") { shownJobNames(activity) == listOf("Beach house", "City office", "No address") }
        // Moving to the city puts the city job first
        locations.simulateLocation(android.location.Location("gps").apply { latitude = -37.81; longitude = 144.96 })
        // A new fix near City office's coordinates reorders the list without another tap, so the
        // distance sort follows location updates.
        idleUntil("distance order from the city") { shownJobNames(activity) == listOf("City office", "Beach house", "No address") }
    }
}
