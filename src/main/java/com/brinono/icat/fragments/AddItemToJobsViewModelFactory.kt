/*
 * Supplies the catalogue number, item number and dependencies to a new AddItemToJobsViewModel,
 * whichever modelClass is requested.
 */
package com.brinono.icat.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.jobs.JobsClient

class AddItemToJobsViewModelFactory(
    private val catNo: String,
    private val itemNo: String?,
    private val jobsClient: JobsClient,
    private val catalogueRepository: CatalogueRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast only holds when T is AddItemToJobsViewModel or one of its supertypes.
        return AddItemToJobsViewModel(catNo, itemNo, jobsClient, catalogueRepository) as T
    }
}
