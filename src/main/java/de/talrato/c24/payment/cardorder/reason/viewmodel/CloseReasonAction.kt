/*
 * Handles closing the reason screen by recording a tracking event and then asking the payment
 * navigator to leave the card order flow, naming the Reason entry point so the navigator knows
 * where the exit started.
 */
package de.talrato.c24.payment.cardorder.reason.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.entrypoints.CardOrderEntryPoint

class CloseReasonAction(
    private val viewModel: CardReasonViewModel
) {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardReasonViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            "cardReorderReason",
            "click",
            "closeCardReorderReason"
        )
        // Tracking runs first, so the click is recorded before the flow is left.
        viewModel.paymentNavigationDelegate.exitCardOrderFlow(
            CardOrderEntryPoint.Reason
        )
    }
}
