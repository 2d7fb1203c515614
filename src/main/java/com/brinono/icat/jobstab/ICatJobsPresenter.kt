/*
 * Combines the jobs stream from JobsClient with a comparator chosen from the persisted sort order,
 * and pushes each sorted list to the view. For distance order, the comparator also follows the
 * latest location. It also tracks edit mode and the ids of selected jobs. subscribe attaches the
 * view observers and unsubscribe clears them. setSortOrder only writes the preference, whose
 * stream then feeds both the list order and view.showSortOrder.
 */
package com.brinono.icat.jobstab

import android.location.Location
import com.brinono.icat.jobs.Job
import com.brinono.icat.jobs.JobsClient
import com.brinono.icat.utils.Optional
import com.brinono.icat.utils.getJobDistance
import com.brinono.icat.utils.observables.runOnIo
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableSwitchIfEmpty
import java.util.Locale
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Preference key; its value is a SortOrder name such as "DATE".
 */
const val JOBS_SORT_OPTION_KEY = "JobsSortOption"

class ICatJobsPresenter(
        private val view: ICatJobsContract.View,
        rxPreferences: RxSharedPreferences,
        private val jobsClient: JobsClient
) : ICatJobsContract.Presenter {


    /**
     * Decides whether a tap opens a job or toggles its selection.
     */
    private var isEditing = false

    private val subscriptions = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Ids of jobs selected in edit mode; the view only ever receives copies made with toSet.
     */
    private var selectedItemIds = mutableSetOf<String>()

    private val querySubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    /**
     * Reads as "NAME" while no value has been stored.
     */
    private val sortOrderPrefs: Preference<String> = rxPreferences.getString(JOBS_SORT_OPTION_KEY, ICatJobsContract.SortOrder.NAME.toString())
    /**
     * The RxJava 2 preference stream is bridged into RxJava 3 through a Flowable keeping only the
     * latest value. Unknown names fall back to NAME, so a stored "SIZE" sorts by name.
     */
    private val sortOrderSubject: io.reactivex.rxjava3.core.Observable<ICatJobsContract.SortOrder> = ObservableMap(io.reactivex.rxjava3.core.Observable.fromPublisher(sortOrderPrefs.asObservable().toFlowable(io.reactivex.BackpressureStrategy.LATEST)), Function<String, ICatJobsContract.SortOrder> {
        try {
            ICatJobsContract.SortOrder.valueOf(it)
        } catch (ex: IllegalArgumentException) {
            ICatJobsContract.SortOrder.NAME
        }
    })

    /**
     * Starts as None, so a distance sort with no fix yet falls back at once instead of waiting.
     */
    private val locationSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Optional<Location>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Optional<Location>>(Optional.None)

    private val queryObservable = jobsClient.getJobsObservable().runOnIo()
    /**
     * switchMap drops the previous comparator stream on each new order, so leaving DISTANCE stops
     * re-sorting on location changes. NAME is supplied only if the preference stream completes
     * without any value.
     */
    private val sortFuncObservable: io.reactivex.rxjava3.core.Observable<Comparator<Job>> = ObservableSwitchIfEmpty(sortOrderSubject, io.reactivex.rxjava3.core.Observable.just(ICatJobsContract.SortOrder.NAME)).switchMap {
        when (it) {
            ICatJobsContract.SortOrder.NAME -> io.reactivex.rxjava3.core.Observable.just(nameComparator)
            // The arguments are reversed, giving descending createdOn, so the newest jobs come
            // first.
            ICatJobsContract.SortOrder.DATE -> io.reactivex.rxjava3.core.Observable.just(Comparator<Job> { lhs, rhs ->
                // Newest jobs first
                rhs.createdOn.compareTo(lhs.createdOn)
            })
            // Each location emission builds a new comparator over that location, so the list
            // re-sorts on every fix. With no location, NAME is stored and a warning shown, and
            // that stored NAME then switches this stream away.
            ICatJobsContract.SortOrder.DISTANCE -> locationSubject.flatMap({
                when (it) {
                    is Optional.Some -> {
                        // Ascending distance, nearest first: a job 1.5 away sorts before one 3.0
                        // away.
                        io.reactivex.rxjava3.core.Observable.just(Comparator<Job> { a, b ->
                            java.lang.Float.compare(getJobDistance(a, it.element), getJobDistance(b, it.element))
                        })
                    }
                    else -> {
                        setSortOrder(ICatJobsContract.SortOrder.NAME)
                        view.showNoLocationWarning()
                        io.reactivex.rxjava3.core.Observable.just(nameComparator)
                    }
                }
            }, Int.MAX_VALUE)
        }
    }

    /**
     * Emits once both sources have produced a value, then again whenever either changes; a new
     * jobs list is re-sorted with the current comparator.
     */
    private val sortedJobsObservable: io.reactivex.rxjava3.core.Observable<List<Job>> = io.reactivex.rxjava3.core.Observable.combineLatest(queryObservable, sortFuncObservable, { jobs: List<Job>, sortFunction: Comparator<Job> ->
        jobs.sortedWith(sortFunction)
    })

    /**
     * The set is replaced rather than cleared, and the view gets a copy of the empty selection.
     */
    private fun clearSelectedItems() {
        selectedItemIds = mutableSetOf()
        view.updateSelectedItems(selectedItemIds.toSet())
    }

    /**
     * Toggles the job's id; removing the last one ends edit mode. For example, with {A, B}
     * selected, tapping A leaves {B}, and tapping B then leaves nothing and calls
     * setEditing(false).
     */
    private fun onSelectJobEditing(job: Job) {
        val id = job.id

        if (selectedItemIds.contains(id)) selectedItemIds.remove(id) else selectedItemIds.add(id)

        if (selectedItemIds.size == 0) setEditing(false) else view.updateSelectedItems(selectedItemIds.toSet())

    }

    /**
     * Each call adds a fresh pair of observers: an empty list shows the no-jobs view, and every
     * stored order is mirrored to the view's sort selector.
     */
    override fun subscribe() {
        val jobsObserver = LambdaObserver<List<Job>>(Consumer<List<Job>> { items ->
            view.setJobsListItems(items)
            if (items.isEmpty()) view.showNoJobsView() else view.showJobsList()
        }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
        sortedJobsObservable.subscribe(jobsObserver)
        val sortOrderObserver = LambdaObserver<ICatJobsContract.SortOrder>(Consumer<ICatJobsContract.SortOrder> { view.showSortOrder(it) }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
        sortOrderSubject.subscribe(sortOrderObserver)
        subscriptions.addAll(jobsObserver, sortOrderObserver)

        querySubject.onNext(Unit)

        val prefs = sortOrderPrefs
        // Stores NAME when no order has been saved yet.
        if (prefs.isSet.not()) prefs.set(ICatJobsContract.SortOrder.NAME.toString())
    }

    private fun updateJobsList() {
        querySubject.onNext(Unit)
    }

    override fun createJob(item: Job) {
        updateJobsList()
    }

    override fun createJobPressed() {
        view.showCreateJobDialog()
    }

    /**
     * A new set replaces the old one, so the set passed to batchDelete is not modified here;
     * leaving edit mode on the view then resets the editing flag through the action mode's destroy
     * callback.
     */
    override fun deleteSelectedJobs() {
        jobsClient.batchDelete(selectedItemIds)
        selectedItemIds = mutableSetOf()
        view.leaveEditMode()
    }

    /**
     * Only outside edit mode: enters it and selects the pressed job, so the session starts with
     * one item. Long presses during editing are ignored.
     */
    override fun onLongPressJob(job: Job) {
        if (!isEditing) {
            setEditing(true)
            onSelectJob(job)
        }
    }

    override fun onSelectJob(job: Job) {
        if (isEditing) onSelectJobEditing(job) else view.openEditJob(job)
    }

    /**
     * Turning editing off also empties the selection and pushes that empty set to the view.
     */
    override fun setEditing(editing: Boolean) {
        isEditing = editing
        if (editing) {
            view.enterEditMode()
        } else {
            clearSelectedItems()
            view.leaveEditMode()
        }
    }

    override fun setLocation(location: Location) {
        locationSubject.onNext(Optional.Some(location))
    }

    /**
     * Only persists the order; the preference stream carries it to the sort pipeline and to
     * view.showSortOrder.
     */
    override fun setSortOrder(order: ICatJobsContract.SortOrder) {
        sortOrderPrefs.set(order.toString())
    }

    /**
     * clear() disposes the current observers but keeps the container usable for the next
     * subscribe.
     */
    override fun unsubscribe() {
        subscriptions.clear()
    }

    companion object {
        /**
         * Compares names case-insensitively, after lowercasing them in the device's default
         * locale; the getter builds a new comparator on every access.
         */
        private val nameComparator: Comparator<Job>
            get() = Comparator { a: Job, b: Job ->
                val thisName = a.name.lowercase(Locale.getDefault())
                val otherName = b.name.lowercase(Locale.getDefault())
                thisName.compareTo(otherName)
            }
    }
}
