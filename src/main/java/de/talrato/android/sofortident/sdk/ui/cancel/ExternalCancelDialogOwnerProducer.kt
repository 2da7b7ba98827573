package de.talrato.android.sofortident.sdk.ui.cancel

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Extracted lambda for getting the ViewModelStoreOwner from the owner producer.
 */
internal class ExternalCancelDialogOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Calls ownerProducer on every invoke; nothing is cached in this class.
        return this.ownerProducer()
    }
}
