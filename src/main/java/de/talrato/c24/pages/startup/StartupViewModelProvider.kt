/*
 * Builds the StartupViewModel through Koin's view-model resolution, so the instance lives in the
 * store of the supplied owner and is reused for as long as that store keeps it.
 */
package de.talrato.c24.pages.startup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.startup.viewmodel.StartupViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class StartupViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: ParametersDefinition?
) : Function0<StartupViewModel> {
    override fun invoke(): StartupViewModel {
        // The owner and extras are read on each invoke, not at construction, so they reflect the
        // fragment's state at the time of the call. When the extras provider is missing or returns
        // null, the fragment's default creation extras are used.
        val viewModelStore = storeOwnerProvider().viewModelStore
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            StartupViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider
        )
    }
}
