/*
 * Builds a BudgetRepositoryImpl from scheduler, token, service, DAO and calendar dependencies
 * resolved from a Koin scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.budgets.BudgetRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BudgetServiceDefinition : Function2<Scope, ParametersHolder, BudgetRepositoryImpl> {
    /**
     * The ParametersHolder goes unused, so callers cannot pass values at injection time; every
     * argument comes from scope definitions.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BudgetRepositoryImpl(
            schedulerProvider = scope.get(),
            tokenReceiver = scope.get(),
            budgetService = scope.get(),
            budgetOverviewDao = scope.get(),
            budgetDao = scope.get(),
            calendarProvider = scope.get()
        )
}
