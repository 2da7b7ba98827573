/*
 * Supplies the SofortIdentIbanViewModel by resolving it through Koin on each call. It combines the
 * store owner, creation extras, the qualifier, the fragment's Koin scope and the parameters.
 */
package de.talrato.c24.signup.pages.account.sofortident.iban

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.sofortident.iban.viewmodel.SofortIdentIbanViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [SofortIdentIbanViewModel] in the ViewModelStore of the given owner.
 */
class SofortIdentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?, // Koin qualifier
    private val storeOwnerProvider: () -> ViewModelStoreOwner, // Provider that returns the ViewModelStoreOwner
    private val extrasProvider: (() -> CreationExtras)?, // Optional extras
    private val parametersProvider: () -> ParametersHolder // Provider for Koin parameters
) : () -> SofortIdentIbanViewModel {

    override fun invoke(): SofortIdentIbanViewModel {
        // The store owner is looked up at call time, not when the provider is built.
        val viewModelStore = storeOwnerProvider().viewModelStore
        // When no extras provider was given, the fragment's default creation extras are used
        // instead.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The key argument is null, and parametersProvider is passed on as a function rather than
        // called here.
        return resolveViewModel(
            SofortIdentIbanViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider
        )
    }
}
