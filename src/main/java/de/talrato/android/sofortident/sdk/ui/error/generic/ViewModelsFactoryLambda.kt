/*
 * Chooses the ViewModelProvider.Factory for the error fragment's view models, preferring the
 * owner's factory over the fragment's.
 */
package de.talrato.android.sofortident.sdk.ui.error.generic

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Takes the owner's default factory when it has one, else the fragment's default factory;
     * owner.value is forced on every call.
     */
    override fun invoke(): ViewModelProvider.Factory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
