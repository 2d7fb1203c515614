/*
 * Pairs a catalogue number with an item number as one comparable value.
 */
package com.brinono.icat.jobs

data class JobProductNumbers(
    val catNo: String,
    val itemNo: String,
)
