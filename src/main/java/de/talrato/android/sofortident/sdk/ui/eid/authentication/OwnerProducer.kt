/*
 * Casts the wrapped producer's result to a store owner; a non-owner result throws.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
