/*
 * Returns the view model store of the lazily resolved owner. The first call forces the Lazy, and
 * later calls reuse that same owner.
 */
package com.brinono.icat.club

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0
import kotlin.Lazy

class ViewModelStoreProducer1(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
