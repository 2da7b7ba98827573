package de.talrato.android.sofortident.sdk.ui.config

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory provider of ExternalConfigLoaderFragment's `viewModels` delegate. Prefers the
 * owner's `defaultViewModelProviderFactory` when it implements
 * [HasDefaultViewModelProviderFactory], falling back to the Fragment's factory.
 */
public class ViewModelsFactoryProvider(
    private val thisViewModels: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * There is no explicit factory parameter, so the owner is always resolved first; the
     * Fragment's own factory covers owners without defaults.
     */
    override fun invoke(): ViewModelProvider.Factory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: thisViewModels.defaultViewModelProviderFactory
}
