/*
 * Fixed set of taxonomy kinds, each with a human-readable label.
 */
package com.brinono.icat.catalogue.model

public enum class CatalogueTaxonomy(public val displayName: String) {
    ProductCategory("Product Category"),
    RangeSeries("Range/Series");

    /**
     * Derived from ordinal, so ProductCategory is 0 and RangeSeries is 1; reordering the constants
     * changes these ids.
     */
    val id: Int = ordinal
}
