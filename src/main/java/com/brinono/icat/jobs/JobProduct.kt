/*
 * Describes a mutable product line within a job, with quantity, pricing and display fields.
 */
package com.brinono.icat.jobs

interface JobProduct {
    var catNo: String
    var itemNo: String
    var quantity: Int
    var retailPrice: String?
    var uom: String?
    var displayName: String?
    var rangeName: String?
    var image: String?
    var addedDate: Int
    val retailPriceString: CharSequence
}
