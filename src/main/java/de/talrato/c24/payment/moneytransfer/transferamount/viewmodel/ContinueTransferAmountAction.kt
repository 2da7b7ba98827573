/*
 * Handles the continue step of the amount screen. It logs a click event for the current transfer
 * type. A zero amount is rejected with an error message. Any other amount clears the error, is
 * published and leads to the next screen. It reads and writes state held by
 * TransferAmountViewModel, so that view model must be fully set up before the action runs.
 */
package de.talrato.c24.payment.moneytransfer.transferamount.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData

/**
 * Typed as a suspend function of CoroutineScope so it can be handed over as a coroutine block. The
 * amount and transfer data are fixed when the action is created, so a changed amount needs a new
 * action.
 */
class ContinueTransferAmountAction(
    private val viewModel: TransferAmountViewModel,
    private val amount: Double,
    private val transferData: MoneyTransferData
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    fun invoke() {
        // No event is tracked while the transfer type is still unknown.
        when (viewModel.transferTypeLiveData.value) {
            TransferType.MoneyTransfer -> {
                viewModel.tracker.trackMatomoEvent("CreateCreditTransferValue", "click", "buttonContinue")
            }
            TransferType.PlannedTransaction -> {
                viewModel.tracker.trackMatomoEvent(
                    "createStandingOrderValue",
                    "click",
                    "buttonContinue"
                )
            }
            TransferType.ScheduledCreditTransfer -> {
                viewModel.tracker.trackMatomoEvent("createScheduledCreditTransferValue", "click", "buttonContinue")
            }
            null -> Unit
        }
        viewModel.mutableAmountError.let { mutableErrorLiveData ->
            if (amount == 0.0) {
                mutableErrorLiveData.value = viewModel.app.getString(R.string.money_transfer_amount_error_zero)
            } else {
                mutableErrorLiveData.value = null

                viewModel.stateLiveData.value = ConsumableValue(amount)

                // Coming from the overview returns to that destination through the back stack
                // instead of navigating forward to it.
                if (transferData.comesFromOverview) {
                    viewModel.navigationDelegate.popBackStackTo(R.id.moneyTransferOverviewFragment, false)
                } else {
                    // A missing transfer type falls back to MoneyTransfer, so the navigator always
                    // gets a value.
                    val transferType = viewModel.transferTypeLiveData.value ?: TransferType.MoneyTransfer
                    viewModel.paymentNavigationDelegate.navigateToMoneyTransferOverviewFromAmount(transferType)
                }
            }
        }
    }
}
