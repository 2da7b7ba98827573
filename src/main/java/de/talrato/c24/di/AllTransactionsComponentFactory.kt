/*
 * Builds a PlannedTransactionsViewModel for Koin by resolving all five of its use-case
 * dependencies from the given scope and ignoring the call parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.allTransactions.componentmodels.PlannedTransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AllTransactionsComponentFactory : (Scope, ParametersHolder) -> PlannedTransactionsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PlannedTransactionsViewModel {
        // Each scope.get() takes its type from the named constructor parameter, so Koin throws
        // here if any of those types is not registered.
        return PlannedTransactionsViewModel(
            plannedTxHeaderSetExpandedUseCase = scope.get(),
            getScheduledTransactionsUseCase = scope.get(),
            requestScheduledTransactionsUseCase = scope.get(),
            getDirectDebitTransactionsUseCase = scope.get(),
            isAnyScheduledTransactionsExistingUseCase = scope.get()
        )
    }
}
