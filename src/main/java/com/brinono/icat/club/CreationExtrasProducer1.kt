/*
 * Supplies CreationExtras for view model creation. An explicit producer wins; otherwise the
 * owner's default extras are used when the owner provides them, else CreationExtras.Empty.
 */
package com.brinono.icat.club

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Function0
import kotlin.Lazy

class CreationExtrasProducer1(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The elvis branch runs only when extrasProducer is null, because its result type is
        // non-null; reading owner.value then forces the Lazy.
        return extrasProducer?.invoke()
            ?: when (val ownerValue = owner.value) {
                is HasDefaultViewModelProviderFactory -> ownerValue.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
    }
}
