/*
 * takeIfProbablyImage rejects null or blank strings, anything containing "pdf" in any case, and
 * anything containing "p_File_Ext=". isDiscontinued checks only the first "tag" filter option.
 */
@file:JvmName("ProductListingKt")

package com.brinono.icat.catalogue.model

internal fun String?.takeIfProbablyImage() =
    this?.takeIf { !it.isBlank() }
        ?.takeUnless {
            it.lowercase().contains("pdf")
                || it.contains("p_File_Ext=")
        }

val Entry.isDiscontinued
    get() = filterOptions.firstOrNull { it.code == "tag" }?.values
        .orEmpty()
        .contains("discontinued")
