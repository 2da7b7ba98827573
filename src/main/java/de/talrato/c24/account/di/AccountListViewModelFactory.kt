/*
 * Builds an AccountListViewModel for Koin by resolving each of its five constructor dependencies
 * from the scope it is called with. AccountListViewModelScope registers this object as the
 * factory's definition function.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.viewmodel.AccountListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountListViewModelFactory : (Scope, ParametersHolder) -> AccountListViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AccountListViewModel {
        // Each scope.get() infers the type to look up from the named parameter it fills, and
        // throws if that scope has no definition for it.
        return AccountListViewModel(
            app = scope.get(),
            dataManager = scope.get(),
            navigationDelegate = scope.get(),
            accountNavigationDelegate = scope.get(),
            localSettingsRepository = scope.get(),
        )
    }
}
