/*
 * Requests all transactions again through the view model's requestAllTransactionsUseCase and
 * suspends until it returns.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

internal class RefreshTransactionsAction(
    private val viewModel: SsoLoginViewModel
) {
    suspend operator fun invoke() {
        viewModel.requestAllTransactionsUseCase.requestAllTransactions()
    }
}
