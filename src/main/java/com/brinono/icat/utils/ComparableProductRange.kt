/*
 * Wraps a product range name for sorting. A null name becomes "Other Items" and sorts after every
 * named range, while named ranges compare case-insensitively. Equality and hashing use the name
 * alone.
 */
package com.brinono.icat.utils

class ComparableProductRange(initName: String?) : Comparable<ComparableProductRange> {
    val name: String
    private val isOtherItems: Boolean

    init {
        name = initName ?: "Other Items"
        isOtherItems = initName == null
    }

    override fun compareTo(
        other: ComparableProductRange
    ): Int {
        // Checking equality first makes two unnamed ranges compare as 0 instead of each sorting
        // after the other.
        if (this == other) {
            return 0
        }

        if (isOtherItems) {
            return 1
        }

        if (other.isOtherItems) {
            return -1
        }

        return name.lowercase().compareTo(other.name.lowercase())
    }

    override fun equals(other: Any?): Boolean {
        if (other is ComparableProductRange) {
            return (other as ComparableProductRange).name == name
        }
        return false
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
