package com.brinono.icat.club

import androidx.lifecycle.ViewModel
import org.joda.time.DateTime as b_2
import com.brinono.icat.banners.ClubContentItem
import io.reactivex.rxjava3.kotlin.Observables as a_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap as a0_2
import io.reactivex.rxjava3.core.Observable as k_2

class SeeAllBenefitsViewModel(
    private val repository: ClubLandingRepository,
    private val dateProvider: k_2<b_2>,
) : ViewModel() {
    data class ViewState(
        val title: String?,
        val items: List<ClubContentItem>
    )

    /**
     * Rebuilt from the latest benefits, date and account details together; a null account-details
     * value is passed on as null for filtering.
     */
    val benefitsViewState: k_2<ViewState> = a0_2(
        a_2.combineLatest(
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
