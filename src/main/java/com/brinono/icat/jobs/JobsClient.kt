/*
 * Declares the reads and writes on jobs and their product lines: live streams of one job, all
 * jobs, or a job with its catalogue details, plus calls that create, rename and delete jobs and
 * add, replace or remove their items. QuantityMode decides whether a quantity given for an
 * existing item replaces it or adds to it.
 */
package com.brinono.icat.jobs

import io.reactivex.rxjava3.core.Observable
import arrow.core.Option

interface JobsClient {
    fun getJobsObservable(): Observable<List<Job>>
    fun addOrUpdateItemForJob(
        product: JobProduct,
        jobId: String,
        quantity: Int = 1,
        quantityMode: QuantityMode = QuantityMode.Replace
    )

    fun removeItemFromJob(product: JobProduct, jobId: String)
    fun createJob(job: Job)
    fun replaceJobItem(oldProduct: JobProduct, newProduct: JobProduct, jobId: String)
    fun batchCreateJob(jobs: List<Job>)
    fun getJobObservable(id: String): Observable<Option<Job>>
    fun getJobDetailsObservable(id: String): Observable<Option<JobDetails>>
    /**
     * The defaults take the name and address from the passed job, so a caller can pass only the
     * field it changes.
     */
    fun updateJobDetails(job: Job, name: String = job.name, address: String? = job.address)
    fun deleteJob(job: RealmJob)
    fun batchDelete(ids: Set<String>)

    enum class QuantityMode {
        Add,
        Replace
    }
}
