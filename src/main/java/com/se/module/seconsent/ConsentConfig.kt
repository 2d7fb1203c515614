/*
 * Builds three consent endpoint URLs from a base URL plus a preference center id and a collection
 * point id. It also keeps the API key and exposes a token fetched through TokenHelper on each
 * read. Only the secondary constructor fills the lateinit fields, so the private one is never used
 * on its own.
 */
package com.se.module.seconsent

import com.se.module.seconsent.helpers.TokenHelper
import java.io.Serializable
import java.net.URL

class ConsentConfig private constructor() : Serializable {

    lateinit var apiKey: String
    internal lateinit var preferenceURL: String
    internal lateinit var getTokenURL: String
    internal lateinit var collectionPointsUrl: String

    constructor(
            apiKey: String,
            baseApiUrl: String,
            preferenceCenterId: String,
            collectionPointId: String
    ) : this() {
        // Parsing throws if the base has no known protocol or an id holds characters not allowed
        // in a URI; normalize drops '.' and '..' path segments.
        preferenceURL =
                URL("$baseApiUrl/v2/reference-data/vendor-api/consent-manager/preferencecenters/$preferenceCenterId").toURI().normalize().toURL().toString()
        getTokenURL =
                URL("$baseApiUrl/v2/reference-data/vendor-api/consent-manager/collectionpoints/$collectionPointId/token").toURI().normalize().toURL().toString()
        collectionPointsUrl =
                URL("$baseApiUrl/v2/reference-data/vendor-api/consent-manager/consentreceipts").toURI().normalize().toURL().toString()
        this.apiKey = apiKey
    }

    /**
     * Computed on every access, so each read calls TokenHelper again with this config.
     */
    internal val apiToken: String
        get() = TokenHelper.getToken(this)
}
