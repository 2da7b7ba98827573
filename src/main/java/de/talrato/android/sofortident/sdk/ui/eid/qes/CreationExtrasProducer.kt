/*
 * Supplies CreationExtras for a lazily created ViewModel: extras from the caller's producer come
 * first, then the resolved owner's default extras, and empty extras when the owner offers no
 * defaults.
 */
package de.talrato.android.sofortident.sdk.ui.eid.qes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When a producer is given, its result is returned here, so the lazy owner is never
        // resolved in that case.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
