/*
 * Produces the overdraft settings view model on demand, resolving it through Koin from the owner's
 * view model store, the fragment's Koin scope, and the optional qualifier, extras and parameters.
 */
package de.talrato.c24.account.pages.overdraftSettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [OverdraftSettingsViewModel] through Koin, falling back to the fragment's default creation extras.
 */
@OptIn(KoinInternalApi::class)
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?
) : () -> OverdraftSettingsViewModel {
    override fun invoke(): OverdraftSettingsViewModel {
        // Calling ownerProducer here, not at construction, picks the owner at resolution time.
        val viewModelStore = ownerProducer().viewModelStore
        // Caller-supplied extras take precedence, and with no extrasProducer the fragment's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Like ViewModelProvider, this returns the instance already held in that store when there
        // is one, and otherwise creates it.
        return resolveViewModel(
            OverdraftSettingsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer
        )
    }
}
