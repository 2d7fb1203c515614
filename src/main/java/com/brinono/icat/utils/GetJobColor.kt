package com.brinono.icat.utils

import com.brinono.icat.R
import kotlin.math.abs

/**
 * Use the hash code of the job name to choose a job color to visually separate jobs.
 */
fun getJobColor(jobName: String): Int {

    val jobColors = listOf(
        R.color.job_background_swatch_green,
        R.color.job_background_swatch_red,
        R.color.job_background_swatch_orange,
        R.color.job_background_swatch_brown,
        R.color.job_background_swatch_blue,
        R.color.job_background_swatch_yellow,
        R.color.job_background_swatch_purple
    )
    // The same name always maps to the same swatch; abs is applied because hashCode can be
    // negative.
    return jobColors[ abs(jobName.hashCode()) % jobColors.size ]
}
