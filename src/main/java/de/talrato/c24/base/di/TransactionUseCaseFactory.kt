/*
 * Builds a HasPlannedTransactionsUseCase from three dependencies in the scope: the
 * planned-transaction repository, the direct-debit repository and a TimeProvider.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionRepository
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.usecases.transaction.HasPlannedTransactionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionUseCaseFactory : Function2<Scope, ParametersHolder, HasPlannedTransactionsUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HasPlannedTransactionsUseCase {
        // Order matters because the arguments are positional; the TimeProvider comes from the
        // scope, so whichever definition is registered there supplies the time.
        return HasPlannedTransactionsUseCase(
            scope.get<PlannedTransactionRepository>(),
            scope.get<DirectDebitTransactionRepository>(),
            scope.get<TimeProvider>(),
        )
    }

}
