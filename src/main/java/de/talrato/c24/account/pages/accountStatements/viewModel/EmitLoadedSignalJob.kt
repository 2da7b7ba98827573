/*
 * Run suspends until true is emitted on the view model's retryFlow.
 */
package de.talrato.c24.account.pages.accountStatements.viewModel

class EmitLoadedSignalJob(
    private val viewModel: AccountStatementViewModel,
) {

    suspend fun run() = viewModel.retryFlow.emit(true)
}
