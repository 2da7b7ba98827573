/*
 * Produces the CardSettingsViewModel for a fragment through Koin. Each call asks the store owner
 * provider for a ViewModelStore and picks creation extras. resolveViewModel then returns the
 * instance already kept in that store, or creates one in the fragment's Koin scope with the given
 * qualifier and parameters.
 */
package de.talrato.c24.payment.cardsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel

internal class CardSettingsViewModelInjector(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?
) : Function0<CardSettingsViewModel> {
    override fun invoke(): CardSettingsViewModel {
        // The store owner is fetched on each call, not captured, so the provider decides whose
        // store holds the view model, and with it how long the model lives.
        val viewModelStore = storeOwnerProvider().viewModelStore
        // When no extras provider is given, the fragment's default creation extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            vmClass = CardSettingsViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}
