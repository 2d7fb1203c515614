/*
 * One purpose's id, label, description and status strings, with an optional external reference.
 */
package com.se.module.seconsent.models.response

data class PurposesByIdentifier (

	val Id : String,
	val Label : String,
	val Description: String,
	val Status: String,
	val TransactionStatus: String,
	val ExternalReference: String?

)
