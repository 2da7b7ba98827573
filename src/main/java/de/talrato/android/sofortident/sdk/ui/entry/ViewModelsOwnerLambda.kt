/*
 * Delegates to the given producer on each call, so this object never caches an owner.
 */
package de.talrato.android.sofortident.sdk.ui.entry

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
