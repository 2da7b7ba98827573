/*
 * Koin factory lambda that builds a CreditInfoViewModel and resolves each of its six constructor
 * arguments by type from the current scope. The ParametersHolder is never read.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.creditinfo.CreditInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CreditInfoViewModelFactory: Scope.(ParametersHolder) -> CreditInfoViewModel = {
    CreditInfoViewModel(
        app = get(),
        navigationDelegate = get(),
        comparisionNavigateUseCase = get(),
        repository = get(),
        legalCommunicationRepository = get(),
        recurringTransactionsNavigationUseCase = get()
    )
}
