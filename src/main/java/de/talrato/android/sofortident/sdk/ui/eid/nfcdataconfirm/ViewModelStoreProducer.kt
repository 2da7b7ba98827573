/*
 * Returns the owner's view model store; the lazy owner is resolved on the first call only.
 */
package de.talrato.android.sofortident.sdk.ui.eid.nfcdataconfirm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
