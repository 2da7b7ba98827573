/*
 * Builds an ArchivedContractsViewModel through Koin when called as a no-argument function, so it
 * can serve as a lazy provider. The store owner comes from a supplied function, creation extras
 * fall back to the fragment's defaults, and the Koin scope comes from the fragment.
 */
package de.talrato.c24.insights.pages.archivedContracts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.archivedContracts.viewmodel.ArchivedContractsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The default view model injection factory for the [ArchivedContractsFragment].
 *
 */
class ArchivedContractsViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: (() -> ViewModelStoreOwner),
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?,
) : () -> ArchivedContractsViewModel {
    /**
     * The function used for providing an [ArchivedContractsViewModel].
     *
     * @return the [ArchivedContractsViewModel] relevant for the linked view.
     */
    override fun invoke(): ArchivedContractsViewModel {
        // storeOwnerProvider is called on every invoke, so the store is looked up at call time,
        // not at construction.
        val viewModelStore: ViewModelStore = storeOwnerProvider().viewModelStore
        // Supplied extras win; when extrasProvider is null, the fragment's default creation extras
        // are used.
        val factory = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            ArchivedContractsViewModel::class, viewModelStore,
            extras = factory, qualifier = qualifier, scope = scope, parameters = parametersProvider,
        )
    }
}
