/*
 * Forwards each call to the wrapped producer, so the result is whatever that producer returns at
 * that moment.
 */
package com.brinono.icat.club

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0

class StoreOwnerProducer2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
