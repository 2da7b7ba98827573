/*
 * Gives Koin a TransactionsUseCase whose only input is the transaction repository resolved from
 * the scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.TransactionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountsTransactionFactory : Function2<Scope, ParametersHolder, TransactionsUseCase> {
    /**
     * A missing repository definition makes this invoke fail instead of producing a partly built
     * use case.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransactionsUseCase =
        TransactionsUseCase(
            transactionRepository = scope.get()
        )
}
