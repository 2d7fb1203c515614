package com.brinono.icat.appsync

import com.brinono.icat.jobs.JobBookmark

import io.reactivex.rxjava3.core.Observable as k_2

/**
 * The migration reads all three lists once. deleteBookmark then removes each migrated item.
 */
interface LegacyBookmarksClient {
    val userBookmarksObservable: k_2<List<JobBookmark>>
    val recentItemsObservable: k_2<List<JobBookmark>>
    fun deleteBookmark(bookmark: JobBookmark)
}
