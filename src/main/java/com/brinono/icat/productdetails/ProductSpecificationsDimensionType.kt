package com.brinono.icat.productdetails

/**
 * Ordinals follow declaration order, so reordering these constants changes their ordinals.
 */
enum class ProductSpecificationsDimensionType {
    Height,
    Width,
    Depth,
    EmbeddedDepth
}
