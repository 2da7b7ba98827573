/*
 * Creates or looks up an AutoIdentViewModel through Koin, packaged as a Function0 so it can be
 * passed wherever a () -> AutoIdentViewModel is expected. Each invoke asks the provider for the
 * store owner, chooses creation extras, and delegates to resolveViewModel using the fragment's
 * Koin scope.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoident

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoident.viewModel.AutoIdentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AutoIdentViewModelFactory
    @OptIn(KoinInternalApi::class, KoinExperimentalAPI::class)
    constructor(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val viewModelStoreProvider: () -> ViewModelStoreOwner,
        private val extrasProvider: (() -> CreationExtras)?,
        private val parametersProvider: (() -> ParametersHolder)?,
    ) : Function0<AutoIdentViewModel> {
        @OptIn(
            KoinInternalApi::class,
            KoinExperimentalAPI::class,
            KoinInternalApi::class,
        )
        override fun invoke(): AutoIdentViewModel {
            // The provider is called on every invoke, so the store owner is chosen at use time,
            // not at construction.
            val viewModelStore = viewModelStoreProvider().viewModelStore
            // When no extrasProvider was supplied, the fragment's own default creation extras are
            // used.
            val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
            // parametersProvider is passed on as a function, not its result, so it is not invoked
            // here.
            return resolveViewModel(
                vmClass = AutoIdentViewModel::class,
                viewModelStore = viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parametersProvider,
            )
        }
    }
