/*
 * Assembles PlannedTransactionsDependencies for Koin from five scope lookups: a time synchronizer,
 * the direct debit and regular transaction repositories, an account-as-flow use case and a text
 * provider.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.transaction.PlannedTransactionsDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object TransactionDirectDebitFactory :
    Function2<Scope, ParametersHolder, PlannedTransactionsDependencies> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PlannedTransactionsDependencies =
        PlannedTransactionsDependencies(
            timeSynchronizer = scope.get(),
            directDebitTransactionRepository = scope.get(),
            transactionRepository = scope.get(),
            getAccountAsFlowUseCase = scope.get(),
            textProvider = scope.get()
        )
}
