/*
 * Supplies view-model creation extras, preferring an explicit producer and otherwise taking the
 * lazily resolved owner's default extras.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<*>,
) : () -> CreationExtras {
    /**
     * A null producer result also falls through; an owner lacking a default factory yields empty
     * extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as ViewModelStoreOwner).let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
