/*
 * Chooses the ViewModelProvider.Factory for the scanner view model, preferring the owner's default
 * factory over the fragment's.
 */
package de.talrato.android.sofortident.sdk.ui.scanner

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ScannerFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Accessing owner.value forces the lazy owner. If the safe cast to
     * HasDefaultViewModelProviderFactory fails, the result is null and the fragment's default
     * factory is returned.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
