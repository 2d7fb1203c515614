/*
 * Loads the catalogue product for catNo once, when the ViewModel is created, and publishes it
 * through LiveData together with one chosen item: the item matching itemNo, or else the last
 * sorted item. itemQuantityChanged then adds, updates or removes that item in a given job through
 * jobsClient. The load is subscribed in init and disposed in onCleared. A quantity change for a
 * product the job does not already hold only has an effect once the load has delivered a value.
 */
package com.brinono.icat.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.catalogue.model.ProductWithItem
import com.brinono.icat.catalogue.model.getSortedProducts
import com.brinono.icat.jobs.Job
import com.brinono.icat.jobs.JobsClient
import com.brinono.icat.jobs.RealmJobProduct
import com.brinono.icat.utils.logging.logError
import com.brinono.icat.utils.observables.runOnIo
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddItemToJobsViewModel(
    val catNo: String,
    val itemNo: String?,
    private val jobsClient: JobsClient,
    private val catalogueRepository: CatalogueRepository
) : ViewModel() {

    private val subscriptions = CompositeDisposable()

    private val mutableProductWithItem = MutableLiveData<ProductWithItem?>()
    val productWithItem: LiveData<ProductWithItem?> = mutableProductWithItem

    fun itemQuantityChanged(quantity: Int, job: Job) {
        // Prefers the loaded item's number, then the constructor's itemNo, then an empty string.
        val productForNo = productWithItem.value?.itemDetails?.itemNumber ?: itemNo ?: ""
        // The job's own product is used first. Only when the job lacks it is a RealmJobProduct
        // built from the loaded details. Before the load succeeds, such a change is therefore
        // ignored.
        val product = job.getProductForNo(productForNo) ?: productWithItem.value?.productDetails?.let { pd ->
            pd.getSortedProducts().firstOrNull { it.itemNumber == productForNo }?.let { item ->
                RealmJobProduct.from(item, pd)
            }
        }

        if (product != null) {
            // 0 removes the item and 1 calls the overload without a quantity. Any other value,
            // negative ones included, is passed through as given.
            if (quantity == 0) {
                jobsClient.removeItemFromJob(product, job.id)
            } else {
                if (quantity == 1) {
                    jobsClient.addOrUpdateItemForJob(product, job.id)
                } else {
                    jobsClient.addOrUpdateItemForJob(product, job.id, quantity)
                }
            }
        }
    }

    init {
        subscriptions.add(
            catalogueRepository.getProductDetails(catNo)
                .runOnIo()
                .subscribe(
                    {
                        val sortedProducts = it.getSortedProducts()
                        // A null or unmatched itemNo falls back to the last sorted item. An empty
                        // list makes last() throw inside this callback.
                        val item = sortedProducts.firstOrNull { productItem -> productItem.itemNumber == itemNo }
                            ?: sortedProducts.last()
                        mutableProductWithItem.value = ProductWithItem(it, item)
                    },
                    {
                        logError("Failed to fetch product", it)
                        // Posting null notifies observers that the load failed, not merely that
                        // nothing has arrived yet.
                        mutableProductWithItem.value = null
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the pending load so its callbacks cannot set LiveData after the ViewModel is
        // cleared.
        subscriptions.clear()
    }

}
