package com.brinono.icat.productdetails

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.brinono.icat.cataloguetab.createPicassoProvider
import com.brinono.icat.cataloguetab.settle
import com.brinono.icat.cataloguetab.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The activity's fragments and their children, depth first. */
fun FragmentActivity.allFragments(): List<Fragment> {
    fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::walk)
    return supportFragmentManager.fragments.flatMap(::walk)
}

/** Product details as the app opens them (ProductDetailsActivity with CAT_NO and ITEM_ID). */
fun openProductDetails(catNo: String, itemNo: String? = null): ProductDetailsActivity {
    createPicassoProvider()
    val intent = Intent(ApplicationProvider.getApplicationContext(), ProductDetailsActivity::class.java)
        .putExtra("CAT_NO", catNo).putExtra("ITEM_ID", itemNo)
    return Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
}

// B5: product details as the app opens them: title, price, barcodes and technical data sections and
// documents from the server; the product lands in the recent bookmarks.
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {

    @Test
    fun productDetailsShowTheServersProductAndSaveARecent() {
        val activity = openProductDetails("30MWP", "30MWP")
        val root = activity.window.decorView
        settle { "Installation instructions" in shownTexts(root) }
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Weatherproof Switch", "Item no. 30MWP", "\$24", "Technical data", "Barcodes", "Installation instructions", "Product brochure")))

        val fragment = activity.allFragments().filterIsInstance<ProductDetailsFragment>().single()
        val recents = fragment.bookmarksClient.getRecentItemsObservable().blockingFirst()
        assertTrue(recents.toString(), recents.any { it.catNo == "30MWP" && it.itemNo == "30MWP" && it.displayName == "Weatherproof Switch" })
    }
}
