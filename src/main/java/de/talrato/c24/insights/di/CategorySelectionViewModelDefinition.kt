/*
 * Builds BudgetCategorySelectionViewModel for a Koin view model definition, resolving all five
 * constructor arguments by type from the given scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel.BudgetCategorySelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategorySelectionViewModelDefinition : Function2<Scope, ParametersHolder,
    BudgetCategorySelectionViewModel> {
    /**
     * The return type is inferred from the with block, and the parameters holder is never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = with(scope) {
        BudgetCategorySelectionViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
