/*
 * Wraps any function that produces an owner in this named function type and forwards each call to
 * it unchanged.
 */
package de.talrato.android.sofortident.sdk.ui.eid.qes

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
