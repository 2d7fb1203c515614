/*
 * Implements JobsClient on a Realm database. Reads turn Realm query flows into RxJava observables,
 * and every write runs through writeToRealmAsync on the injected coroutine scope. Calls that
 * change a single job look it up by a BsonObjectId built from the string id and do nothing when no
 * such job exists. getJobDetailsObservable layers CatalogueRepository lookups over the live job
 * stream.
 */
package com.brinono.icat.jobs

import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.interfaces.writeToRealmAsync
import com.brinono.icat.utils.observables.subscribeOnIo
import io.reactivex.rxjava3.core.Observable
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx3.asObservable
import arrow.core.Option
import arrow.core.None
import arrow.core.Some
import arrow.core.toOption
import org.mongodb.kbson.BsonObjectId

/**
 * Keeps elements that are already RealmJobProduct and copies the rest under fresh ids, so the list
 * can be stored as a RealmJob's products.
 */
fun List<JobProduct>.toRealmFormat(): RealmList<RealmJobProduct> {
    return map(JobProduct::asRealmJobProduct).toRealmList()
}

/**
 * The default scope runs on the IO dispatcher with a SupervisorJob, so one failing child coroutine
 * does not cancel the scope for later writes.
 */
internal class RealmJobsClientImpl(
    private val realm: Realm,
    private val catalogueRepository: CatalogueRepository,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
) :
    JobsClient {

        /**
         * Each new job emission switches to a fresh inner stream and drops the previous one's
         * catalogue lookups; an error from the job stream is held back until the inner stream
         * ends.
         */
        override fun getJobDetailsObservable(id: String): Observable<Option<JobDetails>> {
            return getJobObservable(id)
                .switchMapDelayError { jobResult ->
                    val job = jobResult.getOrNull() ?: return@switchMapDelayError Observable.just(
                        None
                    )

                    // No products, emit immediately
                    if (job.products.isEmpty()) {
                        return@switchMapDelayError Observable.just(
                            JobDetails(
                                job = job,
                                details = emptyList()
                            ).toOption()
                        )
                    }

                    // Create observable for each product
                    val productObservables = job.products.map { product ->
                        catalogueRepository.getProductDetails(product.catNo).toObservable()
                    }

                    // combineLatest first emits once every product lookup has produced a value,
                    // then again whenever any lookup emits. Details follow the order of
                    // job.products with one entry per line, so 3 lines give 3 details even when
                    // two lines share a catNo.
                    Observable.combineLatest(
                        productObservables
                    ) { productResults ->
                        Some(JobDetails(job, productResults.toList() as List<com.brinono.icat.catalogueapi.models.ProductDetail>))
                    }.onErrorReturn {
                        Some(
                            JobDetails(
                                job = job,
                                details = emptyList()
                            )
                        )
                    }
                }
        }


    /**
     * Emits on every change to the job with this id; obj is null when no such job exists or it was
     * deleted, and that maps to None.
     */
    override fun getJobObservable(id: String): Observable<Option<Job>> = realm
        .query(
            RealmJob::class, "_id = $0",
            BsonObjectId(id)
        )
        .first()
        .asFlow()
        .asObservable()
        .map<Option<Job>> { changes ->
            changes.obj.toOption()
        }
        .subscribeOnIo()


    /**
     * Emits the whole list again after every change to any RealmJob, copied into a plain List
     * typed as Job.
     */
    override fun getJobsObservable(): Observable<List<Job>> =
        realm.query(RealmJob::class)
            .asFlow()
            .asObservable()
            .map<List<Job>> { changes ->
                changes.list.map { it }
            }
            .subscribeOnIo()


    /**
     * Goes through batchCreateJob, so the stored job gets a new id.
     */
    override fun createJob(job: Job) = batchCreateJob(listOf(job))

    /**
     * An existing line is matched by itemNo alone. With quantity 3, a line at 2 becomes 3 under
     * Replace or 5 under Add, and with no match a new line with quantity 3 is appended.
     */
    override fun addOrUpdateItemForJob(
        product: JobProduct,
        jobId: String,
        quantity: Int,
        quantityMode: JobsClient.QuantityMode
    ) = coroutineScope
        .writeToRealmAsync(realm) {
            this.query(
                RealmJob::class, "_id = $0",
                BsonObjectId(jobId)
            ).first()
                .find()?.apply {
                    val existingItem = realmProducts
                        .firstOrNull {
                            it.itemNo == product.itemNo
                        }
                    when (existingItem != null) {
                        true -> when (quantityMode) {
                            JobsClient.QuantityMode.Replace -> existingItem.quantity =
                                quantity

                            JobsClient.QuantityMode.Add -> existingItem.quantity += quantity
                        }

                        // A new item is built from the product and takes the quantity argument.
                        false -> realmProducts.add(
                            product.asRealmJobProduct().apply { this.quantity = quantity }
                        )
                    }
                }
        }

    override fun batchCreateJob(jobs: List<Job>) = coroutineScope
        .writeToRealmAsync(
            realm,
        ) {
            // Each job is stored under a newly generated BsonObjectId, so job.id is ignored and
            // UpdatePolicy.ERROR, which rejects an existing primary key, does not fire for
            // repeated jobs.
            jobs.forEach { job ->
                this.copyToRealm(
                    RealmJob(
                        id = BsonObjectId(),
                        name = job.name,
                        address = job.address,
                        createdOn = job.createdOn,
                        latitude = job.latitude,
                        longitude = job.longitude,
                        image = job.image,
                        realmProducts = job.products.toRealmFormat()
                    ), updatePolicy = UpdatePolicy.ERROR
                )
            }
        }


    override fun removeItemFromJob(
        product: JobProduct,
        jobId: String
    ) = coroutineScope
        .writeToRealmAsync(
            realm
        ) {
            this.query(
                RealmJob::class, "_id = $0",
                BsonObjectId(jobId)
            ).first()
                .find()?.apply {
                    // filter builds a separate list first, so removing from realmProducts inside
                    // forEach does not disturb the loop. Every line with that itemNo is unlinked
                    // from the job and then deleted from the realm.
                    realmProducts
                        .filter {
                            it.itemNo == product.itemNo
                        }
                        .forEach {
                            realmProducts.remove(it)
                            delete(it)
                        }
                }
        }

    /**
     * Deletes every RealmJob whose id is in the set; an empty set matches none.
     */
    override fun batchDelete(ids: Set<String>) = coroutineScope
        .writeToRealmAsync(
            realm
        ) {
            query(
                RealmJob::class, "_id IN $0",
                ids.map { BsonObjectId(it) }
            )
                .find()
                .let { delete(it) }
        }

    /**
     * Delegates to batchDelete with a one-element set.
     */
    override fun deleteJob(job: RealmJob) = batchDelete(setOf(job.id))

    override fun replaceJobItem(
        oldProduct: JobProduct,
        newProduct: JobProduct,
        jobId: String
    ) = coroutineScope
        .writeToRealmAsync(
            realm
        ) {
            this.query(
                RealmJob::class, "_id = $0",
                BsonObjectId(jobId)
            ).first()
                .find()?.apply {
                    // The old line is found by catNo and itemNo together; when none matches,
                    // nothing changes.
                    realmProducts
                        .let { jobProducts ->
                            jobProducts
                                .firstOrNull { it.productNumbers == oldProduct.productNumbers }
                                ?.let { oldJobProduct ->
                                    realmProducts
                                        .firstOrNull { it.productNumbers == newProduct.productNumbers }
                                        .let { newJobProduct ->
                                            when (newJobProduct != null && newProduct.productNumbers != oldProduct.productNumbers) {
                                                true -> {
                                                    newJobProduct.quantity += oldJobProduct.quantity
                                                    realmProducts.remove(oldJobProduct)
                                                    delete(oldJobProduct)
                                                }

                                                false -> oldJobProduct.apply {
                                                    catNo = newProduct.catNo
                                                    image = newProduct.image
                                                    itemNo = newProduct.itemNo
                                                    retailPrice = newProduct.retailPrice
                                                    displayName = newProduct.displayName
                                                    rangeName = newProduct.rangeName
                                                    uom = newProduct.uom
                                                }
                                            }
                                        }
                                }

                        }
                }
        }


    override fun updateJobDetails(
        job: Job,
        name: String,
        address: String?
    ) = coroutineScope
        .writeToRealmAsync(
            realm,
        ) {
            this.query(
                RealmJob::class, "_id = $0",
                BsonObjectId(job.id)
            ).first()
                .find()
                ?.apply {
                    // A null address clears the stored address.
                    this.name = name
                    this.address = address
                }
        }


}
