/*
 * Creates a RequestAllTransactionsUseCase for Koin from three repositories in the scope: search
 * transactions, local settings and transactions.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.transaction.RequestAllTransactionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object TransactionSearchFactory : Function2<Scope, ParametersHolder, RequestAllTransactionsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RequestAllTransactionsUseCase {
        // Named arguments tie each lookup to its parameter, so the two transaction-related
        // repositories cannot be swapped by position.
        return RequestAllTransactionsUseCase(
            searchTransactionRepository = scope.get(),
            localSettingsRepository = scope.get(),
            transactionRepository = scope.get()
        )
    }
}
