/*
 * Creates a BudgetUpdateUseCase backed by the BudgetRepository found in the Koin scope.
 * BudgetsUseCaseFactory wires BudgetDetailUseCase to the same repository type.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetUpdateUseCase
import de.talrato.c24.insights.data.budgets.BudgetRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `factory` definition building the [BudgetUpdateUseCase]. */
class BudgetsInsightsUseCaseFactory : Lambda<BudgetUpdateUseCase>(2),
    Function2<Scope, ParametersHolder, BudgetUpdateUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetUpdateUseCase {
        // Whether both budget use cases share one repository instance depends on how
        // BudgetRepository is defined, not on this call.
        return BudgetUpdateUseCase(budgetRepository = scope.get<BudgetRepository>())
    }
}
