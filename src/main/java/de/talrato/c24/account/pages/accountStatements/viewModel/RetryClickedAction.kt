/*
 * Handles a retry in three steps: it logs, emits true on the retry flow, whose collector in the
 * base view model clears loaded, and then asks the subclass to reload statements. It is passed to
 * launch as a suspend function of a scope, which it does not use.
 */
package de.talrato.c24.account.pages.accountStatements.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

internal class RetryClickedAction(private val viewModel: AccountStatementViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: AccountStatementViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)


    suspend fun run() {
        viewModel.logInfo("AbstractAccountStatementViewModel onRetryClicked")
        viewModel.retryFlow.emit(true)
        viewModel.reloadStatements()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
}
