/*
 * Serializable latitude and longitude pair with value equality from the data class.
 */
package com.brinono.icat.utils

import java.io.Serializable

data class LatLong(val latitude: Double, val longitude: Double) : Serializable
