/*
 * Forwards each call to the wrapped producer, so the owner is looked up afresh every time.
 */
package de.talrato.android.sofortident.sdk.ui.eid.nfcdataconfirm

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
