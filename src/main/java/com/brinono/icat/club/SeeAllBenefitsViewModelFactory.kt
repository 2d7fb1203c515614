/*
 * Creates SeeAllBenefitsViewModel with a date stream built from one DateTime.
 */
package com.brinono.icat.club

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.joda.time.DateTime
import io.reactivex.rxjava3.core.Observable

class SeeAllBenefitsViewModelFactory(
    private val repository: ClubLandingRepository,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The moment is captured once per create call, so the filtering date never advances.
        val dateProvider: Observable<DateTime> = Observable.just(
            DateTime(),
        )

        return SeeAllBenefitsViewModel(repository, dateProvider) as T
    }
}
