/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invoke forces the Lazy, and
 * later calls reuse that same owner.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.entry

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
