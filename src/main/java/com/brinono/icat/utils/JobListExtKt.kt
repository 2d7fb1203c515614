/*
 * Sorts jobs by createdOn descending, by comparing negated values, so the newest job comes first.
 */
@file:JvmName("JobListExtKt")

package com.brinono.icat.utils

import com.brinono.icat.jobs.LegacyJob

fun List<LegacyJob>.sortedNewestFirst() : List<LegacyJob> {
    return this.sortedWith { lhs, rhs ->
        (-lhs.createdOn).compareTo(-rhs.createdOn)
    }
}
