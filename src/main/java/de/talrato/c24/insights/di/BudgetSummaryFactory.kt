/*
 * Koin definition that wraps the scope's BudgetRepository in a new BudgetDeleteUseCase each time
 * it is invoked, ignoring parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetDeleteUseCase
import de.talrato.c24.insights.data.budgets.BudgetRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BudgetSummaryFactory : (Scope, ParametersHolder) -> BudgetDeleteUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetDeleteUseCase {
        // Resolution fails here if no BudgetRepository is bound in this scope or its parents.
        return BudgetDeleteUseCase(scope.get<BudgetRepository>())
    }
}
