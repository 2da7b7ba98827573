/*
 * Supplies CreationExtras for the error fragment's view models, trying each source in a fixed
 * order.
 */
package de.talrato.android.sofortident.sdk.ui.error.generic

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The producer's extras win, then the owner's default extras if it has a default factory, else
     * Empty; the owner resolves only when the producer is null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
