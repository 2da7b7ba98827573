/*
 * Sends the click event for the close action, picking the category and event name from the view
 * model's current transfer type.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.TransferType

internal fun CloseTrackingEffect(viewModel: MoneyTransferStartViewModel) {
    // Only the three listed types are tracked; any other value, null included, sends no event.
    when (viewModel.transferType.value) {
        TransferType.MoneyTransfer ->
            viewModel.tracker.trackMatomoEvent(
                "CreateCreditTransferIBAN",
                "click",
                "closeCreditTransferIBAN",
            )

        TransferType.PlannedTransaction ->
            viewModel.tracker.trackMatomoEvent(
                "createStandingOrderIBAN",
                "click",
                "closeStandingOrderIBAN",
            )

        TransferType.ScheduledCreditTransfer ->
            viewModel.tracker.trackMatomoEvent(
                "createScheduledCreditTransferIBAN",
                "click",
                "closeScheduledCreditTransferIBAN",
            )

        else -> {}
    }
}
