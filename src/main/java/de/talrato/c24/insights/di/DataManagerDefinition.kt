/*
 * Koin factory function that constructs a RecurringTransactionsDataManager, with each of its three
 * constructor arguments resolved by type from the invoking scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.datamanagers.RecurringTransactionsDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataManagerDefinition : Function2<Scope, ParametersHolder, RecurringTransactionsDataManager> {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        with(scope) { RecurringTransactionsDataManager(get(), get(), get()) }
}
