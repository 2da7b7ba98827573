/*
 * Returns the lazily resolved owner's store; a value that is not a store owner throws.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<*>) : () -> ViewModelStore {
    override fun invoke() = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
