/*
 * Forwards each call to the wrapped ownerProducer and returns its result without caching it.
 */
package de.talrato.android.sofortident.sdk.ui.idconfirm

import androidx.lifecycle.ViewModelStoreOwner

internal class IdConfirmOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
