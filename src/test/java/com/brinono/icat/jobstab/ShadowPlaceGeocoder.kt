package com.brinono.icat.jobstab

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's geocoding service (README, "Stand-ins"): Robolectric 4.18's ShadowGeocoder
 * answers only the listener form on one Geocoder instance, while AddJobFragment asks the blocking form on
 * a Geocoder it makes itself. This one looks the address up in the places the test has named; an address
 * it does not know has no result, as with the real service.
 */
@Implements(Geocoder::class)
class ShadowPlaceGeocoder {

    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places.filterKeys { it.equals(locationName.trim(), ignoreCase = true) }.values.take(maxResults)

    companion object {
        private val places = mutableMapOf<String, Address>()

        fun addPlace(address: String, latitude: Double, longitude: Double) {
            places[address] = Address(java.util.Locale.getDefault()).apply {
                setAddressLine(0, address)
                this.latitude = latitude
                this.longitude = longitude
            }
        }
    }
}
