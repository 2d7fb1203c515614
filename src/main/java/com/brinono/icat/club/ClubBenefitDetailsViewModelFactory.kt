/*
 * Builds a ClubBenefitDetailsViewModel from the benefit id, repository and logger. Any other
 * requested class throws IllegalArgumentException, so the unchecked cast to T holds for the only
 * class returned.
 */
package com.brinono.icat.club

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinono.icat.account.ClubBenefitDetailsRepository
import com.brinono.icat.analytics.AnalyticsLogger

class ClubBenefitDetailsViewModelFactory(
    private val benefitId: String?,
    private val repository: ClubBenefitDetailsRepository,
    private val analyticsLogger: AnalyticsLogger
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T = when {
        modelClass == ClubBenefitDetailsViewModel::class.java -> {
            ClubBenefitDetailsViewModel(
                benefitId, repository, analyticsLogger
            )
        }
        else -> throw IllegalArgumentException()
    } as T
}
