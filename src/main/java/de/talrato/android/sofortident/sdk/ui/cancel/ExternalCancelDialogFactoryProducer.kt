/*
 * Picks the ViewModelProvider.Factory for the cancel dialog's ViewModel, preferring the store
 * owner's default factory and otherwise using the fragment's own.
 */
package de.talrato.android.sofortident.sdk.ui.cancel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Extracted lambda to produce a ViewModelProvider.Factory.
 */
internal class ExternalCancelDialogFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner here; an owner without a default
        // factory falls back to the fragment's factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
