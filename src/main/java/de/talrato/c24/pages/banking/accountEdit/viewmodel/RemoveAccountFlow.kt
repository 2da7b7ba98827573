package de.talrato.c24.pages.banking.accountEdit.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.accountEdit.AccountEditState
import de.talrato.c24.base.usecases.accounts.RemoveAccountFromConnections

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class RemoveAccountFlow(
    private val viewModel: AccountEditViewModel,
    private val accountName: String
) {
    suspend operator fun invoke() {
        // The spinner is shown before deletion starts and hidden again at the end, whatever the
        // result.
        viewModel.resultLiveData.value = AccountEditState(progressLayoutVisibility = true)

        val removing = viewModel.deleteBankAccountUseCase

        val removeAccount = RemoveAccountFromConnections(removing, accountName)()
        // The five refreshes run only after a successful deletion. They run concurrently, and
        // coroutineScope waits for all of them. If one throws, it cancels the others; the error is
        // logged and the final state below is still posted.
        try {
        if (removeAccount) {
            coroutineScope {
                listOf(
                    async { LoadContractsAction(viewModel).invoke() },
                    async { SyncRecurringTransactionsAction(viewModel).invoke() },
                    async { RefreshFinancialDataAction(viewModel).invoke() },
                    async { FetchBankConnectionsAction(viewModel).invoke() },
                    async { ShowAccountNameErrorAction(viewModel, accountName).invoke() },
                ).forEach { it.await() }
            }
        }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            viewModel.logInfo("[AccountEditViewModel] Refresh after account removal failed: ${e.message}")
        }
        viewModel.resultLiveData.value =
            AccountEditState(
                progressLayoutVisibility = false,
                deletionSuccessful = removeAccount
            )
    }
}
