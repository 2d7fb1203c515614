/*
 * Keeps a cached list of jobs and their bookmarks in step with an AppSync GraphQL backend, serving
 * both the job and bookmark client interfaces from one query stream. Every read comes from
 * jobsSubject: each refresh or write pushes a new AllJobsQuery observable into it, and switchMap
 * forwards only the newest one. Most writes first rewrite the local store so subscribers see the
 * change at once, then send the mutation and call fetchJobs if it fails. Each identity from the
 * Cognito manager rebuilds the four AppSync subscriptions and replays any snapshot taken by
 * saveSnapshot. Two reserved job ids hold global and recent bookmarks and are hidden from the job
 * list.
 */
package com.brinono.icat.appsync

import android.content.Context
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.brinono.icat.ICatApplication
import com.brinono.icat.graphql.AllJobsQuery
import com.brinono.icat.graphql.DeleteBookmarkMutation
import com.brinono.icat.graphql.DeleteJobMutation
import com.brinono.icat.graphql.DeletedBookmarkSubscription
import com.brinono.icat.graphql.DeletedJobSubscription
import com.brinono.icat.graphql.PutBookmarkMutation
import com.brinono.icat.graphql.PutJobMutation
import com.brinono.icat.graphql.UpdatedBookmarkSubscription
import com.brinono.icat.graphql.UpdatedJobSubscription
import com.brinono.icat.jobs.JobBookmark
import com.brinono.icat.jobs.LegacyJob
import com.brinono.icat.utils.ICatCognitoDataManager
import com.brinono.icat.utils.appsync.execute
import com.brinono.icat.utils.appsync.toObservable
import com.brinono.icat.utils.logging.logError
import com.brinono.icat.utils.logging.logInfo
import com.brinono.icat.utils.observables.subscribeOnIo
import com.brinono.icat.utils.observables.runOnIo
import com.brinono.icat.utils.observables.runOnMain
import com.brinono.icat.utils.strings.orNull
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Both interfaces share one client and one subject, so the bookmark streams and the job streams
 * are views over the same fetched list.
 */
