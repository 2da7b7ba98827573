/*
 * Wraps a CashStore for the Maps clustering library, taking position and title from the store and
 * leaving snippet and z-index null.
 */
package de.talrato.c24.account.pages.cash.data

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class CashStoreClusterItem(val store: CashStore) : ClusterItem {

    override fun getPosition(): LatLng = LatLng(store.latitude, store.longitude)

    override fun getTitle(): String = store.title

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null

    /**
     * Equality and hash code delegate to the wrapped store's data-class equality, so items
     * wrapping equal stores count as one item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashStoreClusterItem) return false

        if (store != other.store) return false

        return true
    }

    override fun hashCode(): Int {
        return store.hashCode()
    }

    override fun toString(): String {
        return "CashStoreMarker(store=$store)"
    }
}
