/*
 * Copies an Android Location's latitude and longitude into a LatLong.
 */
@file:JvmName("LatLongKt")

package com.brinono.icat.utils

import android.location.Location

fun Location.toLatLong(): LatLong = LatLong(this.latitude, this.longitude)