class AppSyncLegacyJobsClientImpl(
    private val context: Context,
    private val cognitoDataManager: ICatCognitoDataManager
) : LegacyJobsClient, LegacyBookmarksClient {

    @Volatile
    var client: AWSAppSyncClient = AWSAppSyncClient.builder()
        .context(ICatApplication.application)
        .credentialsProvider(cognitoDataManager.credentialsProvider)
        .serverUrl(AWSConfiguration(ICatApplication.application.applicationContext).optJsonObject("AppSync").getString("ApiUrl"))
        .awsConfiguration(AWSConfiguration(ICatApplication.application.applicationContext))
        .build()

    /**
     * Each value is the id of a pseudo-job whose bookmarks list holds that category;
     * getJobsObservable filters both ids out.
     */
    enum class BookmarkType(val value: String) {
        Global("__bookmarks__"),
        Recent("__recent__")
    }

    /**
     * Jobs read from the cache by saveSnapshot and replayed once by mergeUnsyncedData.
     */
    data class DataSnapshot(val jobs: List<LegacyJob>)

    /**
     * Null when no snapshot is pending; set on the main thread and cleared on an io thread.
     */
    private var dataSnapshot: DataSnapshot? = null
    /**
     * Holds the disposables of one-shot queries, cache updates and mutations.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Holds only the AppSync subscription Completable, so clearing it cancels live updates without
     * touching pending mutations.
     */
    private val dataUpdateSubscriptions = CompositeDisposable()

    /**
     * Seeded with a query so the first subscriber triggers a fetch. toSerialized is needed because
     * onNext is called from io threads, subscription callbacks and the main thread.
     */
    private val jobsSubject: Subject<Observable<List<LegacyJob>>> =
        BehaviorSubject.createDefault(getJobsQuerySingle()).toSerialized()
    /**
     * switchMap disposes the previous inner query when a new one arrives, so an older response
     * cannot overwrite a newer one. publish().refCount() shares one upstream among all subscribers
     * and connects on the first of them.
     */
    private val jobsObservable: Observable<List<LegacyJob>> = jobsSubject
        .switchMap { it }
        .doOnError { error -> logError("error fetching jobs", error) }
        // Falls back to an empty job list without completing the stream
        .onErrorResumeNext { _: Throwable ->
            Observable.create<List<LegacyJob>> { it.onNext(emptyList()) }
        }
        .publish()
        .refCount()

    init {
        // Each emitted identity re-runs subscribeWithIdentity; an absent identity only tears down
        // the current subscriptions.
        cognitoDataManager.identityObservable.subscribeOnIo().observeOn(Schedulers.io()).subscribe(
            { identity -> subscribeWithIdentity(identity.getOrNull()) },
            { logError("error getting identity", it) }
        )
    }

    /**
     * CACHE_ONLY reads the local store without a network call; updateJobsCache uses it to get the
     * current data to modify.
     */
    private fun cachedJobsObservable(): Observable<Response<AllJobsQuery.Data>> = client.query(
        AllJobsQuery
            .builder()
            .build()
    ).responseFetcher(AppSyncResponseFetchers.CACHE_ONLY).toObservable()

    /**
     * With updateCache false the cache is left as is and only the server mutation runs.
     */
    private fun deleteBookmarkInternal(bookmark: JobBookmark, updateCache: Boolean = true) {
        if (updateCache) {
            deleteBookmarksFromCache(listOf(bookmark))
        }

        subscribe(client.mutate(
            DeleteBookmarkMutation
                .builder()
                .itemNo(bookmark.itemNo)
                .jobId(bookmark.jobId)
                .build()
        ).toObservable()
            .runOnIo()
            .subscribe(
                {
                    // fetchJobs runs on success as well as on failure, so the list reflects server
                    // state either way.
                    fetchJobs()
                },
                { error ->
                    fetchJobs()
                    client.logError("error deleting bookmark", error)
                }
            ))
    }

    /**
     * Returns a Completable that does not complete by itself; it opens four user-filtered
     * subscriptions and lives until disposed.
     */
    private fun getAppSyncSubscriptions(identity: String): Completable =
        Completable.create { emitter ->
            val updatedJobsSubscription: AppSyncSubscriptionCall<UpdatedJobSubscription.Data>? =
                client.subscribe(
                    UpdatedJobSubscription
                        .builder()
                        .userId(identity)
                        .build()
                )
            val deletedJobSubscription: AppSyncSubscriptionCall<DeletedJobSubscription.Data>? =
                client.subscribe(
                    DeletedJobSubscription
                        .builder()
                        .userId(identity)
                        .build()
                )
            val updatedBookmarkSubscription: AppSyncSubscriptionCall<UpdatedBookmarkSubscription.Data>? =
                client.subscribe(
                    UpdatedBookmarkSubscription
                        .builder()
                        .userId(identity)
                        .build()
                )
            val deletedBookmarkSubscription: AppSyncSubscriptionCall<DeletedBookmarkSubscription.Data>? =
                client.subscribe(
                    DeletedBookmarkSubscription
                        .builder()
                        .userId(identity)
                        .build()
                )

            // Registered before the calls start, so disposing the Completable through
            // dataUpdateSubscriptions cancels all four.
            emitter.setCancellable {
                updatedJobsSubscription!!.tryCancel()
                deletedJobSubscription!!.tryCancel()
                updatedBookmarkSubscription!!.tryCancel()
                deletedBookmarkSubscription!!.tryCancel()
            }

            // The event payload is ignored; any update or delete triggers a full CACHE_AND_NETWORK
            // refetch instead.
            updatedJobsSubscription?.execute { jobsSubject.onNext(getJobsQuerySingle()) }
            deletedJobSubscription?.execute { jobsSubject.onNext(getJobsQuerySingle()) }
            updatedBookmarkSubscription?.execute { jobsSubject.onNext(getJobsQuerySingle()) }
            deletedBookmarkSubscription?.execute { jobsSubject.onNext(getJobsQuerySingle()) }
        }
            .subscribeOn(Schedulers.io())

    /**
     * Emits Some holding the first job whose id equals the type's value, or None when there is none.
     */
    fun getBookmarksJobForType(type: BookmarkType): Observable<Option<LegacyJob>> = jobsObservable
        .map<Option<LegacyJob>> { jobs ->
            jobs.firstOrNull { job -> job.id == type.value }
                .let { job -> if (job != null) Some(job) else None }
        }

    /**
     * Emits an empty list while the pseudo-job is absent, so both bookmark streams emit [] before
     * the first bookmark exists.
     */
    private fun getBookmarksObservable(type: BookmarkType): Observable<List<JobBookmark>> =
        getBookmarksJobForType(type).map { job: Option<LegacyJob> ->
            (job as? Some<LegacyJob>)?.value?.bookmarks ?: listOf()
        }

    /**
     * CACHE_AND_NETWORK can deliver a cached response and then a network one, so one query may
     * emit twice. A null at any level of the response yields an empty list.
     */
    private fun getJobsQuerySingle(fromCache: Boolean = false): Observable<List<LegacyJob>> =
        client.query(AllJobsQuery.builder().build())
            .responseFetcher(
                if (fromCache
                ) AppSyncResponseFetchers.CACHE_ONLY
                else AppSyncResponseFetchers.CACHE_AND_NETWORK
            ).toObservable()
            .map { response -> response.data()?.allJobs()?.jobs()?.map(LegacyJob.Companion::from) ?: emptyList() }

    /**
     * singleOrError fails the Single unless the mutation emits exactly one response.
     */
    private fun putJobSingle(job: LegacyJob) =
        client.mutate(
            PutJobMutation.builder()
                .address(job.address)
                .createdOn(job.createdOn)
                .latitude(job.latitude)
                .longitude(job.longitude)
                .name(job.name)
                .jobId(job.id)
                .build()
        ).toObservable().singleOrError()

    /**
     * On an already disposed composite, RxJava disposes the added items at once and returns false.
     */
    private fun subscribe(vararg subscriptions: Disposable): Boolean =
        this.subscriptions.addAll(*subscriptions)

    /**
     * Reads the cached jobs, applies func to the job list, writes the result back and re-reads the
     * cache, so subscribers see the change before the server confirms it.
     */
    private fun updateJobsCache(func: (List<AllJobsQuery.Job>) -> List<AllJobsQuery.Job>) {
        subscribe(cachedJobsObservable().subscribe(
            { response ->
                try {
                    // With nothing cached, data() is null; the throw is not an ApolloException, so
                    // RxJava routes it to the error callback and nothing is written.
                    val jobs = response.data()!!
                    val jobsModified = AllJobsQuery.Data(
                        AllJobsQuery.AllJobs(
                            jobs.allJobs().__typename(),
                            func(jobs.allJobs().jobs()),
                            null
                        )
                    )

                    // execute runs the store write synchronously on the current io thread, so the
                    // CACHE_ONLY read pushed next sees the new data.
                    client.store.write(
                        AllJobsQuery.builder().build(),
                        jobsModified
                    ).execute()

                    jobsSubject.onNext(getJobsQuerySingle(fromCache = true))
                } catch (e: ApolloException) {
                    logError("error in put job optimistic update", e)
                }
            },
            { error -> logError("error in put job optimistic update", error) }
        ))
    }

    /**
     * Deletes with an optimistic cache update.
     */
    override fun deleteJob(job: LegacyJob) {
        deleteJob(job, true)
    }

    /**
     * Searches the filtered list, so the two pseudo-job ids always give None.
     */
    override fun getJob(id: String): Observable<Option<LegacyJob>> = getJobsObservable()
        .map<Option<LegacyJob>> { jobs ->
            jobs.firstOrNull { job -> job.id == id }
                .let { job -> if (job != null) Some(job) else None }
        }

    override fun getJobsObservable(): Observable<List<LegacyJob>> = jobsObservable
        .map { jobs -> jobs.filter { job -> job.id != BookmarkType.Global.value && job.id != BookmarkType.Recent.value } }
        .runOnIo()

    /**
     * Each access builds a new chain, but all chains share jobsObservable.
     */
    override val recentItemsObservable: Observable<List<JobBookmark>> get() =
        getBookmarksObservable(BookmarkType.Recent)

    override val userBookmarksObservable: Observable<List<JobBookmark>> get() =
        getBookmarksObservable(BookmarkType.Global)

    /**
     * With no success callback, the job's bookmarks go into the optimistic cache entry but are not
     * sent to the server.
     */
    override fun putJob(job: LegacyJob) {
        putJob(job, null)
    }

    /**
     * In the matching job, any bookmark with the same itemNo is dropped and the new one appended.
     * For example, items [A, B] plus B gives [A, B'], plus C gives [A, B, C]. If no cached job has
     * jobId, the cache is unchanged but the mutation is still sent.
     */
    override fun putJobBookmark(bookmark: JobBookmark, jobId: String) {
        val optimisticBookmark = createBookmarkOptimisticResponse(bookmark)

        updateJobsCache { jobs ->
            jobs.map { job ->
                if (job.jobId() == jobId) {
                    (job.bookmarks() ?: emptyList()).filter { it.itemNo() != optimisticBookmark.itemNo() }
                        .plus(optimisticBookmark)
                        .let { newBookmarks ->
                            AllJobsQuery.Job(
                                job.__typename(),
                                job.name(),
                                job.address(),
                                job.createdOn(),
                                job.latitude(),
                                jobId,
                                job.longitude(),
                                job.mapImageData(),
                                newBookmarks
                            )
                        }
                } else {
                    job
                }
            }
        }

        // A null rowId is sent as 0, matching the cached bookmark.
        val mutation = PutBookmarkMutation(
            jobId,
            bookmark.addedDate.toInt(),
            bookmark.catNo,
            bookmark.rowId ?: 0,
            bookmark.chapterName.orNull(),
            bookmark.cosCode?.orNull(),
            bookmark.displayName,
            bookmark.image.orNull(),
            bookmark.itemNo,
            bookmark.productEntryURI.orNull(),
            bookmark.quantity,
            bookmark.rangeName.orNull(),
            bookmark.retailPrice.orNull(),
            bookmark.sectionName.orNull(),
            bookmark.tradePrice.orNull(),
            bookmark.uom
        )

        // Success does nothing; the optimistic entry stays until a subscription event or a later
        // fetch replaces it.
        subscribe(client.mutate(mutation)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                },
                { error ->
                    fetchJobs()
                    logError("error in Bookmark put request", error)
                }
            ))
    }

    /**
     * Reads only the cache and stores the result on the main thread; the next
     * subscribeWithIdentity with a non-null id replays it.
     */
    override fun saveSnapshot() {
        subscribe(getJobsQuerySingle(fromCache = true).runOnMain().subscribe(
            { jobs ->
                logInfo("$jobs")
                dataSnapshot = DataSnapshot(jobs)
            },
            { error -> logError("error creating data snapshot", error) }
        ))
    }

    /**
     * Takes a single identity and then follows the same path as the identity stream in init.
     */
    override fun subscribeToDataUpdates() {
        subscribe(cognitoDataManager.identitySingle
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { identity -> subscribeWithIdentity(identity.getOrNull()) },
                { error -> logError("error getting identity for subscriptions", error) }
            ))
    }

    /**
     * Clears old subscriptions first, so at most one set is live. With a null id nothing is
     * refetched or opened, and any pending snapshot stays. The order is refetch, open
     * subscriptions, then replay the snapshot, so echoes of the replayed writes trigger refetches.
     */
    fun subscribeWithIdentity(id: String?) {
        unsubscribeFromDataUpdates()

        id?.let {
            jobsSubject.onNext(getJobsQuerySingle())

            dataUpdateSubscriptions.add(
                getAppSyncSubscriptions(id)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { },
                        { error -> logError("error subscribing to appsync subscriptions") }
                    )
            )

            mergeUnsyncedData()
        }
    }

    /**
     * No refetch on success; the filtered cache stands until the next fetch.
     */
    private fun deleteJob(job: LegacyJob, updateCache: Boolean) {
        val jobId = job.id

        if (updateCache) {
            updateJobsCache { jobs -> jobs.filter { it.jobId() != job.id } }
        }

        subscribe(client.mutate(DeleteJobMutation.builder().jobId(jobId).build())
            .toObservable()
            .subscribe(
                { },
                { error ->
                    fetchJobs()
                    logError("error in Job delete request", error)
                }
            ))
    }

    /**
     * onSuccess receives the job id only after the server accepts the job, which lets
     * putJobAndBookmarks send bookmarks only for a job that exists.
     */
    private fun putJob(job: LegacyJob, onSuccess: ((id: String) -> Unit)?) {
        val jobId = job.id

        // Cache-form job with typename "Job"; its bookmarks are converted so the optimistic list
        // shows them at once.
        val jobModified = AllJobsQuery.Job(
            "Job",
            job.name,
            job.address,
            job.createdOn,
            job.latitude,
            jobId,
            job.longitude,
            job.image.orNull(),
            job.bookmarks.map(this::createBookmarkOptimisticResponse)
        )

        // An existing job is replaced in place and keeps its position; a new one is appended. map
        // is eager, so jobAdded is final before let reads it.
        updateJobsCache { jobs: List<AllJobsQuery.Job> ->
            var jobAdded = false

            jobs.map { existingJob ->
                if (existingJob.jobId() == jobId) {
                    jobAdded = true

                    jobModified
                } else {
                    existingJob
                }
            }.let {
                if (!jobAdded) it.plus(jobModified) else it
            }
        }

        val mutation = PutJobMutation(
            jobId,
            job.name,
            job.address,
            job.createdOn,
            job.latitude,
            job.longitude,
            job.image.orNull()
        )

        subscribe(client.mutate(mutation)
            .toObservable()
            .subscribe(
                { onSuccess?.invoke(jobId) },
                { error ->
                    fetchJobs()

                    logError("error in Job put request", error)
                }
            ))
    }

    /**
     * Builds the cached form of a bookmark with typename "Bookmark". Unlike the mutation, optional
     * text fields other than image and productEntryURI are passed through as they are.
     */
    private fun createBookmarkOptimisticResponse(source: JobBookmark) = AllJobsQuery.Bookmark(
        "Bookmark",
        source.addedDate.toInt(),
        source.catNo,
        source.rowId ?: 0,
        source.chapterName,
        source.cosCode,
        source.displayName,
        source.image.orNull(),
        source.itemNo,
        source.productEntryURI.orNull(),
        source.quantity,
        source.rangeName,
        source.retailPrice,
        source.sectionName,
        source.tradePrice,
        source.uom
    )

    /**
     * Only jobs with a non-blank id are checked. A job is rebuilt only if at least one of its
     * bookmarks matches, otherwise the same object is kept. For example, job j1 with items [1, 2,
     * 3] and a deletion of {j1, 2} gives [1, 3], while j2 is untouched.
     */
    private fun deleteBookmarksFromCache(bookmarks: List<JobBookmark>) =
        updateJobsCache { jobs ->
            jobs.map { job ->
                job.jobId()?.let { jobId ->
                    if (jobId.isNotBlank()) {
                        bookmarks
                            .filter { bookmark -> bookmark.jobId == jobId }
                            .map { bookmark -> bookmark.itemNo }
                            .let { itemNumbers ->
                                (job.bookmarks() ?: emptyList())
                                    .firstOrNull { bookmark -> itemNumbers.contains(bookmark.itemNo()) }
                                    ?.let {
                                        AllJobsQuery.Job(
                                            job.__typename(),
                                            job.name(),
                                            job.address(),
                                            job.createdOn(),
                                            job.latitude(),
                                            job.jobId(),
                                            job.longitude(),
                                            job.mapImageData(),
                                            (job.bookmarks() ?: emptyList())
                                                .filter { bookmark -> !itemNumbers.contains(bookmark.itemNo()) })
                                    }
                            } ?: job
                    } else {
                        job
                    }
                } ?: job
            }
        }

    /**
     * The snapshot is cleared before the replay, so it runs at most once; each job is re-put
     * together with its bookmarks.
     */
    private fun mergeUnsyncedData() {
        dataSnapshot?.let { snapshot ->
            dataSnapshot = null

            snapshot.jobs.forEach { job ->
                putJobAndBookmarks(job)
            }
        }
    }

    /**
     * Same path as deleteJobBookmark: optimistic removal, mutation, then refetch.
     */
    override fun deleteBookmark(bookmark: JobBookmark) {
        deleteBookmarkInternal(bookmark)
    }

    override fun deleteJobBookmark(bookmark: JobBookmark) {
        deleteBookmarkInternal(bookmark)
    }

    /**
     * Each job's mutation skips its own cache update, and one pass afterwards removes all of them,
     * so the cache is written once instead of once per job.
     */
    override fun deleteJobs(jobs: Collection<LegacyJob>) {
        jobs.forEach { job ->
            deleteJob(job, false)
        }

        // Jobs with a null id are dropped before filtering.
        val jobIds = jobs.mapNotNull { it.id }
        updateJobsCache { cachedJobs -> cachedJobs.filter { job -> !jobIds.contains(job.jobId()) } }
    }

    /**
     * Pushes a new network-backed query; switchMap drops any query still in flight.
     */
    override fun fetchJobs() {
        jobsSubject.onNext(getJobsQuerySingle())
    }

    override fun putJobAndBookmarks(job: LegacyJob) {
        // Each bookmark is sent only after the job mutation succeeds, and each one gets its own
        // optimistic cache update and mutation.
        putJob(job) { id -> job.bookmarks.forEach { putJobBookmark(it, id) } }
    }

    override fun unsubscribeFromDataUpdates() {
        // clear disposes the subscription Completable, whose cancellable stops the four AppSync
        // calls; the composite stays usable for the next identity.
        dataUpdateSubscriptions.clear()
    }
}
