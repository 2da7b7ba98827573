/*
 * Once a camera move finishes, reloads stores for the map's current visible bounds, but only when
 * animate was set.
 */
package de.talrato.c24.account.pages.cash.map

import com.google.android.gms.maps.GoogleMap

class MapCameraCallback(
    private val animate: Boolean,
    private val fragment: CashMapFragment,
    private val map: GoogleMap
) : GoogleMap.CancelableCallback {

    override fun onFinish() {
        if (animate) {
            with(fragment) {
                viewModel.onReloadClicked(map.projection.visibleRegion.latLngBounds)
            }
        }
    }

    /**
     * A cancelled camera move triggers no reload.
     */
    override fun onCancel() {
    }
}
