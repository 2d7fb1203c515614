/*
 * Response model for a preference centre: its id, purposes with per-language texts, a status code
 * and messages, plus three nullable fields.
 */
package com.se.module.seconsent.models.response

data class PreferenceCenter (

	val PreferenceCentreId : String,
	val Purposes : List<PurposesWithLanguages>,
	val Status : Int,
	val messages : List<String>,
	val DisplayNotificationPurpose: Boolean?,
	val Language: String?,
	val Languages: List<String>?
)
