/*
 * Measures the diagonal of the visible map bounds from the north-east to the south-west corner. If
 * the view spans less than 95 km and a reload is armed, it sets the pins flag after a one-second
 * pause. It arms the reload flag on every run.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

import android.location.Location
import com.google.android.gms.maps.model.LatLngBounds
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import kotlinx.coroutines.delay

internal class CheckMapDistanceJob(
    private val bounds: LatLngBounds,
    private val viewModel: CashMapViewModel,
) {

    suspend operator fun invoke() {
        val fromArea = Location("")
        fromArea.latitude = bounds.northeast.latitude
        fromArea.longitude = bounds.northeast.longitude

        val toArea = Location("")
        toArea.latitude = bounds.southwest.latitude
        toArea.longitude = bounds.southwest.longitude

        // diagonal of the visible area in kilometres
        val viewDistance = fromArea.distanceTo(toArea) / 1000

        viewModel.logInfo("[CashMapViewModel] distance is $viewDistance")
        // Example: corners 40 km apart give 40f, which is under 95f, so if isReloading is already
        // true, pinsLiveData turns true after one second.
        if (viewDistance < 95f && viewModel.isReloading) {
            delay(1000)
            viewModel.pinsLiveData.value = true
        }
        viewModel.isReloading = true
    }
}
