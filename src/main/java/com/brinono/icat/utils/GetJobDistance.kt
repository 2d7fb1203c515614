package com.brinono.icat.utils

import android.location.Location
import com.brinono.icat.jobs.Job

/**
 * Utility for getting a distance between 2 locations.
 *
 * @param location Current device location. If the job has no coordinates, [Float.MAX_VALUE] is returned.
 */
fun getJobDistance(job: Job, location: Location): Float {
    val jobLatitude = job.latitude
    val jobLongitude = job.longitude
    return if (jobLatitude != null && jobLongitude != null) {
        // distanceBetween writes the distance in metres into index 0; a one-slot array asks for no
        // bearings.
        FloatArray(1).apply {
            Location.distanceBetween(
                    location.latitude,
                    location.longitude,
                    jobLatitude,
                    jobLongitude,
                    this)
        }[0]
    } else {
        Float.MAX_VALUE
    }

}
