/*
 * Declares the view and presenter pair for the jobs tab. The presenter takes user actions,
 * location fixes and sort choices, and it drives the view through list, empty-state, edit-mode,
 * sort-order and navigation calls.
 */
package com.brinono.icat.jobstab

import android.location.Location
import com.brinono.icat.icatbuy.BasePresenter
import com.brinono.icat.icatbuy.BaseView
import com.brinono.icat.jobs.Job

interface ICatJobsContract {
    interface View : BaseView<Presenter> {
        fun setJobsListItems(items: List<Job>)
        fun showCreateJobDialog()
        fun updateSelectedItems(selectedItemIds: Set<String>)
        fun enterEditMode()
        fun leaveEditMode()
        fun showJobsList()
        fun showNoJobsView()
        fun showSortOrder(order: SortOrder)
        fun showNoLocationWarning()
        fun openEditJob(job: Job)
    }

    interface Presenter : BasePresenter {
        fun createJob(item: Job)
        fun createJobPressed()

        fun setEditing(editing: Boolean)
        fun setLocation(location: Location)
        fun setSortOrder(order: SortOrder)
        fun deleteSelectedJobs()
        fun onSelectJob(job: Job)
        fun onLongPressJob(job: Job)
    }

    /**
     * The fragment uses each order's ordinal as its segment id, and the presenter stores the order
     * by name. Reordering the constants changes the ids, and renaming them changes the stored
     * values.
     */
    enum class SortOrder {
        NAME, DATE, DISTANCE
    }
}
