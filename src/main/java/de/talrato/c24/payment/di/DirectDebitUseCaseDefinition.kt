/*
 * Creates a DirectDebitTransactionUseCase, drawing its repository and time synchronizer from the
 * given Koin scope and discarding call-time parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.banking.directdebit.usecase.DirectDebitTransactionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [DirectDebitTransactionUseCase] instances
 */
internal val DirectDebitUseCaseDefinition: (Scope, ParametersHolder) -> DirectDebitTransactionUseCase = { scope, _ ->
    with(scope) {
        // Named arguments keep each get() matched to its parameter's type whatever the constructor
        // order.
        DirectDebitTransactionUseCase(
                directDebitTransactionRepository = get(),
                timeSynchronizer = get()
        )
    }
}
