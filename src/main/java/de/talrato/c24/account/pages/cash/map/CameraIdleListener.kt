/*
 * When the camera stops moving, reads the visible map bounds and starts a CheckMapDistanceJob with
 * them through launchSingleCancellableJob. It then passes the idle event on to the cluster
 * manager, if one exists, so the clusters are recomputed for the new view.
 */
package de.talrato.c24.account.pages.cash.map

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.GoogleMap
import de.talrato.c24.account.pages.cash.map.viewModel.CheckMapDistanceJob

class CameraIdleListener(
    private val fragment: CashMapFragment,
    private val map: GoogleMap,
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle(): Unit = with(fragment) {
        with(viewModel) {
            val latLngBounds = map.projection.visibleRegion.latLngBounds
            viewModelScope.launchSingleCancellableJob { CheckMapDistanceJob(latLngBounds, viewModel).invoke() }
        }
        clusterManager?.onCameraIdle()
    }
}
