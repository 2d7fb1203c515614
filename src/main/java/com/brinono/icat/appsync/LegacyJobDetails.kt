/*
 * Pairs a legacy job, which can be reassigned, with its product details.
 */
package com.brinono.icat.appsync

import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.jobs.LegacyJob

data class LegacyJobDetails(
    var job: LegacyJob,
    val details: List<ProductDetail>
)
