/*
 * Implements the bookmark client on a Realm database: writes are launched in the given coroutine
 * scope through writeToRealmAsync, and reads are live queries turned into RxJava Observables
 * subscribed on IO. Each save first deletes rows with the same catNo, itemNo and type, then
 * inserts a fresh row. Saving recent items afterwards trims that list to the newest entries by
 * addedDate.
 */
package com.brinono.icat.bookmarks

import com.brinono.icat.interfaces.writeToRealmAsync
import com.brinono.icat.utils.observables.subscribeOnIo
import io.reactivex.rxjava3.core.Observable
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx3.asObservable

/**
 * Cap used by cleanUpRecentItems: with 53 recent bookmarks stored, the 3 with the oldest addedDate
 * are deleted.
 */
private const val RecentItemsLimit = 50

internal class RealmBookmarksClientImpl(
    private val realm: Realm,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : BookmarksClient {

    init {
        // Queued when the client is created; the constructor does not wait for this cleanup to
        // finish.
        coroutineScope.writeToRealmAsync(realm) {
            // Remove stored bookmarks whose type is neither recent nor favourite
            delete(
                query<RealmBookmark>(
                    "NOT _bookmarkType IN { $0, $1 }", BookmarkType.Recent.serializedName,
                    BookmarkType.Favourite.serializedName,
                )
            )
        }
    }

    override fun deleteBookmark(bookmark: Bookmark) {
        deleteBookmark(bookmark.catNo, bookmark.itemNo, bookmark.type)
    }

    override fun getFavouriteItemsObservable(): Observable<List<Bookmark>> = queryByType(BookmarkType.Favourite)

    override fun getRecentItemsObservable(): Observable<List<Bookmark>> = queryByType(BookmarkType.Recent)

    override fun observeIsFavourite(catNo: String, itemNo: String): Observable<Boolean> {
        // Emits again whenever the matching results change; true when at least one favourite row
        // exists for this catNo and itemNo pair.
        return realm.query<RealmBookmark>(
            "_bookmarkType = $0 AND catNo = $1 AND itemNo = $2", BookmarkType.Favourite.serializedName,
            catNo, itemNo
        ).find().asFlow().asObservable().map { it.list.size > 0 }.subscribeOnIo()
    }

    override fun deleteBookmark(catNo: String, itemNo: String, type: BookmarkType) {
        coroutineScope.writeToRealmAsync(realm) {
            deleteBookmarkByProductAndType(this, catNo, itemNo, type)
        }
    }

    override fun batchSave(bookmarks: List<Bookmark>) {
        coroutineScope.writeToRealmAsync(realm) {
            bookmarks.forEach { bookmark ->
                createOrUpdateBookmark(this, bookmark, bookmark.type)
            }
            // The trim runs after every save in the block, so recent items from the batch count
            // towards the limit.
            cleanUpRecentItems(this)
        }
    }

    override fun saveFavouriteItem(bookmark: UntypedBookmark) {
        coroutineScope.writeToRealmAsync(realm) {
            createOrUpdateBookmark(this, bookmark, BookmarkType.Favourite)
        }
    }

    override fun saveRecentItem(bookmark: UntypedBookmark) {
        coroutineScope.writeToRealmAsync(realm) {
            createOrUpdateBookmark(this, bookmark, BookmarkType.Recent)
            // Trimming after inserting ranks the new item by its own addedDate; if 50 newer recent
            // items already exist, the one just saved is the one deleted.
            cleanUpRecentItems(this)
        }
    }

    private fun cleanUpRecentItems(mutableRealm: MutableRealm) {
        // Keep only the most recent entries, delete the rest
        mutableRealm.query<RealmBookmark>("_bookmarkType = $0", BookmarkType.Recent.serializedName)
            .mostRecentFirst().find()
            .drop(RecentItemsLimit)
            .forEach { mutableRealm.delete(it) }
    }

    /**
     * Rows get a fresh ObjectId primary key each time, so an existing entry cannot be matched by
     * key; it is found by catNo, itemNo and type and removed before inserting.
     */
    private fun createOrUpdateBookmark(mutableRealm: MutableRealm, bookmark: UntypedBookmark, type: BookmarkType) {
        deleteBookmarkByProductAndType(mutableRealm, bookmark.catNo, bookmark.itemNo, type)

        val realmBookmark = RealmBookmark(
            addedDate = bookmark.addedDate,
            catNo = bookmark.catNo,
            itemNo = bookmark.itemNo,
            displayName = bookmark.displayName,
            image = bookmark.image,
            type = type,
        )

        // UpdatePolicy.ERROR fails only on a primary key clash, which the newly generated
        // BsonObjectId does not produce.
        mutableRealm.copyToRealm(realmBookmark, UpdatePolicy.ERROR)
    }

    private fun deleteBookmarkByProductAndType(mutableRealm: MutableRealm, catNo: String, itemNo: String, type: BookmarkType) {
        mutableRealm.delete(
            mutableRealm.query<RealmBookmark>(
                "_bookmarkType = $0 AND catNo = $1 AND itemNo = $2", type.serializedName,
                catNo, itemNo
            )
        )
    }

    /**
     * Each change emission re-maps the whole live result list, sorted newest first, to Bookmark
     * values.
     */
    private fun queryByType(type: BookmarkType): Observable<List<Bookmark>> {
        return realm
            .query<RealmBookmark>("_bookmarkType = $0", type.serializedName)
            .mostRecentFirst()
            .find()
            .asFlow()
            .asObservable()
            .map { change -> change.list.map { it as Bookmark } }
            .subscribeOnIo()
    }
}

/**
 * Descending on addedDate: a bookmark with timestamp 2000 comes before one with 1000.
 */
private fun RealmQuery<RealmBookmark>.mostRecentFirst() = sort(RealmBookmark.Companion.FieldName.AddedDate, Sort.DESCENDING)
