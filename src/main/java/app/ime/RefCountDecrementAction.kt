/*
 * Passes d() - 1 to k on refCount, then throws IllegalStateException if d() is below zero and
 * returns whether d() is exactly zero.
 */
package app.ime

class RefCountDecrementAction (val refCounted: AdapterRegistry.AdapterWithRefCount<Any?>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val refCount = refCounted.refCount
        refCounted.refCount.k(refCount.d() - 1)
        check(!(refCount.d() < 0)) {
            "AdapterWithRefCount.decrementRefCount called too many times " +
                "(refCount=${refCount.d()})"
        }
        return if (refCount.d() == 0) {
            true
        } else {
            false
        }
    }
}
