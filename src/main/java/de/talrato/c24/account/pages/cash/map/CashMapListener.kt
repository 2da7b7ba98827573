/*
 * Handles map camera movement and clicks on clustered store markers on behalf of the fragment's
 * view model. Both camera callbacks launch ClearLoadingAfterDelay through launchSingleJob. A click
 * on an item launches NavigateToStoreDetailJob with the clicked store. After that, if the current
 * reset state shows the barcode expanded, the click also posts a new ConsumableValue to
 * dialogLiveData.
 */
package de.talrato.c24.account.pages.cash.map

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import de.talrato.c24.account.pages.cash.data.CashStoreClusterItem
import de.talrato.c24.account.pages.cash.map.viewModel.ClearLoadingAfterDelay
import de.talrato.c24.account.pages.cash.map.viewModel.NavigateToStoreDetailJob
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlin.Unit

class CashMapListener(
    private val fragment: CashMapFragment,
) : GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveStartedListener,
    ClusterManager.OnClusterItemClickListener<CashStoreClusterItem> {
    override fun onCameraMove(): Unit = with(fragment.viewModel) {
        viewModelScope.launchSingleJob { ClearLoadingAfterDelay(this@with)() }
    }

    override fun onCameraMoveStarted(i: Int): Unit = with(fragment.viewModel) {
        viewModelScope.launchSingleJob { ClearLoadingAfterDelay(this@with)() }
    }

    override fun onClusterItemClick(item: CashStoreClusterItem?): Boolean {
        // The item may be null, and in that case the job receives a null store.
        item.also {
            with(fragment.viewModel) {
                viewModelScope.launchSingleJob {
                    NavigateToStoreDetailJob(this@with, it?.store)()
                }
                logInfo("[CashMapViewModel] collapseBottomSheet")

                // The dialog is posted only when resetMediator has a value and that value has
                // isBarcodeExpanded set; otherwise the chain stops here.
                resetMediator.getValue()?.takeIf { it.isBarcodeExpanded }?.also {
                    dialogLiveData.setValue(ConsumableValue(Unit))
                }
            }
        }
        // Returning true consumes the click, so the map's default marker behaviour of centring the
        // camera and opening an info window does not run.
        return true
    }
}
