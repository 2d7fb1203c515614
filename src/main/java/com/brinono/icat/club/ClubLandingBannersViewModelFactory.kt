/*
 * Returns a ClubLandingViewModel for any requested class, with the repository and an Observable
 * that emits the current time once. The cast to T is unchecked, so a different class fails only
 * where the result is used.
 */
package com.brinono.icat.club

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.core.Observable
import org.joda.time.DateTime

/**
 * Constructs [ClubLandingViewModel]s with the given [ClubLandingRepository].
 */
@Suppress("UNCHECKED_CAST")
class ClubLandingBannersViewModelFactory(
    private val bannersRepository: ClubLandingRepository
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        val newVoidObservable = Observable.just(DateTime())
        return ClubLandingViewModel(
            bannersRepository,
            newVoidObservable
        )
                as T
    }
}
