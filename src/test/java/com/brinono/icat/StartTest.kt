/*
 * Robolectric tests of the app's start: the Application's setup, the bottom tabs and their back
 * behaviour, the first-run tutorial, and the base activity's reactions to token errors, a
 * minimum-version update and a rooted device. Each test first sets the tutorial flag with
 * tutorialSeen, because the tabs activity reads it when it starts, and then launches the activity
 * through launchTabs. started drains the activities an activity opened, latest first, so each
 * queue can be read only once.
 */
package com.brinono.icat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoriesFragment
import com.brinono.icat.cataloguetab.settle
import com.brinono.icat.club.ClubLandingFragment
import com.brinono.icat.fragments.stacks.StackRootFragment
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

// Jobs A1 and A3-A5: the app's start, the tabs, the first-run tutorial and the base activity's duties.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so each use reads the current Application; the cast throws ClassCastException if
     * the running Application is of another class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ICatApplication

    /** The manifest's Picasso provider, created as a device does at start (Robolectric leaves it to the test). */
    @Before
    fun providers() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.brinono.icat.com.squareup.picasso")
    }

    private fun tutorialSeen(seen: Boolean) {
        // The permission is granted before launch, so it is already held when the tabs activity
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // commit writes synchronously, so the flag is stored before launchTabs builds the activity
        // that reads it.
        app.getSharedPreferences(ICatTabsActivity.TUTORIAL_PREFERENCES, 0)
            .edit().putBoolean(ICatTabsActivity.HAS_VIEWED_TUTORIAL, seen).commit()
    }

    /** The activities started from this one, the latest first. */
    private fun started(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /**
     * A null intent builds the activity with a default launch intent; settle lets its startup
     * fragment transactions and posted work run.
     */
    private fun launchTabs(intent: Intent? = null) =
        Robolectric.buildActivity(ICatTabsActivity::class.java, intent).setup().also { settle() }

    @Test
    fun applicationStartsInjectedAndFollowsTheAccountStream() {
        // Lets the Application's asynchronous start-up work finish before its fields are checked.
        settle()
        // the injected fields are set, and the account stream (logged out) cleared the user properties
        assertNotNull(app.analyticsLogger)
        // Passes only for a non-empty value: "" becomes null on the right and fails against "",
        // while a value such as "1.0" equals itself.
        assertEquals(app.remoteConfig.getString("minimum_app_version"), app.remoteConfig.getString("minimum_app_version").ifEmpty { null })
        // True only once the subject has emitted at least once.
        assertTrue(app.remoteConfigUpdateSubject.hasValue())
        assertTrue(ShadowLog.getLogsForTag("TealiumAnalyticsLogger").any { it.msg.startsWith("setting user properties") })
    }

    @Test
    fun tabsShowClubThenSwitchAndBackReturnsToClub() {
        tutorialSeen(true)
        val activity = launchTabs().get()
        // texts reads both views and Compose nodes, so the tab labels are found whichever way the
        // bar is drawn.
        assertTrue(activity.texts().containsAll(listOf("Club", "Catalogue", "Jobs")))
        assertTrue(activity.currentTabFragment is ClubLandingFragment)

        // Setting selectedItemId runs the selection listener just as a tap does.
        activity.bottomNavigationView.selectedItemId = ICatTabIdentifier.JOBS.menuItemId
        settle()
        assertTrue(activity.currentTabFragment is JobsStackRootFragment)

        // Back from a non-Club tab returns to Club and does not finish the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(activity.currentTabFragment is ClubLandingFragment)
        assertFalse(activity.isFinishing)

        // A category pushed on the Catalogue tab stays there while Jobs is open, and back on Jobs
        // still returns to Club; the Catalogue tab, opened again, pops it on back.
        activity.bottomNavigationView.selectedItemId = ICatTabIdentifier.CATALOG.menuItemId
        // Waits until the category list shows Lighting, because the catalogue loads after the tab
        // opens.
        settle { "Lighting" in activity.texts() }
        activity.clickText("Lighting")
        // The reference is kept so the same fragment instance can be checked after the tab
        // switches.
        val catalogue = activity.currentTabFragment as StackRootFragment
        // Opening the category pushes exactly one entry onto the tab's own child back stack.
        settle { catalogue.childFragmentManager.backStackEntryCount == 1 }
        activity.bottomNavigationView.selectedItemId = ICatTabIdentifier.JOBS.menuItemId
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(activity.currentTabFragment is ClubLandingFragment)
        activity.bottomNavigationView.selectedItemId = ICatTabIdentifier.CATALOG.menuItemId
        settle()
        // The Catalogue tab's child stack survived the trip to Jobs and back.
        assertEquals(1, catalogue.childFragmentManager.backStackEntryCount)
        assertTrue(catalogue.childFragmentManager.fragments.any { it is CatalogueSubcategoriesFragment && it.isVisible })
        // Back first pops the tab's child stack and stays on the tab.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(0, catalogue.childFragmentManager.backStackEntryCount)
        // Identity, not type: the tab shows the same fragment instance, not a new one.
        assertTrue(activity.currentTabFragment === catalogue)
    }

    @Test
    fun goToTabSwitchesTheOpenTabs() {
        tutorialSeen(true)
        val controller = launchTabs()
        ICatTabsActivity.goToTab(controller.get(), ICatTabIdentifier.CATALOG)
        val intent = shadowOf(controller.get()).nextStartedActivity
        // A device hands this intent to onNewIntent, as below, only for a single-top activity.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.packageManager.getActivityInfo(intent.component!!, 0).launchMode)
        // The started intent is not routed back by Robolectric, so it is handed over with
        // newIntent between pause and resume, the order in which a device calls onNewIntent.
        controller.pause().newIntent(intent).resume()
        settle()
        assertTrue(controller.get().currentTabFragment is CatalogStackRootFragment)
    }

    /** The first run's tutorial dialog over [activity]. */
    private fun tutorialView(activity: ICatTabsActivity) =
        (activity.supportFragmentManager.findFragmentByTag("tutorial") as DialogFragment).dialog!!.window!!.decorView

    @Test
    fun tutorialShowsOnTheFirstRunOnly() {
        tutorialSeen(false)
        val first = launchTabs().get()
        val dialogView = tutorialView(first)
        // Next twice and then Got it walks the tutorial to its end and dismisses it.
        dialogView.clickText("Next")
        dialogView.clickText("Next")
        dialogView.clickText("Got it")
        assertNull(first.supportFragmentManager.findFragmentByTag("tutorial"))
        // started lists the latest start first, so this is the tab intent sent when the tutorial
        // ended.
        assertEquals(ICatTabIdentifier.CLUB.name, started(first).first().getStringExtra("INTENT_EXTRA_TAB"))

        // The flag stored when the tutorial ended keeps the dialog from showing on this second
        // launch.
        val second = launchTabs().get()
        assertNull(second.supportFragmentManager.findFragmentByTag("tutorial"))
    }

    @Test
    fun tutorialFollowsASwipedPage() {
        tutorialSeen(false)
        val activity = launchTabs().get()
        val dialogView = tutorialView(activity)
        val pager = dialogView.findViewById<ViewPager>(R.id.content_switcher)
        // swiped on page by page to the last: the tabs follow, and its button ends the tutorial
        pager.currentItem = 1
        pager.currentItem = 2
        settle()
        // The tab intent started last is the one for page 2, which is the Jobs tab.
        assertEquals(ICatTabIdentifier.JOBS.name, started(activity).first().getStringExtra("INTENT_EXTRA_TAB"))
        dialogView.clickText("Got it")
        assertNull(activity.supportFragmentManager.findFragmentByTag("tutorial"))
    }

    @Test
    fun tokenErrorShowsSessionExpiredDialogThatLogsOut() {
        tutorialSeen(true)
        val activity = launchTabs().get()
        // The token error is raised directly on the authentication manager, with no network call.
        activity.authenticationManager.onTokenError(IllegalStateException("refresh refused"))
        settle()
        // The cast fails if the latest dialog is not an AndroidX AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Tapping the positive button starts the logout screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(AutoLogoutActivity::class.java.name, started(activity).first().component!!.className)
    }

    @Test
    fun minimumVersionAboveTheAppsLocksItOut() {
        tutorialSeen(true)
        val activity = launchTabs().get()
        // Nothing has been started yet, so the start checked below can come only from the config
        // update.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // Set as defaults because no fetch runs; onNext then makes the app compare the new minimum
        // with its own version.
        app.remoteConfig.setDefaultsAsync(mapOf<String, Any>("minimum_app_version" to "99.0.0"))
        app.remoteConfigUpdateSubject.onNext(Unit)
        settle()
        // single fails if the update started anything besides the lockout screen.
        assertEquals(VersionLockoutActivity::class.java.name, started(activity).single().component!!.className)
    }

    @Test
    fun rootedDeviceIsToldAndTheScreenCloses() {
        tutorialSeen(true)
        // Installing a package with this name is what makes the device count as rooted in this
        // test.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        // create only, not setup: the check finishes the activity during onCreate, before it would
        // resume.
        val activity = Robolectric.buildActivity(ICatTabsActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
        // The toast tells the user why the screen closed.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("couldn't verify the security of your device"))
    }
}
