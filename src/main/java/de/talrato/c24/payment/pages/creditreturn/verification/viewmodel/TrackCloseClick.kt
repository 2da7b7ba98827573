package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * Records a close-button click under the same transaction detail screen.
 */
class TrackCloseClick(
    private val viewModel: ReturnTransactionVerificationViewModel,
) {
    operator fun invoke() {
        trackMatomoEvent(viewModel.tracker, "transactionDetailView", "click", "buttonClose")
    }
}
