/*
 * Builds InterestCenterViewModel for InterestCenterMainModule, resolving all ten constructor
 * arguments from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.main.viewModel.InterestCenterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InterestCenterMainViewModelFactory : Function2<Scope, ParametersHolder, InterestCenterViewModel> {
    /**
     * The argument types come from the constructor signature, so each parameter type must be
     * registered in, or visible from, this scope; call parameters are ignored.
     */
    override fun invoke(maybeScope: Scope, parametersHolder: ParametersHolder) = InterestCenterViewModel(
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get()
    )
}
