/*
 * Callable that dispatches on type: 0 hands target and argument to
 * ICatCognitoIdentityProvider.callWithRef and returns its result, while any other value passes
 * holder.c and the list to holder.a.h and returns null.
 */
package com.brinono.icat.icatbuy

import gb.n_2
import kotlin.jvm.internal.a0_2
import java.util.concurrent.Callable

class ProviderCallable(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Callable<Any?> {
    // type selects which task runs on target with argument
    override fun call(): Any? {
        return when (type) {
            0 -> ICatCognitoIdentityProvider.callWithRef(
                target as ICatCognitoIdentityProvider,
                argument as a0_2
            )
            else -> {
                // These casts throw ClassCastException if target or argument is not of the
                // expected type.
                val holder = target as n_2
                val list = argument as List<*>
                holder.a.h(holder.c, list)
                null
            }
        }
    }
}
