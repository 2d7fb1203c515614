/*
 * Migrates legacy recents, favourites and jobs into the new bookmarks and jobs clients once,
 * guarded by a flag in private SharedPreferences. migrateIfNeeded checks the flag and passes the
 * first combined value of the three legacy observables, on the single scheduler, to
 * performMigration. That method runs under the instance lock, saves bookmarks and jobs in separate
 * steps, and then records the flag and deletes the legacy data.
 */
package com.brinono.icat.appsync

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.brinono.icat.bookmarks.BookmarkType
import com.brinono.icat.bookmarks.BookmarksClient
import com.brinono.icat.jobs.JobBookmark
import com.brinono.icat.jobs.JobsClient
import com.brinono.icat.jobs.LegacyJob


import io.reactivex.rxjava3.disposables.Disposable

/**
 * Migrates data locally stored in AppSync to Realm
 *
 * We [performMigration] of the data once, record that it has been done in shared preferences,
 * and then we delete the migrated data from AppSync.
 */
class AppSyncToRealmMigrationManager(
    context: Context,
    private val bookmarksClient: BookmarksClient,
    private val legacyBookmarksClient: LegacyBookmarksClient,
    private val jobsClient: JobsClient,
    private val legacyJobsClient: LegacyJobsClient
) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PrefsName, Context.MODE_PRIVATE)

    companion object {
        private const val PrefsName = "AppSyncMigration"
        private const val PrefKey = "isAppSyncDataMigrated"
        private const val LOG_TAG = "AppSyncMigration"
    }

    /**
     * Returns an empty Disposable when the migration has already been done. Otherwise it returns
     * the subscribed observer, so the caller can dispose it before the combined value arrives.
     */
    fun migrateIfNeeded(): Disposable {
        if (hasMigrated) {
            return io.reactivex.rxjava3.disposables.Disposable.empty()
        }

        // Take the recents, favourites and jobs together and migrate them once
        val migrationData = (
            io.reactivex.rxjava3.kotlin.Observables.combineLatest(
                legacyBookmarksClient.recentItemsObservable,
                legacyBookmarksClient.userBookmarksObservable,
                legacyJobsClient.getJobsObservable()
            )
        ).firstOrError()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.single())
        // combineLatest emits only after all three sources have emitted. If any source completes
        // first, firstOrError fails and the error handler only logs it, leaving the flag unset so
        // a later call tries again. The triple order matches the argument order: recents,
        // favourites, jobs.
        val observer = io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<Triple<List<JobBookmark>, List<JobBookmark>, List<LegacyJob>>>(
            { (recents, favourites, jobs) ->
                performMigration(recents, favourites, jobs)
            },
            { e: Throwable ->
                Log.e(LOG_TAG, "error in migration", e)
            }
        )
        migrationData.subscribe(observer)
        return observer
    }

    /**
     * Defaults to false when the key was never written.
     */
    @get:Synchronized
    private val hasMigrated: Boolean
        get() {
            return sharedPreferences.getBoolean(PrefKey, false)
        }

    @Synchronized
    private fun performMigration(
        recents: List<JobBookmark>,
        favourites: List<JobBookmark>,
        jobs: List<LegacyJob>
    ) {
        // The flag is checked again under the lock, so a run that starts after the flag is stored
        // does nothing.
        if (hasMigrated) return
        var bookmarksMigrated = false
        try {
            // Recents come first, then favourites. For example, 3 recents and 2 favourites give 5
            // bookmarks, and the first 3 are typed Recent.
            val bookmarks = recents.map {
                it.toRealmBookmark(BookmarkType.Recent)
            } + favourites.map {
                it.toRealmBookmark(BookmarkType.Favourite)
            }
            Log.d(
                LOG_TAG,
                "Migrating ${recents.size} recents; ${favourites.size} favourites;"
            )
            bookmarksClient.batchSave(bookmarks)
            bookmarksMigrated = true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error migrating recents and favourites", e)
        }

        var jobsMigrated = false
        try {
            // The conversion sits inside the try, so a failure converting any job counts as a
            // failed jobs step.
            val realmJobs = jobs.map { it.toRealmJob() }
            Log.d(LOG_TAG,
                "Migrating ${jobs.size} jobs; ${jobs.sumBy { it.bookmarks.size }} job products"
            )
            jobsClient.batchCreateJob(realmJobs)
            jobsMigrated = true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error migrating jobs", e)
        }
        // The flag is set, before any legacy data is deleted, only when both saves succeeded.
        // Legacy data is deleted only for a step whose save succeeded, so a failed step is retried.
        if (bookmarksMigrated && jobsMigrated) setHasMigrated(true)
        if (bookmarksMigrated) (recents + favourites).forEach { legacyBookmarksClient.deleteBookmark(it) }
        if (jobsMigrated) legacyJobsClient.deleteJobs(jobs)
    }

    @Synchronized
    private fun setHasMigrated(value: Boolean) {
        sharedPreferences.edit().putBoolean(PrefKey, value).commit()
    }
}
