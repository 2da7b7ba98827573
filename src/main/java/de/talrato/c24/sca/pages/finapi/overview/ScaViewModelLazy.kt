/*
 * Produces the FinapiOverviewViewModel through Koin when invoked. It uses the ViewModelStore of
 * whatever owner storeOwnerProvider returns at that moment, together with the fragment's Koin
 * scope and the qualifier and parameters that were given.
 */
package de.talrato.c24.sca.pages.finapi.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.sca.pages.finapi.overview.viewmodel.FinapiOverviewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ScaViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?
) : (() -> FinapiOverviewViewModel) {
    override fun invoke(): FinapiOverviewViewModel {
        val store = storeOwnerProvider().viewModelStore
        // When no extras producer is given, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope always comes from the fragment, even when the store owner is a different
        // object.
        val scope = fragment.getKoinScope()
        return resolveViewModel(FinapiOverviewViewModel::class, store, null, extras, qualifier, scope, parametersProvider)
    }
}
