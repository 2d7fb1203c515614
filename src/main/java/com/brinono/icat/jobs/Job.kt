/*
 * Defines the read-only shape of a job and its products, plus a factory that builds a SimpleJob
 * from raw field values.
 */
package com.brinono.icat.jobs

import java.util.Date

interface Job {
    val id: String
    val name: String
    val address: String?
    val products: List<JobProduct>
    val latitude: Double?
    val longitude: Double?
    val image: String?
    val createdOn: Long
    val date: Date

    //Return the key details of a jobproduct
    fun getProductForNo(itemNo: String): JobProduct?
}

/**
 * Multiplies createdOn by 1000 because Date takes milliseconds, so createdOn is read as seconds;
 * the id is left as an empty string.
 */
fun createJob(
    name: String,
    address: String?,
    createdOn: Long,
    latitude: Double?,
    longitude: Double?,
    image: String?,
    products: List<JobProduct>
): SimpleJob = SimpleJob(
    name = name,
    address = address,
    createdOn = createdOn,
    latitude = latitude,
    longitude = longitude,
    image = image,
    products = products,
    id = "",
    date = Date(createdOn * 1000)
)
