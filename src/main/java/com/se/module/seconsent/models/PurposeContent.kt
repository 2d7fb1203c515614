/*
 * Holds a purpose's title and definition text for one language.
 */
package com.se.module.seconsent.models

data class PurposeContent(val title: String, val definition: String, val language: String)
