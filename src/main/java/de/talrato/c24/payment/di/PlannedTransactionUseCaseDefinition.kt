/*
 * Builds a TransactionLookupUseCase that combines the planned-transaction repository, the
 * direct-debit repository and a planned-transaction request use case, all taken from the given
 * Koin scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.plannedtransactions.usecase.TransactionLookupUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [TransactionLookupUseCase] instances
 */
internal val PlannedTransactionUseCaseDefinition: (Scope, ParametersHolder) -> TransactionLookupUseCase = { scope, _ ->
    with(scope) {
        // Call-time parameters are ignored, so callers cannot pass other instances in here.
        TransactionLookupUseCase(
                plannedTransactionsRepository = get(),
                directDebitTransactionRepository = get(),
                requestPlannedTransactionUseCase = get()
        )
    }
}
