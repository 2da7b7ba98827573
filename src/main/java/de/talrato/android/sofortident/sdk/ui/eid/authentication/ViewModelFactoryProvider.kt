/*
 * Supplies the view-model factory, resolving the lazy owner on each call and casting it to a store
 * owner, which throws if it is not one.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * thisViewModels is used only as the fallback factory source.
 */
class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    // Falls back to the fragment's factory when the owner provides none.
    override fun invoke(): ViewModelProvider.Factory =
        ((ownerDelegate.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
}
