/*
 * Declares the two sides of the product details screen. The View methods let the presenter show
 * loading state, titles, product data, colour options, images and bookmark state, and open links
 * or the add-to-job screen. The Presenter methods receive the user's actions: locate, datasheet,
 * item selection, bookmark and add to jobs.
 */
package com.brinono.icat.productdetails

import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.catalogueapi.models.ProductDetailJSON
import com.brinono.icat.icatbuy.BasePresenter

/**
 * Contracts for the product details View and Presenter.
 */
interface ProductDetailsContract {

    interface View {

        fun openLocator()

        fun openLink(url: String?)

        fun showLoadingView()
        fun hideLoadingView()

        fun handleProductLoadingFailure()

        fun setProductTitle(title: String, subtitle: String?)

        fun setProduct(row: ProductDetail, item: ProductDetailJSON, price: Double?)

        fun showColorOptions(items: List<ProductColor>)

        fun setSelectedColor(colorLabel: String?)

        fun setSelectedItem(itemNo: String)

        fun showProductImage(row: ProductDetail?, item: ProductDetailJSON?)

        fun setDescription(description: String?)

        fun showBookmarked(bookmarked : Boolean)

        fun openAddToJobView(itemNo : String?, catNo : String?)
    }

    /**
     * The shown fragment calls subscribe in onResume and unsubscribe in onPause.
     */
    interface Presenter : BasePresenter {

        fun locatePressed()

        fun datasheetSelected()

        /**
         * May return null. The fragment saves this value in its instance state and passes it when
         * opening the full-screen images.
         */
        fun selectedItemNo() : String?

        fun onSelectItem(itemNo: String)

        fun onPressBookmark()

        fun addToJobsSelected()
    }
}
