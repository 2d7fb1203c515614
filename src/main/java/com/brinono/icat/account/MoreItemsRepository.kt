/*
 * Supplies the More screen's sections and a stream of login state.
 */
package com.brinono.icat.account

import kotlinx.coroutines.flow.Flow

interface MoreItemsRepository {

    val items: Flow<List<MoreScreenItemSection>>

    fun observeLoggedInState(): Flow<Boolean>
}
