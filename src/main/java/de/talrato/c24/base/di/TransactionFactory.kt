/*
 * Builds an ObserveAccountTransactionsUseCase for Koin from the transaction repository and the
 * local settings repository held in the calling scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.transaction.ObserveAccountTransactionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object TransactionFactory : Function2<Scope, ParametersHolder, ObserveAccountTransactionsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveAccountTransactionsUseCase {
        // If either definition is absent from the scope, construction fails here.
        return ObserveAccountTransactionsUseCase(
            transactionRepository = scope.get(),
            localSettingsRepository = scope.get()
        )
    }
}
