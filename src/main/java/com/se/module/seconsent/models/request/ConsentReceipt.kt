/*
 * Request payload holding an identifier, request details, purpose statuses and values keyed by
 * DataElements.
 */
package com.se.module.seconsent.models.request

import com.se.module.seconsent.services.onetrust.DataElements

data class ConsentReceipt(
    val identifier: String,
    val requestInformation: String,
    val purposes: List<PurposeStatus>,
    val dsDataElements: Map<DataElements, String>
)
