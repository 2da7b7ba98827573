/*
 * Builds IconSelectionViewModel for a Koin view model definition, resolving all four constructor
 * arguments by type from the given scope. The parameters holder is never read.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.budgets.iconselection.viewmodel.IconSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IconSelectionViewModelDefinition : Function2<Scope, ParametersHolder, IconSelectionViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = with(scope) {
        IconSelectionViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
}
