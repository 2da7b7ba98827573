/*
 * Launches the navigate-after-confirm coroutine with the current transfer data; the close dialog
 * in ToolbarCallback receives it as its action.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel.NavigateAfterConfirmCoroutine

class SubmitAmountAction(private val fragment: PocketMoneyTransferAmountFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Read when the action runs, not when it is created, so it reflects the latest transfer
        // data; null if the fragment has no transferViewModel.
        val transferData = fragment.transferViewModel?.transferData
        with(viewModel) {
            viewModelScope.launchSingleJob(
                block = NavigateAfterConfirmCoroutine(
                    viewModel = viewModel,
                    transferData = transferData,
                ),
            )
        }
    }
}
