/*
 * Chooses the view model factory: the owner's default factory when the lazily resolved owner
 * provides one, otherwise the default factory of the fragment held in thisViewModels.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.entry

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved here on the first call, even when the fragment fallback ends up
        // being used.
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                return owner.defaultViewModelProviderFactory
            }
        }
        return thisViewModels.defaultViewModelProviderFactory
    }
}
