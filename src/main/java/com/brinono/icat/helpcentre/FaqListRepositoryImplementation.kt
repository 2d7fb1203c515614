/*
 * Reads FAQ JSON from remote config once, when the repository is constructed, and publishes the
 * decoded list through LiveData.
 */
package com.brinono.icat.helpcentre

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.brinono.icat.icatbuy.ICatRemoteConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FaqListRepositoryImplementation(
        remoteConfig: FirebaseRemoteConfig
) : FaqListRepository {

    /**
     * Any failure to fetch or decode gives an empty list, so the screen shows no entries instead
     * of crashing.
     */
    private val parsedItems: List<FaqItem> = try {
        val json = with(ICatRemoteConfig) { remoteConfig.getFaqItems() }
        Json.decodeFromString(ListSerializer(FaqItem.serializer()), json)
    } catch (e: Exception) {
        Log.e("FaqListRepositoryImplementation", "failed to parse FAQ items")
        emptyList()
    }

    /**
     * Starts empty and is then set to the parsed list. Because value is set synchronously,
     * construction must happen on the main thread.
     */
    override val faqItems: MutableLiveData<List<FaqItem>> = MutableLiveData<List<FaqItem>>(emptyList()).apply {
        value = parsedItems
    }
}
