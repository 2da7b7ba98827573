/*
 * Builds a new BudgetRemoveUseCase on each call from the BudgetRepository resolved in the given
 * Koin scope, so that repository must be reachable from this scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetRemoveUseCase
import de.talrato.c24.insights.data.budgets.BudgetRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BudgetRemoveUseCaseFactory : Function2<Scope, ParametersHolder, Any?> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
    return BudgetRemoveUseCase(scope.get(BudgetRepository::class, null, null))
  }
}
