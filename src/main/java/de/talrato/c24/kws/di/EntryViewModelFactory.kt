/*
 * Builds the account-change entry view model from Koin lookups, resolving each of its five
 * dependencies by type.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.accountchangeentry.viewmodel.AccountChangeEntryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any passed parameters are ignored.
 */
internal val EntryViewModelFactory: Scope.(ParametersHolder) -> AccountChangeEntryViewModel = {
    AccountChangeEntryViewModel(
        app = get(),
        accountChangeProviderUseCase = get(),
        accountChangeServiceC24KWSUseCase = get(),
        kwsNavigationDelegate = get(),
        navigationDelegate = get(),
    )
}
