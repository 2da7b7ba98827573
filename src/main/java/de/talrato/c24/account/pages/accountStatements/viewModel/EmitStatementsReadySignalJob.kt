package de.talrato.c24.account.pages.accountStatements.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.accountStatements.dataManager.delegates.AccountStatementMonthlyData
import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementData

class EmitStatementsReadySignalJob(
    private val viewModel: AccountStatementViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: AccountStatementViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)


    suspend fun run() {
        // A null LiveData value counts as having no statement item.
        val hasStatementItem =
            viewModel.uiStateLiveData.value?.any { item ->
                item is AccountStatementMonthlyData &&
                    item.statementType == AccountStatementData.AccountStatement
            } == true

        // Emitted only once, as soon as the first account statement is shown
        if (!viewModel.loaded && hasStatementItem) {
            // loaded is set before the suspending emit, so a run that starts while emit is
            // suspended sees it and skips.
            viewModel.loaded = true
            viewModel.eventFlow.emit(Unit)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
}
