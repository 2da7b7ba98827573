/*
 * Constructs AccountClosureInfoViewModel for ClosureInfoModule, resolving the application, two
 * navigation delegates and the account plan change handler from the active Koin scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.info.viewmodel.AccountClosureInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClosureInfoViewModelFactory : (Scope, ParametersHolder) -> AccountClosureInfoViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountClosureInfoViewModel {
        // Resolution happens on every invocation, once for each new view model instance Koin
        // builds.
        return AccountClosureInfoViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            accountPlanChangeHandler = scope.get(),
            accountNavigationDelegate = scope.get(),
        )
    }
}
