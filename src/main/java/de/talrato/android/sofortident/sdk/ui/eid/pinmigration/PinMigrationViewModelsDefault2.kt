/*
 * Wraps an owner-producing function and calls it again on each invoke, caching nothing.
 */
package de.talrato.android.sofortident.sdk.ui.eid.pinmigration

import androidx.lifecycle.ViewModelStoreOwner

class PinMigrationViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
