package de.talrato.android.sofortident.sdk.ui.config

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras provider of ExternalConfigLoaderFragment's `viewModels` delegate. Prefers the
 * extras of `extrasProducer` when supplied, then the owner's `defaultViewModelCreationExtras`
 * if it implements [HasDefaultViewModelProviderFactory], otherwise `CreationExtras.Empty`.
 */
public class ViewModelsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * Order matters: explicit extras win even when the owner has defaults, and the owner is
     * resolved only if extrasProducer is null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
