package app.sorting

import app.callbacks.CollectionsHelper
import app.entries.Entry
import app.util.Ordering
import java.util.Comparator

/**
 * Comparator over [target] whose ordering is chosen by [kind]:
 * 0 ranks [SortEntry] values through an [EntrySorter], then compares their keys;
 * 1 applies the given comparator to [Entry] values, then falls back to [Entry.DEFAULT_ORDER];
 * any other kind compares by an array of selectors, the first non-zero result winning.
 */
class ChainedComparator(
    private val target: Any,
    private val kind: Int
) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            val sorter = target as EntrySorter
            val first = a as SortEntry
            val second = b as SortEntry
            // Rank decides first; the key order only breaks ties between equal ranks.
            val primary = Ordering.compare(EntrySorter.rankOf(first), EntrySorter.rankOf(second))
            if (primary != 0) primary else (sorter.keyOrder.comparator() as Comparator<Any?>).compare(first.key, second.key)
        }
        1 -> {
            val comparator = target as Comparator<Any?>
            val first = a as Entry
            val second = b as Entry
            val primary = comparator.compare(first, second)
            // Entries the given comparator treats as equal still get a fixed order from the
            // default.
            if (primary != 0) primary else Entry.DEFAULT_ORDER.compare(first, second)
        }
        else -> {
            // Selectors are tried in order, and later ones are evaluated only while earlier ones
            // tie. An empty array makes every pair equal.
            val selectors = target as Array<(Any?) -> Comparable<*>?>
            var result = 0
            for (selector in selectors) {
                val diff = CollectionsHelper.compare(selector(a), selector(b))
                if (diff != 0) {
                    result = diff
                    break
                }
            }
            result
        }
    }
}
