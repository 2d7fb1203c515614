/*
 * Response model listing a data subject's purposes in one language, with status and messages.
 */
package com.se.module.seconsent.models.response

data class PreferenceCenterPurposesByIdentifier (

	val DataSubjectId: String,
	val Language: String,
	val Purposes : List<PurposesByIdentifier>,
	val Status : Int,
	val messages : List<String>
)
