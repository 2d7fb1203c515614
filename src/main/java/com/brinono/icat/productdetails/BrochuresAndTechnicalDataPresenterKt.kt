/*
 * Maps specification codes to dimension types, and gives each type a display sort position and a
 * grouping code.
 */
package com.brinono.icat.productdetails

/**
 * Unknown codes yield null, so callers can tell which specifications are not dimensions.
 */
fun String.getDimensionTypeForSpecificationCode(): ProductSpecificationsDimensionType? {
    return when (this) {
        "ATS_N_HEIGHT" -> ProductSpecificationsDimensionType.Height
        "ATS_N_WIDTH" -> ProductSpecificationsDimensionType.Width
        "ATS_N_DEPTH" -> ProductSpecificationsDimensionType.Depth
        "ATS_N_EMBEDDING_DEPTH" -> ProductSpecificationsDimensionType.EmbeddedDepth
        else -> null
    }
}

/**
 * Ascending order is Width, Height, EmbeddedDepth, Depth, because EmbeddedDepth ranks 3 and Depth
 * ranks 4.
 */
val ProductSpecificationsDimensionType.sortOrder: Int
    get() {
        return when (this) {
            ProductSpecificationsDimensionType.Width -> 1
            ProductSpecificationsDimensionType.Height -> 2
            ProductSpecificationsDimensionType.Depth -> 4
            ProductSpecificationsDimensionType.EmbeddedDepth -> 3
        }
    }

/**
 * Depth and EmbeddedDepth share code 3, so any grouping or deduplication on this code treats the
 * two as the same dimension.
 */
val ProductSpecificationsDimensionType.uniquenessCode: Int
    get() {
        return when (this) {
            ProductSpecificationsDimensionType.Width -> 1
            ProductSpecificationsDimensionType.Height -> 2
            ProductSpecificationsDimensionType.Depth -> 3
            ProductSpecificationsDimensionType.EmbeddedDepth -> 3
        }
    }
