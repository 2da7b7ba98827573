/*
 * Returns the ViewModelStore of a lazily resolved owner; reading the store forces that owner to
 * resolve.
 */
package de.talrato.android.sofortident.sdk.ui.eid.pinmigration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PinMigrationViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
