/*
 * Builds a RecurringTransactionsHolder for Koin, passing it a recurring transactions repository
 * resolved from the scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.recurringtransaction.RecurringTransactionsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RecurringTransactionUseCaseFactory :
    Function2<Scope, ParametersHolder, RecurringTransactionsHolder> {
    /**
     * Each invoke constructs a new holder; whether Koin reuses it depends on how this definition
     * is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecurringTransactionsHolder {
        return RecurringTransactionsHolder(
            recurringTransactionsRepository = scope.get()
        )
    }
}
