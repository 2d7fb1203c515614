package com.brinono.icat.productdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brinono.icat.R
import com.brinono.icat.cataloguetab.settle
import com.brinono.icat.cataloguetab.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// B6: tapping the product image opens the images screen: a pager over the product's images on the
// one shown, with a thumbnail strip; a thumbnail pages to its image.
@RunWith(RobolectricTestRunner::class)
class ProductImagesTest {

    @Test
    fun imageTapOpensThePagerOnThatImage() {
        val details = openProductDetails("2000", "2000BK")
        settle { "Single Switch" in shownTexts(details.window.decorView) }
        val pager = details.findViewById<ViewPager>(R.id.productImagePager)
        settle { pager.childCount > 0 }
        pager.getChildAt(0).performClick()
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(ProductImagesActivity::class.java.name, intent.component!!.className)
        assertEquals("2000BK", intent.getStringExtra("ITEM_ID"))
        assertEquals("http://127.0.0.1:8080/images/black.png", intent.getStringExtra("IMAGE"))

        val images = Robolectric.buildActivity(ProductImagesActivity::class.java, intent).setup().get()
        val bigPager = images.findViewById<ViewPager>(R.id.productImagePager)
        val thumbnails = images.findViewById<RecyclerView>(R.id.imagesRecyclerView)
        settle { bigPager.adapter?.count == 3 && bigPager.currentItem == 1 }
        assertEquals(3, bigPager.adapter!!.count)
        assertEquals(3, thumbnails.adapter!!.itemCount)
        assertEquals(1, bigPager.currentItem) // white, black, grey: the black one shown
        // each page's image fills its page
        assertEquals(bigPager.height, bigPager.getChildAt(0).findViewById<View>(R.id.zoomImageView).height)

        thumbnails.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle { bigPager.currentItem == 2 }
        assertEquals(2, bigPager.currentItem)
    }
}
