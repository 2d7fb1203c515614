/*
 * Wraps the fused location provider, the runtime location permission and the device location
 * settings check as RxJava Singles that callers can chain. One low-power LocationRequest, built
 * when the manager is created, is shared: getSingleLocation requests updates with it, and
 * ensureLocationSettings checks the device settings against it. Location results come back as
 * Option, with None when the provider gives no fix, while provider failures become Single errors.
 */
package com.brinono.icat.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import arrow.core.Option
import arrow.core.None
import arrow.core.Some
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.HashMap
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ICatLocationManager(activity: Activity) {
    /**
     * Bound to the activity given at construction; every location call in this class goes through
     * this one client.
     */
    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)

    /**
     * Low-power priority with a 1000 ms interval and a 100 ms fastest interval; getSingleLocation
     * drops its callback after the first result, so it uses only the first update of this
     * schedule.
     */
    val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_LOW_POWER)
            .setInterval(1000)
            .setFastestInterval(100)

    /**
     * DENIED means the user refused but may be asked again; NEVER_ASK_AGAIN means the system will
     * no longer show the dialog.
     */
    enum class PermissionRequestResult {
        GRANTED,
        DENIED,
        NEVER_ASK_AGAIN
    }

    /**
     * Only coarse location is checked, the same permission that requestLocationPermission asks
     * for.
     */
    fun hasLocationPermission(activity: Activity): Boolean {
        return (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The activity must be a FragmentActivity, or the cast throws ClassCastException before any
     * request is made.
     */
    fun requestLocationPermission(activity: Activity): Single<PermissionRequestResult> {
        // The permission request runs through a headless fragment of the activity.
        val permissionManager = RxPermissions(activity as FragmentActivity)
        // One permission yields one boolean, and singleOrError turns it into a Single that fails
        // if the stream ends empty or emits more than once.
        return permissionManager.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .map {
                    // A refusal is split by the rationale flag: Android reports it true after a
                    // plain denial and false once the user has chosen not to be asked again, so a
                    // refusal with false maps to NEVER_ASK_AGAIN.
                    when {
                        it -> PermissionRequestResult.GRANTED
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION) -> PermissionRequestResult.DENIED
                        else -> PermissionRequestResult.NEVER_ASK_AGAIN
                    }
                }
                .singleOrError()
    }

    /**
     * Emits one location and then drops the callback, so updates stop after the first result. It
     * emits None when the result holds no location.
     */
    fun getSingleLocation(): Single<Option<Location>> = Single.create<Option<Location>> {

        fusedLocationClient.requestLocationUpdates(
                locationRequest,
                object : LocationCallback() {
                    init {
                        // Registered when the callback is created, so disposing the Single also
                        // removes the callback and stops updates.
                        it.setCancellable { fusedLocationClient.removeLocationUpdates(this) }
                    }

                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        // A result arriving after disposal or after the first success is ignored,
                        // so the emitter is signalled at most once.
                        if (!it.isDisposed) {
                            it.onSuccess(locationResult.locations.firstOrNull()?.let { location ->
                                Some(location)
                            } ?: None)
                            fusedLocationClient.removeLocationUpdates(this)
                        }
                    }
                },
                Looper.myLooper())
    }

    /**
     * Reads the provider's cached last fix: a null result completes with None, and a failed task
     * errors with its exception, or with a generic one when the task carries none.
     */
    fun getLastLocation(): Single<Option<Location>> = Single.create<Option<Location>> {
        fusedLocationClient
                .lastLocation
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        task.result?.let { location ->
                            it.onSuccess(Some(location))
                        } ?: it.onSuccess(None)
                    } else {
                        it.onError(task.exception ?: Exception("an unknown "
                                + "error occurred getting last location"))
                    }
                }
    }

    /**
     * Emits Unit when the device settings satisfy locationRequest; a failure, such as settings the
     * user must change, is passed on as the error, and tryOnError drops it instead of sending it
     * to the global handler if the subscriber has already disposed.
     */
    fun ensureLocationSettings(activity: Activity): Single<Unit> {
        return LocationSettingsRequest.Builder().apply {
            locationRequest?.let {
                addLocationRequest(it)
            }
        }.let { builder ->
            val settingsClient = LocationServices.getSettingsClient(activity)
            Single.create<Unit> {
                settingsClient.checkLocationSettings(
                        builder.build())
                        .addOnSuccessListener { _ -> it.onSuccess(Unit) }
                        .addOnFailureListener { ex -> it.tryOnError(ex) }
            }
        }
    }

    companion object {
        val LOCATION_SETTINGS_REQUEST_RESULT_ACTION = "LOCATION_SETTINGS_REQUEST_RESULT_ACTION"
        @JvmStatic
        val LOCATION_SETTINGS_REQUEST_CODE = 18765
    }
}
