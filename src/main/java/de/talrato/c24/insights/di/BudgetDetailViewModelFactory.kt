/*
 * Builds a BudgetDetailViewModel from twelve dependencies resolved from the scope, ignoring the
 * parameters holder.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.budgets.detail.viewmodel.BudgetDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BudgetDetailViewModelFactory : (Scope, ParametersHolder) -> BudgetDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): BudgetDetailViewModel {
        // Each scope.get() is resolved by the type of the constructor parameter at its position.
        // Changing the constructor's parameters therefore needs matching definitions in the scope.
        return BudgetDetailViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
