/*
 * Serves recent search suggestions, registering its fixed authority and query-only database mode
 * once, when the instance is constructed.
 */
package com.brinono.icat.icatbuy

import android.content.SearchRecentSuggestionsProvider

class ICatRecentSearchProvider : SearchRecentSuggestionsProvider() {

    init {
        setupSuggestions(AUTHORITY, MODE)
    }

    companion object {
        val AUTHORITY = "com.brinono.icat.icatbuy.ICatRecentSearchProvider"
        val MODE: Int = DATABASE_MODE_QUERIES
    }
}
