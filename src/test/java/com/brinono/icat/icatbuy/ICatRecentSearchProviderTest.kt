/*
 * Saves two queries through SearchRecentSuggestions, then polls the provider's suggestion URI
 * until both come back as text.
 */
package com.brinono.icat.icatbuy

import android.app.Application
import android.app.SearchManager
import android.net.Uri
import android.provider.SearchRecentSuggestions
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// G8: the manifest's provider serves the recent search queries that were saved through it.
@RunWith(RobolectricTestRunner::class)
class ICatRecentSearchProviderTest {

    @Test
    fun savedQueriesComeBackAsSuggestions() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Taking AUTHORITY and MODE from the provider class keeps the saves and the query below on
        // the same provider.
        val suggestions = SearchRecentSuggestions(context, ICatRecentSearchProvider.AUTHORITY, ICatRecentSearchProvider.MODE)
        suggestions.saveRecentQuery("circuit breaker", null)
        suggestions.saveRecentQuery("power point", null)

        val uri = Uri.parse("content://${ICatRecentSearchProvider.AUTHORITY}/${SearchManager.SUGGEST_URI_PATH_QUERY}")
        // each save runs on its own thread
        val shown = (1..50).asSequence().map {
            Thread.sleep(20)
            context.contentResolver.query(uri, null, null, arrayOf(""), null)!!.use { cursor ->
                val column = cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)
                generateSequence { if (cursor.moveToNext()) cursor.getString(column) else null }.toList()
            }
        }.firstOrNull { it.size >= 2 }.orEmpty()
        // Comparing sets leaves the suggestion order unchecked.
        assertEquals(setOf("power point", "circuit breaker"), shown.toSet())
    }
}
