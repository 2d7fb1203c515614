/*
 * Describes a purpose by id, grant state, default language and translated texts.
 */
package com.se.module.seconsent.models

data class SEPurpose(val id: String, val granted: Boolean, val defaultLanguage: String, val translations: ArrayList<PurposeContent>)
