/*
 * Once the map is ready, turns the my-location layer on or off according to enabled, and always
 * hides the map's built-in my-location button.
 */
package de.talrato.c24.account.pages.cash.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class MyLocationCallback(private val enabled: Boolean) : OnMapReadyCallback {
    override fun onMapReady(it: GoogleMap) {
        with(it) {
            // Setting this to true without a location permission makes the map throw a
            // SecurityException.
            isMyLocationEnabled = enabled
            uiSettings.isMyLocationButtonEnabled = false
        }
    }
}
