/*
 * Exposes the More screen's sections as a Flow.
 */
package com.brinono.icat.account

import kotlinx.coroutines.flow.Flow

interface MoreScreenViewModel {

    val items: Flow<List<MoreScreenItemSection>>
}
