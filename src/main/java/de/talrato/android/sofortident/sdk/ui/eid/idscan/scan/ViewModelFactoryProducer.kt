/*
 * Chooses the view model factory for a lazily resolved owner, and reading the owner forces it to
 * resolve on the first call.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(val fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    // Prefer the owner's default factory, fall back to the fragment's
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that only implements ViewModelStoreOwner has no default factory, so the
        // fragment's factory is used.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
