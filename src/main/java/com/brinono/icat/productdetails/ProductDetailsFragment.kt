package com.brinono.icat.productdetails

/**
 * Private to this file, so only code in this file can use it.
 */
private const val FILTERS_TAG = "filters"
