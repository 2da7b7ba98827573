/*
 * Koin definition that builds an AllTransactionsViewModel, resolving its settings repository,
 * bottom-sheet manager and event provider by type from the calling scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.allTransactions.componentmodels.AllTransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AllTransactionsComponentDefinition: Scope.(ParametersHolder) -> AllTransactionsViewModel = {
    AllTransactionsViewModel(
        localSettingsRepository = get(),
        bottomSheetSharedManger = get(),
        eventProvider = get()
    )
}
