/*
 * Describes one colour option by id, colour code and RGB value.
 */
package com.brinono.icat.productdetails

data class ProductColor(val id: String, val colorCode: String, val colorRGB: String)
