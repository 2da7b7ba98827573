/*
 * Builds a BudgetCountUseCase by resolving a BudgetRepository from the scope Koin passes in and
 * handing it to the constructor.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetCountUseCase
import de.talrato.c24.insights.data.budgets.BudgetRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating an analysis use case instance.
 */
class BudgetOverviewUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The declared return type is Any, so callers see no concrete type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Koin throws if no BudgetRepository definition is reachable from this scope.
        val budgetRepository = scope.get<BudgetRepository>()
        return BudgetCountUseCase(budgetRepository)
    }
}
