/*
 * Koin factory function that returns a new BudgetIconSelectionData on each call and needs nothing
 * from the scope or the passed parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.budgets.iconselection.datamanager.BudgetIconSelectionData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IconSelectionDataManagerFactory : (Scope, ParametersHolder) -> BudgetIconSelectionData {
    override fun invoke(scope: Scope, params: ParametersHolder): BudgetIconSelectionData = BudgetIconSelectionData()
}
