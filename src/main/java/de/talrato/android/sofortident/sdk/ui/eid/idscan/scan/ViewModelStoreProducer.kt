/*
 * Yields the view model store of the lazily resolved owner, and the first call forces that owner
 * to resolve.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.scan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
