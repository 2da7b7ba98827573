package de.talrato.android.sofortident.sdk.ui.config

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider of ExternalConfigLoaderFragment's `viewModels` delegate that calls the
 * incoming `ownerProducer` to obtain the ViewModelStoreOwner.
 */
public class ViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    /**
     * Calls the producer on every invocation; no owner is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
