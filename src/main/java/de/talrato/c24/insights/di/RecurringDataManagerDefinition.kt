/*
 * Koin factory function that builds an AddContractDataManager, resolving its single constructor
 * argument by type from the scope in which the definition is invoked.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.datamanager.AddContractDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecurringDataManagerDefinition : Function2<Scope, ParametersHolder, AddContractDataManager> {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        with(scope) { AddContractDataManager(get()) }
}
