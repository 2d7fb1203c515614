/*
 * Filters each section's entries down to those whose visibility set contains the current login
 * state.
 */
package com.brinono.icat.account

import androidx.lifecycle.ViewModel
import com.brinono.icat.banners.LoginVisibility
import kotlinx.coroutines.flow.combine

class MoreScreenViewModelImpl(
    repository: MoreItemsRepository
) : ViewModel(), MoreScreenViewModel {

    /**
     * combine reruns the filter whenever either flow emits, so a login change refilters the latest
     * sections.
     */
    override val items =

        combine(
            repository.observeLoggedInState(),
            repository.items
        ) { isLoggedIn, itemState ->

            itemState.map { section ->

                section.copy(
                    items = section.items.filter { item ->

                        val state = LoginVisibility.fromBoolean(isLoggedIn)

                        // Sections stay in the list even when every entry is filtered out.
                        state in item.loginVisibility
                    }
                )
            }
        }
}
