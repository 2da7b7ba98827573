/*
 * Dispatches a tap on an overview item to its action in the pocket transfer view model. Sender and
 * receiver items open the account selection sheet only when the transfer direction lets that side
 * be chosen. Amount and note raise the loading flag and then navigate inside a single job on the
 * view model scope. Frequency records a tracking event and opens the bottom sheet directly, and
 * every other item type is ignored.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class HandleScreenEntryContinuation(
    private val entryPoint: MoneyTransferOverviewItemType,
    private val transferData: PocketMoneyTransferData?, 
    
    private val viewModel: PocketMoneyTransferOverviewViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    public suspend fun invoke() {
        when (entryPoint) {
                MoneyTransferOverviewItemType.Sender -> {
                    // Only a deposit lets the user pick the sender; for a withdrawal or null data,
                    // the tap does nothing.
                    if (transferData?.pocketTransferType == PocketMoneyTransferType.Deposit) {
                        val type = MoneyTransferAccountSelectionType.Sender
                        viewModel.launchSingleJob(
                            scope = viewModel.viewModelScope,
                        ) {
                            OpenAccountSelectionSheetContinuation(viewModel, type).invoke()
                        }
                    }
                }

                MoneyTransferOverviewItemType.Receiver -> {
                    // Mirrors the sender case: the receiver can only be chosen for a withdrawal.
                    if (transferData?.pocketTransferType == PocketMoneyTransferType.Withdrawal) {
                        val type = MoneyTransferAccountSelectionType.Receiver
                        viewModel.launchSingleJob(
                            scope = viewModel.viewModelScope,
                        ) {
                            OpenAccountSelectionSheetContinuation(viewModel, type).invoke()
                        }
                    }
                }

                MoneyTransferOverviewItemType.Amount -> {
                    // Both the stored amount error and the observed one are cleared, so the two
                    // stay in step.
                    viewModel.errorEvent.amountError = null
                    viewModel.amountErrorLiveData.value = null
                    // Loading is raised here and again inside NavigateToAmountContinuation.
                    viewModel.setLoading(true)
                    viewModel.launchSingleJob(
                        scope = viewModel.viewModelScope,
                    ) {
                        NavigateToAmountContinuation(viewModel).invoke()
                    }
                }

                MoneyTransferOverviewItemType.Frequency -> {
                    // The tracking name follows the direction, and null data counts as a deposit;
                    // for example, a missing transfer type tracks createPocketPayInAmount.
                    val trackingItemName = when (transferData?.pocketTransferType) {
                        PocketMoneyTransferType.Deposit -> "createPocketPayInAmount"
                        PocketMoneyTransferType.Withdrawal -> "createPocketPayOutAmount"
                        null -> "createPocketPayInAmount"
                    }
                    trackMatomoEvent(
                        viewModel.tracker,
                        trackingItemName,
                        "click",
                        "buttonExecutionFrequency"
                    )

                    // Unlike the other branches, this one navigates directly in the current
                    // coroutine rather than through launchSingleJob.
                    viewModel.paymentNavigationDelegate.navigateToPocketMoneyTransferBottomSheet()
                }

                MoneyTransferOverviewItemType.Note -> {
                    // Loading is raised here because NavigateToNoteContinuation does not set it
                    // itself.
                    viewModel.setLoading(true)
                    viewModel.launchSingleJob(
                        scope = viewModel.viewModelScope,
                    ) {
                        NavigateToNoteContinuation(viewModel).invoke()
                    }
                }

                else -> {
                    // Do Nothing
                }
            }
    }
}
