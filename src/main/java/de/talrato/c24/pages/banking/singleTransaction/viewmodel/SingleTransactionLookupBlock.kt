/*
 * Decides what the single-transaction screen shows for the view model's transaction. A local
 * transaction ends the lookup with the UI enabled. A savings transaction ends it after the amount
 * is marked visible. Any other transaction refreshes the view state from the stored details after
 * a short wait. A BaseResponseException on this path is logged, posted as a not-found error,
 * triggers a reload of all transactions and sets the loading state.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.launchInApplicationScope
import kotlinx.coroutines.delay

internal class SingleTransactionLookupBlock(private val viewModel: SingleTransactionViewModel) {
    suspend operator fun invoke() {
        try {
            // isUiEnabled also serves as the local-transaction flag, and true ends the lookup
            // here.
            viewModel.isUiEnabled = viewModel.isLocalTransactionUseCase.isLocalTransaction(viewModel.transactionId)
            if (viewModel.isUiEnabled) {
                return
            }
            val startbalance =
                viewModel.requestTransactionDetailsUseCase.isSavingsTransaction(
                    viewModel.transactionId,
                    viewModel.type
                )
            viewModel.isAmountVisible = true
            if (startbalance) {
                return
            }
            // Waits one second before refreshing, suspending the coroutine instead of blocking the
            // thread.
            delay(1000)
            viewModel.refreshViewState(
                data = viewModel.transactionDetails,
                isLinkedSavingsRule = !viewModel.isAmountVisible,
            )
        } catch (exception: BaseResponseException) {
            viewModel.logInfo("[SingleTransactionViewModel] Transaction type ${viewModel.type.name} with ${viewModel.transactionId} not found")
            viewModel.errorLiveData.setValueOnMainThread(ConsumableValue(R.string.transaction_not_found_error))
            launchInApplicationScope {
                viewModel.requestAllTransactionsUseCase.requestAllTransactions()
            }
            viewModel.loadingState.value = true
        }
    }
}
