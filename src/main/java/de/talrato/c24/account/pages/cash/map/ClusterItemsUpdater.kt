/*
 * Replaces the map's clustered store markers with a new list of CashStore items, each wrapped as a
 * CashStoreClusterItem.
 */
package de.talrato.c24.account.pages.cash.map

import com.google.maps.android.clustering.ClusterManager
import de.talrato.c24.account.pages.cash.data.CashStore
import de.talrato.c24.account.pages.cash.data.CashStoreClusterItem

class ClusterItemsUpdater(private val fragment: CashMapFragment) : (List<CashStore>) -> Unit {
    override fun invoke(items: List<CashStore>) {
        // Nothing happens when the fragment has no clusterManager.
        fragment.clusterManager?.let { clusterManager ->
            clusterManager.clearItems()
            // Old items are cleared first, so an empty list leaves no markers, and cluster() then
            // redraws the result.
            clusterManager.addItems(
                items.map(::CashStoreClusterItem)
            )
            clusterManager.cluster()
        }
    }
}
