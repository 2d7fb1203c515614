/*
 * Small iterable helpers: a predicate test and a lockstep walk over two iterables.
 */
package com.brinono.icat.utils.collections

fun <T> Iterable<T>.containsWhere(func: (T) -> Boolean) =
    this.firstOrNull(func) != null

/**
 * For lists of 3 and 5 items, func runs 3 times with index 0, 1 and 2.
 */
inline fun <A, B> forEachInBoth(a: Iterable<A>, b: Iterable<B>, func: (A, B, Int) -> Unit) {
    val iteratorA = a.iterator()
    val iteratorB = b.iterator()
    var index = 0
    // Stops as soon as either iterable runs out
    while (iteratorA.hasNext() && iteratorB.hasNext()) {
        func(iteratorA.next(), iteratorB.next(), index)
        index++
    }
}
