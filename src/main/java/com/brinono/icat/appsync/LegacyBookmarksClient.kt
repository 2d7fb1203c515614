/*
 * Legacy bookmark source. The migration takes the first list each observable emits, then deletes
 * the migrated bookmarks one at a time.
 */
package com.brinono.icat.appsync

import com.brinono.icat.jobs.JobBookmark

import io.reactivex.rxjava3.core.Observable

interface LegacyBookmarksClient {
    val userBookmarksObservable: Observable<List<JobBookmark>>
    val recentItemsObservable: Observable<List<JobBookmark>>
    fun deleteBookmark(bookmark: JobBookmark)
}
