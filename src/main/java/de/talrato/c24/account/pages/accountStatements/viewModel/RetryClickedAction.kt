package de.talrato.c24.account.pages.accountStatements.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

internal class RetryClickedAction(private val viewModel: AccountStatementViewModel) {

    suspend fun run() {
        viewModel.logInfo("AbstractAccountStatementViewModel onRetryClicked")
        // This emission clears the loaded flag through the collector started in the view model.
        viewModel.retryFlow.emit(true)
        viewModel.reloadStatements()
    }
}
