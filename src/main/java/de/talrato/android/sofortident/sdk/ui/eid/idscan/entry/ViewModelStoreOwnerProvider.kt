/*
 * Forwards each invoke to ownerProducer without caching, so the result is whatever that producer
 * returns each time.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.entry

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
