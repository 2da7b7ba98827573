/*
 * Builds RecurringTransactionsRepository2 from a scheduler provider, service, DAO, token receiver
 * and cache control access, all resolved from a Koin scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.recurringTransactions.RecurringTransactionsRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecurringTransactionsServiceDefinition : Function2<Scope, ParametersHolder, RecurringTransactionsRepository2> {
    /**
     * All five arguments are looked up by type, and a missing definition makes Koin throw when the
     * repository is first requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RecurringTransactionsRepository2(
        schedulerProvider = scope.get(),
        recurringTransactionsService = scope.get(),
        recurringTransactionsDao = scope.get(),
        tokenReceiver = scope.get(),
        cacheControlAccess = scope.get()
    )
}
