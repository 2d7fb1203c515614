/*
 * Opens product details from a bookmark or from a catalogue and item number. It pushes
 * ProductDetailsFragment and can pass a source view as the shared image element. Fragments that
 * are not StackContentFragment do not navigate.
 */
package com.brinono.icat.cataloguetab

import android.view.View
import androidx.fragment.app.Fragment
import com.brinono.icat.R
import com.brinono.icat.bookmarks.Bookmark
import com.brinono.icat.fragments.stacks.StackContentFragment
import com.brinono.icat.productdetails.ProductDetailsFragment

fun Fragment.openProductPopup(
    bookmark: Bookmark,
    sourceView: View? = null
) {
    openProductPopup(bookmark.catNo, bookmark.itemNo, sourceView)
}

fun Fragment.openProductPopup(
    catNo: String,
    itemNo: String,
    sourceView: View? = null
) {
    val popupFragment = ProductDetailsFragment.newInstance(catNo, itemNo)

    (this as? StackContentFragment)?.pushFragment(
        popupFragment,
        sourceView?.let {
            // The map is keyed by the shared transition name. With no source view it is null.
            mapOf(
                requireContext().getString(R.string.product_image_shared_element_transition) to it
            )
        }
    )
}
