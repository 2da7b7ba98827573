package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.budgets.BudgetRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Public definition. All six repository dependencies resolve by parameter type, and any unbound
 * one throws on lookup.
 */
class BudgetServiceDefinition : Function2<Scope, ParametersHolder, BudgetRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BudgetRepositoryImpl(
            coroutineDispatchers = scope.get(),
            tokenProvider = scope.get(),
            service = scope.get(),
            flowDao = scope.get(),
            budgetDao = scope.get(),
            dateProvider = scope.get()
        )
}
