/*
 * Declares what a legacy jobs client offers: loading and snapshotting jobs, observing the job list
 * as a stream, looking up one job by id, writing and deleting jobs and their bookmarks, and
 * starting or stopping data update subscriptions.
 */
package com.brinono.icat.appsync

import com.brinono.icat.jobs.JobBookmark
import com.brinono.icat.jobs.LegacyJob
import arrow.core.Option
import io.reactivex.rxjava3.core.Observable

interface LegacyJobsClient {

    fun fetchJobs()

    fun saveSnapshot()

    fun getJobsObservable() : Observable<List<LegacyJob>>

    /**
     * Lookups by id come back wrapped in Option instead of as a bare job.
     */
    fun getJob(id : String) : Observable<Option<LegacyJob>>

    fun putJob(job : LegacyJob)

    fun deleteJob(job : LegacyJob)
    fun deleteJobs(jobs : Collection<LegacyJob>)

    fun putJobBookmark(bookmark : JobBookmark, jobId : String)

    fun deleteJobBookmark(bookmark : JobBookmark)

    fun subscribeToDataUpdates()
    fun unsubscribeFromDataUpdates()
    fun putJobAndBookmarks(job : LegacyJob)

}
