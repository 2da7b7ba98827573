package de.talrato.c24.kws.di

import de.talrato.c24.kws.accountchangeentry.viewmodel.AccountChangeEntryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments keep the mapping correct if constructor parameters are reordered. Passed
 * parameters are unused.
 */
internal val EntryViewModelFactory: Scope.(ParametersHolder) -> AccountChangeEntryViewModel = {
    AccountChangeEntryViewModel(
        app = get(),
        changeProviderResolver = get(),
        changeServiceInteractor = get(),
        navigator = get(),
        navigationDelegate = get(),
    )
}
