package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * Records a back-button click on the transaction detail screen.
 */
class TrackBackClick(
    private val viewModel: ReturnTransactionVerificationViewModel,
) {
    operator fun invoke() {
        trackMatomoEvent(viewModel.tracker, "transactionDetailView", "click", "buttonBack")
    }
}
