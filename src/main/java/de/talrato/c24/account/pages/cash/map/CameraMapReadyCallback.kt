/*
 * Once the map is ready, moves the camera to the given CameraUpdate, with animation when
 * point.animate is set and immediately otherwise. The separate animate constructor flag goes to
 * MapCameraCallback on the animated path. On the immediate path, that flag decides whether
 * onReloadClicked is called at once.
 */
package de.talrato.c24.account.pages.cash.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import de.talrato.c24.account.pages.cash.map.viewModel.MapsCenterData

class CameraMapReadyCallback(
    private val point: MapsCenterData,
    private val location: CameraUpdate,
    private val animate: Boolean,
    private val fragment: CashMapFragment,
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        val edge = location
        val frag = fragment
        val ligi = animate
        val callback: GoogleMap.CancelableCallback = MapCameraCallback(ligi, frag, googleMap)
        if (point.animate) {
            googleMap.animateCamera(edge, callback)
        } else {
            googleMap.moveCamera(edge)
            // The reload comes after moveCamera, so the visible bounds it receives are those of
            // the new camera position.
            if (animate) {
                fragment.viewModel.onReloadClicked(
                    googleMap.projection.visibleRegion.latLngBounds
                )
            }
        }
    }
}
