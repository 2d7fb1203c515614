/*
 * Entry-set base whose membership test and removal go through the backing map. An entry counts
 * only when both its key and its value match.
 */
package app.collections

internal abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : SetBase<E>() {

    final override operator fun contains(element: E): Boolean {
        return (this as HashEntrySet<K, V, E>).map.containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        val map = (this as HashEntrySet<K, V, E>).map
        map.checkIsMutable()

        val index = map.findKey(element.key)
        // A missing key or a different stored value returns false and leaves the map untouched.
        if (index < 0 || map.values!![index] != element.value) return false

        map.removeKeyAt(index)
        return true
    }
}
