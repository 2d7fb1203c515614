@file:JvmName("RealmJobListExtKt")

package com.brinono.icat.utils

import com.brinono.icat.jobs.Job

// Ensures the collection is sorted newest first, or a stable-ish order if a matching
// timestamp is found
fun List<Job>.sortedNewestFirst(): List<Job> = sortedWith { j1, j2 ->
    return@sortedWith (-j1.createdOn).compareTo(-j2.createdOn)
}
