/*
 * Hosts the jobs tab as the passive view half of the jobs contract. It inflates the layout and
 * forwards taps, long presses, sort-segment clicks and location fixes to an ICatJobsPresenter
 * built in onActivityCreated. It then draws whatever list, empty, loading, edit-mode or sort state
 * the presenter calls back with. Distance sorting first goes through a location permission request
 * and then starts LocationManager updates, which onPause stops and onResume restarts. The
 * presenter is subscribed on resume and when the options menu is created, and unsubscribed on
 * pause; permission-request observers are kept in a CompositeDisposable that onStop clears.
 */
package com.brinono.icat.jobstab

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.ICatJobDetailsActivity
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.databinding.FragmentIcatJobsBinding
import com.brinono.icat.fragments.AddJobFragment
import com.brinono.icat.jobs.Job
import com.brinono.icat.jobs.JobsClient
import com.brinono.icat.jobstab.ICatJobsContract.SortOrder
import com.brinono.icat.utils.ICatLocationManager
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.configureAppBar
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.menu.tintItems
import com.brinono.icat.views.SegmentedController
import javax.inject.Inject

private const val ADD_JOB_TAG = "Add Job"

/**
 * The fragment/view for the Jobs tab.
 */
class ICatJobsFragment : Fragment(),
        ICatJobsContract.View,
        AddJobFragment.AddJobListener,
        LocationListener {

    /**
     * Both are passed to requestLocationUpdates: the interval as the minimum time between updates
     * in milliseconds, and the threshold, converted to float, as the minimum distance in metres.
     */
    companion object {
        const val DISTANCE_UPDATE_THRESHOLD = 20L
        const val DISTANCE_UPDATE_INTERVAL = 400L
    }

    /**
     * Filled by Injector in onCreate; this client is handed to the presenter in onActivityCreated.
     */
    @Inject
    lateinit var bookmarksClient: JobsClient
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

//region Fields

    /**
     * Binding for the current view; null while no view exists.
     */
    private var viewBindingRef: FragmentIcatJobsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view-touching callbacks must
     * only run while a view exists.
     */
    private val viewBinding get() = viewBindingRef ?: throw IllegalStateException("view binding does not currently exist")

    /**
     * Presenter for the UI: handles processing logic.
     */
    private var presenter: ICatJobsContract.Presenter? = null
    /**
     * Holds the observers of pending permission requests so that onStop can dispose them; clear()
     * leaves the container usable for later requests.
     */
    private val subscriptions = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * The dialog displayed when location services are not permitted.
     */
    private var noLocationDialog: AlertDialog? = null
    /**
     * The edit-mode menu item, set in onCreateOptionsMenu; it stays null until the menu exists,
     * which is why the show* methods use safe calls on it.
     */
    private var selectMenuItem: MenuItem? = null

    /**
     * The layout with all of the content controls in it.
     */
    private lateinit var controls: LinearLayout
    /**
     * The main container for displaying the jobs list.
     */
    private lateinit var jobsListView: ViewGroup

    /**
     * Both are assigned in onViewCreated and must not be touched before it runs.
     */
    private lateinit var jobsRecyclerView: RecyclerView
    private lateinit var jobsAdapter: JobsRecyclerViewAdapter

//endregion
//region Initialisation

    /**
     * Called once the view has been created; all views and controller fields are set up here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view starts in the loading state and stays there until the presenter reports a list
        // or an empty result.
        super.onViewCreated(view, savedInstanceState)
        this.controls = viewBinding.controls
        this.jobsListView = viewBinding.jobsList
        // Assigned before showLoadingView, which reads this field and would otherwise throw on an
        // uninitialised lateinit.
        this.loadingIndicator = viewBinding.loadingIndicator
        this.showLoadingView()

        addNewJobButton = viewBinding.buttonAddNewJob
        sortSelector = viewBinding.segmentedController
        with(sortSelector) {
            // Segment ids are SortOrder ordinals, so the click listener and showSortOrder can map
            // back and forth: for example DATE has id 1 and a click on id 1 sets DATE.
            setItems(
                listOf(*arrayOf(
                    kotlin.Pair(SortOrder.NAME.ordinal, getString(R.string.sort_jobs_name)),
                    kotlin.Pair(SortOrder.DATE.ordinal, getString(R.string.sort_jobs_date)),
                    kotlin.Pair(SortOrder.DISTANCE.ordinal, getString(R.string.sort_jobs_distance))
                )),
                R.style.jobsSegmentLeftStyle,
                R.style.jobsSegmentStyle,
                R.style.jobsSegmentRightStyle
            )
            // The label lets the DISTANCE branch return early once distance sorting has started
            // without a permission prompt.
            onClickListener = setOnClickListener@{
                when (it) {
                    SortOrder.NAME.ordinal -> {
                        presenter?.setSortOrder(SortOrder.NAME)
                    }
                    SortOrder.DATE.ordinal -> {
                        presenter?.setSortOrder(SortOrder.DATE)
                    }
                    SortOrder.DISTANCE.ordinal -> {
                        // With permission already held, distance sort starts at once; otherwise
                        // the user is asked, and only a GRANTED result selects it.
                        if (hasLocationPermission()) {
                            onSelectSortDistance()
                            return@setOnClickListener
                        }
                        // Request permission.
                        val permissionRequest = locationPermissionManager
                                .requestLocationPermission(requireActivity())
                        // A denial of either kind shows the location warning; any other result
                        // leaves the sort order as it was.
                        val observer = io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<ICatLocationManager.PermissionRequestResult>({ result ->
                            when (result) {
                                ICatLocationManager.PermissionRequestResult.GRANTED -> {
                                    onSelectSortDistance()
                                }
                                ICatLocationManager.PermissionRequestResult.NEVER_ASK_AGAIN,
                                ICatLocationManager.PermissionRequestResult.DENIED -> {
                                    showNoLocationWarning()
                                }
                                else -> {
                                    // Do nothing.
                                }
                            }
                        }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING)
                        permissionRequest.subscribe(observer)
                        // Registering the observer lets onStop dispose a request that is still
                        // waiting for an answer.
                        subscriptions.add(observer)
                    }
                }
            }
        }

        // Init no content view.
        viewBinding.noJobsView.apply {
            // Both this button and the add-job button route to createJobPressed, so the presenter
            // alone decides to show the create dialog.
            noContentButton.apply {
                setText(R.string.jobs_create)
                setOnClickListener { presenter?.createJobPressed() }
            }
            noContentSubtitle.setText(R.string.jobs_none_found)
            noContentIcon.setImageResource(R.drawable.icon_jobs_large)
        }

        // Init add new job button.
        addNewJobButton.setOnClickListener { presenter?.createJobPressed() }

        // Init recycler view.
        this.jobsRecyclerView = view.findViewById(R.id.jobs_recycler_view)
        with(jobsRecyclerView) {
            isNestedScrollingEnabled = false
            // Taps and long presses go to the presenter, which chooses between opening a job and
            // toggling its selection based on edit mode.
            jobsAdapter = JobsRecyclerViewAdapter(
                    { presenter?.onSelectJob(it) },
                    { presenter?.onLongPressJob(it) })
            adapter = jobsAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * Set the presenter.
     */
    override fun setPresenter(presenter: ICatJobsContract.Presenter) {
        // The previous presenter is unsubscribed first so that its streams stop pushing into this
        // view.
        this.presenter?.unsubscribe()
        this.presenter = presenter
    }

    /**
     * Display the dialog for creating a new job.
     */
    override fun showCreateJobDialog() {
        // Instantiate add job fragment
        childFragmentManager.beginTransaction().apply {
            // show() commits the transaction; the tag "Add Job" is the same one onCreate's resume
            // hook looks up to decide which screen to log.
            AddJobFragment.newInstance(this@ICatJobsFragment)
                    .show(this, "Add Job")
            analyticsLogger.logScreenView(AnalyticsScreen.New_Job)
        }
    }

    /**
     * Display the dialog warning the user that location services are unavailable.
     */
    override fun showNoLocationWarning() {
        // Only one warning dialog is shown at a time; the dismiss listener clears the field so a
        // later warning can appear again.
        if (noLocationDialog != null) {
            return
        }
        // Create a new dialog.
        noLocationDialog =
                com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity()).apply {
                    setTitle(getString(R.string.no_location_dialog_title))
                    setMessage(getString(R.string.no_location_dialog_message))
                    setPositiveButton(getString(R.string.no_location_dialog_button)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                }.show().apply {
                    // Ensure we don't hold a stale reference to this dialog if it is dismissed.
                    setOnDismissListener { noLocationDialog = null }
                }
    }

    /**
     * Tell the view which sort order option is selected.
     */
    override fun showSortOrder(order: SortOrder) {
        // The presenter calls this with every stored order. A stored DISTANCE without permission
        // triggers a request: a grant starts location updates, and any other answer stores NAME,
        // which flows back here and selects the name segment.
        when (order) {
            SortOrder.DISTANCE -> {
                // Request location permission if it is missing.
                if (hasLocationPermission().not()) {
                    val permissionRequest = locationPermissionManager
                            .requestLocationPermission(requireActivity())
                    val observer = io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<ICatLocationManager.PermissionRequestResult>({
                        if (it == ICatLocationManager.PermissionRequestResult.GRANTED) {
                            onSelectSortDistance()
                        } else {
                            presenter?.setSortOrder(SortOrder.NAME)
                        }
                    }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING)
                    permissionRequest.subscribe(observer)
                    subscriptions.add(observer)
                } else {
                    // The segment is highlighted by ordinal, matching the ids given in
                    // onViewCreated.
                    sortSelector.selected = order.ordinal
                }
            }
            else -> {
                sortSelector.selected = order.ordinal
            }
        }
    }

    /**
     * Returns false while detached from an activity; only coarse location is checked, which is the
     * permission distance sorting relies on here.
     */
    internal fun hasLocationPermission(): Boolean {
        val context = activity ?: return false
        return androidx.core.content.ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Location updates are started before the order is stored, so a last known fix can already be
     * in the presenter when the distance comparator is built.
     */
    internal fun onSelectSortDistance() {
        startLocationService()
        presenter?.setSortOrder(SortOrder.DISTANCE)
    }

    /**
     * getBestProvider with enabledOnly false may return a disabled provider. With permission and a
     * provider, the last known fix is pushed at once so sorting need not wait, and then this
     * fragment is registered for updates. Otherwise nothing is requested and the presenter keeps
     * whatever location it already had.
     */
    private fun startLocationService() {
        val provider = locationManager.getBestProvider(Criteria(), false)
        locationProvider = provider
        if (hasLocationPermission() && provider != null) {
            val lastLocation = locationManager.getLastKnownLocation(provider)
            if (lastLocation != null) {
                presenter?.setLocation(lastLocation)
            }
            locationManager.requestLocationUpdates(provider, DISTANCE_UPDATE_INTERVAL, DISTANCE_UPDATE_THRESHOLD.toFloat(), this)
        }
    }

    /**
     * Stops every update registered with this fragment as listener; onResume registers again
     * through startLocationService.
     */
    private fun stopLocationService() {
        locationManager.removeUpdates(this)
    }

    /**
     * Logs the list screen again because the add-job dialog has closed and the list is visible.
     */
    override fun addJobDismissed() {
        analyticsLogger.logScreenView(AnalyticsScreen.Jobs_List)
    }
//endregion

//region Edit mode

    /**
     * [AppCompatActivity.startSupportActionMode] action bar, used to delete
     * jobs.
     */
    private var selectActionMode: androidx.appcompat.view.ActionMode? = null

    /**
     * The host must be an AppCompatActivity for the support action mode; the sort and add controls
     * are hidden while jobs are being selected.
     */
    override fun enterEditMode() {
        selectActionMode = (activity as AppCompatActivity)
                .startSupportActionMode(EditActionCallbacks())
        jobsAdapter.editing = true
        controls.visibility = View.GONE
    }

    /**
     * Drives the contextual action bar used to delete selected jobs; closing it in any way ends
     * edit mode in the presenter.
     */
    inner class EditActionCallbacks : androidx.appcompat.view.ActionMode.Callback {

        override fun onCreateActionMode(mode: androidx.appcompat.view.ActionMode?, menu: Menu?): Boolean {
            mode?.setTitle(R.string.jobs_action_state_title)
            mode?.menuInflater?.inflate(R.menu.jobs_edit_menu, menu)
            menu?.tintItems(context!!, R.color.appbar_content)
            return true
        }

        /**
         * Returning false tells the framework the menu was not changed.
         */
        override fun onPrepareActionMode(mode: androidx.appcompat.view.ActionMode, menu: Menu?): Boolean = false

        /**
         * Only the delete item is handled, and it deletes the presenter's current selection; any
         * other item is reported as unhandled.
         */
        override fun onActionItemClicked(mode: androidx.appcompat.view.ActionMode, item: MenuItem?): Boolean {
            if (item?.itemId != R.id.delete_selected_jobs) {
                return false
            }
            presenter?.deleteSelectedJobs()
            return true
        }

        /**
         * The field is nulled before the presenter is called, so the leaveEditMode that
         * setEditing(false) leads to finds no mode left to finish.
         */
        override fun onDestroyActionMode(mode: androidx.appcompat.view.ActionMode) {
            selectActionMode = null
            presenter?.setEditing(false)
        }
    }

    /**
     * A null job is ignored; a non-null one only makes the presenter refresh.
     */
    override fun jobAdded(job: Job?) {
        job?.let { presenter?.createJob(it) }
    }

    override fun leaveEditMode() {
        // Finishing the mode also runs onDestroyActionMode, which resets the presenter's editing
        // state and selection.
        selectActionMode?.finish()
        selectActionMode = null
        jobsAdapter.editing = false
        controls.visibility = View.VISIBLE
    }
//endregion

//region Presenters/Fragment lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The permission manager needs the activity. The presenter is built here, after onCreate's
        // injection has set bookmarksClient, and it reads the sort order from default shared
        // preferences so the choice persists.
        super.onActivityCreated(savedInstanceState)
        locationPermissionManager = ICatLocationManager(requireActivity())
        configureAppBar(R.string.tab_title_jobs)
        val preferenceStore = com.f2prateek.rx.preferences2.RxSharedPreferences.create(
                PreferenceManager.getDefaultSharedPreferences(activity))
        val jobsPresenter = ICatJobsPresenter(this, preferenceStore, bookmarksClient)
        setPresenter(jobsPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the resume hook, because that hook uses analyticsLogger.
        Injector.get().inject(this)
        // On every resume, New_Job is logged if the add-job dialog is still attached, and
        // Jobs_List otherwise.
        doOnResume {
            analyticsLogger.logScreenView(if (childFragmentManager.findFragmentByTag("Add Job") != null) {
                AnalyticsScreen.New_Job
            } else {
                AnalyticsScreen.Jobs_List
            })
        }

        setHasOptionsMenu(true)
        locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Stores the edit item so that the show* methods can toggle it, then subscribes the presenter
     * so its first list callbacks can reach that item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.jobs_menu, menu)
        selectMenuItem = menu.findItem(R.id.edit_mode)
        val context = requireContext()
        menu.tintItems(context, R.color.appbar_content)
        presenter?.subscribe()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding lives only between here and onDestroyView, which drops it so the view
        // hierarchy is not retained.
        viewBindingRef = FragmentIcatJobsBinding.inflate(inflater, container, false)
        return viewBinding.let {
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBindingRef = null
    }

    /**
     * Each fix goes to the presenter, which re-sorts the list when distance order is active.
     */
    override fun onLocationChanged(location: Location) {
        presenter?.setLocation(location)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.edit_mode) {
            presenter?.setEditing(true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Pausing unsubscribes the presenter, closes any edit session and stops location updates;
     * onResume restarts updates and subscription.
     */
    override fun onPause() {
        super.onPause()
        presenter?.unsubscribe()
        leaveEditMode()
        stopLocationService()
    }

    /**
     * Provider on and off events are ignored; a disabled provider just stops producing fixes.
     */
    override fun onProviderDisabled(provider: String) = Unit

    override fun onProviderEnabled(provider: String) = Unit

    override fun onResume() {
        super.onResume()
        startLocationService()
        presenter?.subscribe()
    }

    /**
     * The options menu is shown only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        setMenuVisibility(true)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

    override fun onStop() {
        super.onStop()
        setMenuVisibility(false)
        // Disposes any permission-request observers still pending, so their results no longer
        // reach this fragment.
        subscriptions.clear()
    }

    /**
     * Only the job id is passed; the details activity works from that id.
     */
    override fun openEditJob(job: Job) {
        startActivity(ICatJobDetailsActivity.createIntent(
                requireActivity(),
                job.id))
    }

    override fun setJobsListItems(items: List<Job>) {
        jobsAdapter.jobsList = items
    }
//endregion

//region Views

    override fun showJobsList() {
        jobsListView.visibility = View.VISIBLE
        viewBinding.noJobsView.root.visibility = View.GONE
        loadingIndicator.visibility = View.GONE
        selectMenuItem?.isEnabled = true
        selectMenuItem?.isVisible = true
    }

    private lateinit var loadingIndicator: ProgressBar

    fun showLoadingView() {
        jobsListView.visibility = View.GONE
        viewBinding.noJobsView.root.visibility = View.GONE
        loadingIndicator.visibility = View.VISIBLE
        selectMenuItem?.isEnabled = false
        selectMenuItem?.isVisible = false
    }

    override fun showNoJobsView() {
        jobsListView.visibility = View.GONE
        viewBinding.noJobsView.root.visibility = View.VISIBLE
        loadingIndicator.visibility = View.GONE
        selectMenuItem?.isEnabled = false
        selectMenuItem?.isVisible = false
    }

    /**
     * The adapter gets the full set for highlighting. The delete item is only ever enabled here,
     * so an empty set leaves it as it was, and the presenter ends edit mode once the selection
     * empties.
     */
    override fun updateSelectedItems(selectedItemIds: Set<String>) {
        jobsAdapter.selectedItemIds = selectedItemIds
        if (selectedItemIds.isNotEmpty()) {
            selectActionMode?.menu
                    ?.findItem(R.id.delete_selected_jobs)
                    ?.apply {
                        isEnabled = true
                        isVisible = true
                    }
        }
    }

//endregion

//region Fields

    private var locationProvider: String? = null
    /**
     * Used to track the user's location, if permitted. Otherwise the jobs will not be
     * sorted by distance.
     *
     * @see .onLocationChanged
     */
    private lateinit var locationManager: LocationManager
    /**
     * Created in onActivityCreated and used by both the segment click handler and showSortOrder to
     * ask for location access.
     */
    private lateinit var locationPermissionManager: ICatLocationManager

    /**
     * Both are bound in onViewCreated.
     */
    private lateinit var addNewJobButton: Button

    private lateinit var sortSelector: SegmentedController

//endregion
}
