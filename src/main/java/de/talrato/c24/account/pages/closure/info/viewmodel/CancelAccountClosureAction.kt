package de.talrato.c24.account.pages.closure.info.viewmodel

class CancelAccountClosureAction(
    private val viewModel: AccountClosureInfoViewModel,
) {

    /**
     * Only delegates to the account navigator; nothing is tracked or logged.
     */
    suspend operator fun invoke() {
        viewModel.accountNavigationDelegate.cancelAccountClosure()
    }
}
