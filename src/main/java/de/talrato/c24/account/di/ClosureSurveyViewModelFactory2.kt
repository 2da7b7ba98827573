/*
 * Builds the closure survey view model for Koin, resolving each of its five dependencies from the
 * scope by parameter type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.survey.viewModel.AccountClosureSurveyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClosureSurveyViewModelFactory2 : Function2<Scope, ParametersHolder, AccountClosureSurveyViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AccountClosureSurveyViewModel {
        // The value of the with block is returned, and the bare get() inside it targets the same
        // scope as the explicit scope.get() calls.
        return with(scope) {
            AccountClosureSurveyViewModel(
                app = get(),
                navigationDelegate = scope.get(),
                accountClosurePostSurveyUseCase = scope.get(),
                accountNavigationDelegate = scope.get(),
                accountClosureNavigationHelper = scope.get(),
            )
        }
    }
}
