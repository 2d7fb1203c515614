/*
 * Builds JoinClubViewModel around a single shared repository for the ViewModelProvider.
 */
package com.brinono.icat.banners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinono.icat.club.JoinClubRepository

class JoinClubViewModelFactory(
    private val repository: JoinClubRepository,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so this view model is returned whatever class is requested.
        return JoinClubViewModel(repository) as T
    }
}
