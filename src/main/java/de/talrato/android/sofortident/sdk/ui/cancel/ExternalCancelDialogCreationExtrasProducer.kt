/*
 * Supplies the CreationExtras used to create the cancel dialog's ViewModel; the lazy owner is only
 * resolved when no explicit extras producer is given.
 */
package de.talrato.android.sofortident.sdk.ui.cancel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extracted lambda to produce CreationExtras for the VM.
 */
internal class ExternalCancelDialogCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Fallback order: the explicit producer first, then the owner's default extras if it has a
        // default factory, otherwise CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
