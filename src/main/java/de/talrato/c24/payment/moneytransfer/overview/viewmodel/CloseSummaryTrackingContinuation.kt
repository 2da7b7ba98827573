/*
 * Records one click event when a transfer summary is closed. The event's category and label are
 * chosen from the view model's current transfer type.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.TransferType

internal class CloseSummaryTrackingContinuation(
    private val viewModel: MoneyTransferOverviewViewModel
) {
    fun invoke() {
        // The type is read from the LiveData's value at call time. A null value, or any type other
        // than the three listed, matches no branch, and nothing is tracked.
        when (viewModel.transferTypeLiveData.value) {
            TransferType.MoneyTransfer -> {
                viewModel.tracker.trackMatomoEvent(
                    "CreateCreditTransferSummary",
                    "click",
                    "closeCreditTransferSummary"
                )
            }

            // The standing-order and scheduled categories start with a lowercase letter, unlike
            // the plain transfer category. The strings are passed exactly as written here.
            TransferType.PlannedTransaction -> {
                viewModel.tracker.trackMatomoEvent(
                    "createStandingOrderSummary",
                    "click",
                    "closeStandingOrderSummary"
                )
            }

            TransferType.ScheduledCreditTransfer -> {
                viewModel.tracker.trackMatomoEvent(
                    "createScheduledCreditTransferSummary",
                    "click",
                    "closeScheduledCreditTransferSummary"
                )
            }

            else -> Unit
        }
    }
}
