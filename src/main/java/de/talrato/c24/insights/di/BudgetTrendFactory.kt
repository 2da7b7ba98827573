/*
 * Koin definition that hands the scope's BudgetRepository to a newly built BudgetCreateUseCase on
 * every invocation, with parameters unused.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetCreateUseCase
import de.talrato.c24.insights.data.budgets.BudgetRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BudgetTrendFactory : (Scope, ParametersHolder) -> BudgetCreateUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetCreateUseCase {
        // A missing BudgetRepository binding makes this lookup throw.
        return BudgetCreateUseCase(scope.get<BudgetRepository>())
    }
}
