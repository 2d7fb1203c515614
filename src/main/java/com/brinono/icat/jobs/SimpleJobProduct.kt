/*
 * Mutable data holder that fills the JobProduct properties straight from its constructor; its
 * retailPriceString is always empty, whatever retailPrice holds.
 */
package com.brinono.icat.jobs

data class SimpleJobProduct(
    override var addedDate: Int,
    override var catNo: String,
    override var image: String?,
    override var itemNo: String,
    override var quantity: Int,
    override var retailPrice: String?,
    override var displayName: String?,
    override var rangeName: String?,
    override var uom: String?
) : JobProduct {
    override val retailPriceString: CharSequence
        get() = ""
}
