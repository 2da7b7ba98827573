/*
 * Creates a SharedAccountsSuccessViewModel for Koin from the application and a navigation
 * delegate, both resolved from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.success.viewModel.SharedAccountsSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedAccountsSuccessViewModelFactory : (Scope, ParametersHolder) -> SharedAccountsSuccessViewModel {
    /**
     * The body is a single expression, so every invocation resolves both arguments anew.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): SharedAccountsSuccessViewModel = SharedAccountsSuccessViewModel(
        application = scope.get(),
        navigationDelegate = scope.get()
    )
}
