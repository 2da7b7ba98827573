package de.talrato.android.sofortident.sdk.ui.idconfirm

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class IdConfirmExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * A producer that returns null is treated the same as no producer.
     */
    override fun invoke(): CreationExtras {
        // Try the supplied producer first.
        val factoryPromise = extrasProducer?.invoke()

        return if (factoryPromise != null) {
            // Value was provided, so let's use it.
            factoryPromise
        } else {
            // The lazy owner is resolved only on this fallback path.
            val owner = ownerDelegate.value
            // Fall back to the owner's default creation extras.
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                // If all else fails, return empty.
                ?: CreationExtras.Empty
        }
    }
}
