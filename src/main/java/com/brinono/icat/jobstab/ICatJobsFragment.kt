package com.brinono.icat.jobstab

/**
 * Private to this file.
 */
private const val ADD_JOB_TAG = "Add Job"
