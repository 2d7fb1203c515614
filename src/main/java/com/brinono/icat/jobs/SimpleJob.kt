/*
 * Holds a Job entirely in mutable constructor properties; getProductForNo returns null for every
 * item number.
 */
package com.brinono.icat.jobs

import java.util.Date

data class SimpleJob(
    override var name: String,
    override var address: String?,
    override var createdOn: Long,
    override var latitude: Double?,
    override var longitude: Double?,
    override var image: String?,
    override var products: List<JobProduct>,
    override var id: String,
    override var date: Date
) : Job {
    override fun getProductForNo(itemNo: String): RealmJobProduct? {
        return null
    }
}
