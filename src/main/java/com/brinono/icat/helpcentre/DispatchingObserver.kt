/*
 * Lets one Observer class serve several LiveData subscriptions by casting target and each emitted
 * value to the types that the case chosen by what expects.
 */
package com.brinono.icat.helpcentre

import androidx.lifecycle.Observer
import com.brinono.icat.productdetails.ProductImagesFragment
import com.brinono.icat.productdetails.ProductImagesWithSelectedIndex
import bus.handler.MessageHandler

// Routes each observed value to the handler selected by [what].
class DispatchingObserver(val target: kotlin.Any?, val what: kotlin.Int) :
    Observer<kotlin.Any?> {

    override fun onChanged(t: kotlin.Any?) {
        // Any code other than 0 or 1 goes to MessageHandler, so a target of the wrong type fails
        // with a ClassCastException when a value arrives.
        when (what) {
            0 -> FaqListActivity.setAdapterItems(target as FaqRecyclerViewAdapter, t as List<FaqListItem>)
            1 -> ProductImagesFragment.onImagesLoaded(
                target as ProductImagesFragment,
                t as ProductImagesWithSelectedIndex
            )
            else -> (target as MessageHandler).handleMessage(t)
        }
    }
}
