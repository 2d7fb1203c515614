package com.brinono.icat.cataloguetab

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Texts of the visible views under [view]. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the row (the nearest clickable view) that shows [text]. */
fun clickText(root: View, text: String) {
    fun find(view: View): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View = find(root) ?: throw AssertionError("no \"$text\" in ${shownTexts(root)}")
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets the main looper run until [done] holds (the stand-in servers answer on other threads). */
fun settle(timeoutMs: Long = 8000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
}

/**
 * Robolectric creates the manifest's content providers only when first asked for; Picasso's provider
 * must exist before Picasso.get() (a device creates it at start).
 */
fun createPicassoProvider() {
    if (PicassoContext.get(null) == null) Robolectric.setupContentProvider(PicassoProvider::class.java, "com.brinono.icat.com.squareup.picasso")
}
private val PicassoContext = PicassoProvider::class.java.getDeclaredField("context").apply { isAccessible = true }

/** The app's tabs, as the splash opens them, with the Catalogue tab tapped. */
fun openCatalogueTab(): ICatTabsActivity {
    createPicassoProvider()
    val activity = Robolectric.buildActivity(ICatTabsActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.tab_menu_item_icat
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

// B1: the Catalogue tab shows the categories of the server's navigation tree, with the taxonomy tabs
// and the tools; the Range tab shows the range tree.
@RunWith(RobolectricTestRunner::class)
class CatalogueHomeTest {

    @Test
    fun catalogueHomeShowsCategoriesFromTheServer() {
        val activity = openCatalogueTab()
        val root = activity.window.decorView
        settle { "Lighting" in shownTexts(root) }
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Switches and Sockets", "Lighting", "Fans", "Scanner", "Locate")))

        val tabs = activity.findViewById<TabLayout>(R.id.taxonomyTabSelector)
        tabs.getTabAt(1)!!.select()
        settle { "Slimline Series" in shownTexts(root) }
        assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(listOf("Classic Series", "Slimline Series")))
    }
}
