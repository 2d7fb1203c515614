/*
 * Builds the benefits screen's state by combining the repository's benefits and account details
 * with a date stream, then filtering the content through filterClubContentForDisplay.
 */
package com.brinono.icat.club

import androidx.lifecycle.ViewModel
import org.joda.time.DateTime
import com.brinono.icat.banners.ClubContentItem
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Observable

class SeeAllBenefitsViewModel(
    private val repository: ClubLandingRepository,
    private val dateProvider: Observable<DateTime>,
) : ViewModel() {
    data class ViewState(
        val title: String?,
        val items: List<ClubContentItem>
    )

    /**
     * Nothing is emitted until all three sources have emitted; after that, any change recomputes
     * the list. A failed account-details result becomes null details rather than an error, so
     * filtering still runs.
     */
    val benefitsViewState: Observable<ViewState> = ObservableMap(
        Observables.combineLatest(
            repository.benefits,
            dateProvider,
            repository.observeAccountDetails(),
        )
    ) { (benefits, date, accountDetails) ->
        ViewState(
            title = "Club Benefits",
            items = filterClubContentForDisplay(benefits,
                accountDetails.getOrNull()?.accountDetails,
                date,
            ),
        )
    }
}
