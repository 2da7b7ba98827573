/*
 * Creates a BudgetDetailUseCase whose sole dependency is the scope's BudgetRepository.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetDetailUseCase
import de.talrato.c24.insights.data.budgets.BudgetRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `factory` definition building the [BudgetDetailUseCase]. */
class BudgetsUseCaseFactory : Lambda<BudgetDetailUseCase>(2),
    Function2<Scope, ParametersHolder, BudgetDetailUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetDetailUseCase {
        // Resolution is by type with no qualifier, so the default BudgetRepository definition is
        // the one injected.
        return BudgetDetailUseCase(budgetRepository = scope.get<BudgetRepository>())
    }
}
