/*
 * Computes a DiffUtil result between two lists: items count as the same when the key function
 * gives equal keys, and as unchanged when the items themselves are equal.
 */
package com.brinono.icat.utils

import androidx.recyclerview.widget.DiffUtil

fun <DATA, KEY> calculateSimpleDiff(
    oldItems: List<DATA>,
    newItems: List<DATA>,
    getItemKey: (DATA) -> KEY
): DiffUtil.DiffResult {

    val diffCallback = object : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldKey = getItemKey(oldItems[oldItemPosition])
            val newKey = getItemKey(newItems[newItemPosition])
            return oldKey == newKey
        }

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }

    // calculateDiff runs on the calling thread and detects moves by default.
    return DiffUtil.calculateDiff(diffCallback)
}
