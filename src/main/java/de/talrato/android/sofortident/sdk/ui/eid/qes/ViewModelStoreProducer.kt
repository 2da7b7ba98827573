/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call triggers that resolution
 * and later calls reuse the same owner.
 */
package de.talrato.android.sofortident.sdk.ui.eid.qes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
