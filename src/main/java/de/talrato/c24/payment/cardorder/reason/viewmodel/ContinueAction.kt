package de.talrato.c24.payment.cardorder.reason.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.payment.cardorder.enums.CardOrderNavigation

class ContinueAction(
    private val viewModel: CardReasonViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardReasonViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    suspend operator fun invoke() {
        try {
            viewModel.contactSheetAvailable.setValueOnMainThread(true)
            viewModel.tracker.trackMatomoEvent(
                "cardReorderReason",
                "click",
                "buttonContinue"
            )
            viewModel.paymentNavigationDelegate.navigateToCardOrderAddress(
                CardOrderNavigation.BackFromReason
            )
        } finally {
            // Runs even if navigation throws or the coroutine is cancelled, so
            // contactSheetAvailable is true only while navigation is in progress.
            viewModel.contactSheetAvailable.setValueOnMainThread(false)
        }
    }
}
