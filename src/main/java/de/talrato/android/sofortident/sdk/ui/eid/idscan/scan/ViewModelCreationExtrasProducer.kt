/*
 * Resolves creation extras in this order: the given producer's non-null result, then the owner's
 * default extras if it has a default factory, then empty extras. The lazy owner is only read when
 * the producer is missing or returns null.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.scan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    val extrasProducer: Function0<CreationExtras?>?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke() =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
