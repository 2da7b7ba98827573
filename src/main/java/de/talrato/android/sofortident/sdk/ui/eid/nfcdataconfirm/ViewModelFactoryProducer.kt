/*
 * Picks the view model factory. It uses the lazily resolved owner's default factory when the owner
 * provides one, and otherwise the fragment's own default factory.
 */
package de.talrato.android.sofortident.sdk.ui.eid.nfcdataconfirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                // Owners without a default factory yield null here, so the fragment's factory is
                // used instead.
                null
            }
        } ?: fragment.defaultViewModelProviderFactory
}
