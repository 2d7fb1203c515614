/*
 * Builds the club event list view model with its repositories, tier stream and the
 * SavedStateHandle that the saved-state factory supplies for each creation.
 */
package com.brinono.icat.eventcalendar

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import arrow.core.Option
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.club.FirestoreRepository
import androidx.savedstate.SavedStateRegistryOwner
import io.reactivex.rxjava3.core.Observable

class ClubEventListViewModelFactory(
    private val firestoreRepository: FirestoreRepository,
    private val accountTierObservable: Observable<Option<ClubBrinonoTier>>,
    private val clubEventConfigRepository: ClubEventListConfigRepository,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(
    owner,
    defaultArgs,
) {
    /**
     * key and modelClass are ignored and a ClubEventListViewModelImpl is always returned, so
     * asking this factory for any other ViewModel class fails with a ClassCastException where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = ClubEventListViewModelImpl(
        firestoreRepository,
        accountTierObservable,
        clubEventConfigRepository,
        handle,
    ) as T
}
