/*
 * Requests the stores inside the given map bounds for the item's type and publishes them through
 * progressLiveData. It then clears the reload-visible and pins flags, whether the request
 * succeeded or threw.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

import kotlinx.coroutines.CoroutineScope

import com.google.android.gms.maps.model.LatLngBounds
import de.talrato.c24.account.pages.cash.map.CashMapItem
import coil.compose.toMapBounds

internal class LoadStoresInBoundsJob(
    private val viewModel: CashMapViewModel,
    private val bounds: LatLngBounds,
    private val mapItem: CashMapItem,
) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        try {
            val stores = viewModel.cashRepository.startCashVoucherCreation(
                latLngBounds = bounds.toMapBounds(),
                type = mapItem.type,
            )
            // An empty result leaves the previously published stores in place.
            if (stores.isNotEmpty()) {
                viewModel.progressLiveData.value = stores
            }
        } finally {
            // This runs in finally, so a failing request still resets both flags before its
            // exception propagates.
            viewModel.reloadVisibleLiveData.value = false
            viewModel.pinsLiveData.value = false
        }
    }


    override suspend fun invoke(scope: CoroutineScope) {

        invoke()

    }
}
