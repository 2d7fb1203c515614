/*
 * Declares storage for typed bookmarks: saving and deleting entries and observing the favourite
 * and recent lists as streams; single-item saves take an untyped bookmark whose type follows from
 * the method called.
 */
package com.brinono.icat.bookmarks

import io.reactivex.rxjava3.core.Observable

interface BookmarksClient {
    fun batchSave(bookmarks: List<Bookmark>)

    fun deleteBookmark(bookmark: Bookmark)

    fun deleteBookmark(catNo: String, itemNo: String, type: BookmarkType)

    fun getFavouriteItemsObservable(): Observable<List<Bookmark>>

    fun getRecentItemsObservable(): Observable<List<Bookmark>>

    fun observeIsFavourite(catNo: String, itemNo: String): Observable<Boolean>

    fun saveFavouriteItem(bookmark: UntypedBookmark)

    fun saveRecentItem(bookmark: UntypedBookmark)
}
