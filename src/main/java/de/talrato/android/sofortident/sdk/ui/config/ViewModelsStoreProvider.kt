package de.talrato.android.sofortident.sdk.ui.config

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store provider of ExternalConfigLoaderFragment's `viewModels` delegate: returns the
 * lazily resolved owner's `viewModelStore`.
 */
public class ViewModelsStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    /**
     * Reading owner.value resolves the owner here, not when this provider is built.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
