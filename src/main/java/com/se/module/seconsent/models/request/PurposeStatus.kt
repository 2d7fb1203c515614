/*
 * Pairs a purpose Id with a TransactionType that is nullable and can be reassigned.
 */
package com.se.module.seconsent.models.request

data class PurposeStatus(
    val Id: String,
    var TransactionType: TransactionType?
)
