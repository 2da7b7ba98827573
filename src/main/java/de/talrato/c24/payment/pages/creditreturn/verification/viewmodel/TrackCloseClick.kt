package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Records a close-button click under the same transaction detail screen.
 */
class TrackCloseClick(
    private val viewModel: ReturnTransactionVerificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    operator fun invoke() {
        trackMatomoEvent(viewModel.tracker, "transactionDetailView", "click", "buttonClose")
    }
}
