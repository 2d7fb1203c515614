/*
 * Builds ClubTierDetailsViewModel from the supplied repository for ViewModelProvider, and throws
 * IllegalArgumentException for any other class.
 */
package com.brinono.icat.club

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ClubTierDetailsViewModelFactory(
    private val repository: ClubTierDetailsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass != ClubTierDetailsViewModel::class.java)
            throw IllegalArgumentException()

        // The cast holds because the class was checked above.
        @Suppress("UNCHECKED_CAST")
        return ClubTierDetailsViewModel(repository) as T
    }
}
