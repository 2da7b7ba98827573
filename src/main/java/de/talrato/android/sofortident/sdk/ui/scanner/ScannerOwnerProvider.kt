/*
 * Adapts an owner-producing lambda to Function0, running it again on each invoke.
 */
package de.talrato.android.sofortident.sdk.ui.scanner

import androidx.lifecycle.ViewModelStoreOwner

internal class ScannerOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
