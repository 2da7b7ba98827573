/*
 * Koin definition that builds a SharedAccountsConfirmationSuccessViewModel from two scope-resolved
 * dependencies, and SharedAccountsSuccessViewModelModule registers its INSTANCE as a factory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.confirmation.success.viewModel.SharedAccountsConfirmationSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SharedAccountsSuccessViewModelDefinition : Function2<Scope, ParametersHolder, SharedAccountsConfirmationSuccessViewModel> {
    /**
     * Lookup parameters are not passed on.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SharedAccountsConfirmationSuccessViewModel(
        scope.get(),
        scope.get()
    )

    companion object {
        val INSTANCE = SharedAccountsSuccessViewModelDefinition()
    }
}
