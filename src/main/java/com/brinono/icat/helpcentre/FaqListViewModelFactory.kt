/*
 * Builds FaqViewModel with the given repository, for use by the activity's viewModels delegate.
 */
package com.brinono.icat.helpcentre

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FaqListViewModelFactory(
    val repository: FaqListRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast is sound only because this check confirms that T is FaqViewModel; a
        // request for any other class throws.
        if (modelClass == FaqViewModel::class.java) {
            return FaqViewModel(repository) as T
        } else {
            throw IllegalArgumentException("FaqListViewModelFactory" + " only constructs " + "FaqViewModel" + ", " + modelClass.simpleName + " requested")
        }
    }
}
