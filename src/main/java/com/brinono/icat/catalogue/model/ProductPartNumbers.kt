/*
 * Pairs a catalogue number with an item number, and getPartNumbers builds one only when both are
 * present.
 */
package com.brinono.icat.catalogue.model

data class ProductPartNumbers(val catNo: String, val itemNo: String)
