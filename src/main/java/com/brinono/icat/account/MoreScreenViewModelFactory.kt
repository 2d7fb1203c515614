/*
 * Returns the More screen view model for any requested class; modelClass is not checked, and the
 * cast is unchecked.
 */
package com.brinono.icat.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MoreScreenViewModelFactory(
    val repository: MoreItemsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =

        MoreScreenViewModelImpl(
            repository = repository
        ) as T
}
