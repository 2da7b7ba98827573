/*
 * Refreshes external banking accounts by delegating to the view model's
 * requestExternalBankingAccountUseCase and returns nothing.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

import de.talrato.c24.base.usecases.accounts.AccountsRefresher

internal class RefreshAccountsAction(
    private val viewModel: SsoLoginViewModel,
) {
    suspend operator fun invoke() {
        viewModel.requestExternalBankingAccountUseCase.refresh()
    }
}
