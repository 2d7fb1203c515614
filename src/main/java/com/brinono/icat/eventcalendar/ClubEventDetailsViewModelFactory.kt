/*
 * Builds ClubEventDetailsViewModel for ViewModelProvider, deriving its account tier stream from
 * the tier repository and passing the event id, event repository and logger through unchanged.
 */
package com.brinono.icat.eventcalendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import arrow.core.Option
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.club.ClubTierDetailsRepository
import com.brinono.icat.club.FirestoreRepository
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Observable

class ClubEventDetailsViewModelFactory(private val clubTierDetailsRepository: ClubTierDetailsRepository,
                                       private val eventId: String?,
                                       private val repository: FirestoreRepository,
                                       private val analyticsLogger: AnalyticsLogger
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is accepted, and any other class, including a subclass,
        // reaches the IllegalArgumentException; this check is what makes the unchecked cast below
        // hold.
        if (modelClass == ClubEventDetailsViewModel::class.java) {
            // Emits None when there is no account or its tier is null, otherwise Some(tier).
            val accountTierObservable: Observable<Option<ClubBrinonoTier>> = ObservableMap(clubTierDetailsRepository.observeAccountState()) { accountState ->
                Option.fromNullable(accountState.accountOrNull?.clubTier)
            }
            return ClubEventDetailsViewModel(accountTierObservable, eventId, repository, analyticsLogger) as T
        }
        throw IllegalArgumentException()
    }
}
