/*
 * Closes the daily limit flow from the verification screen: it records a click tracking event,
 * then asks the payment navigator to leave the flow. As in the back action, the suspend invoke
 * only forwards to the plain one.
 */
package de.talrato.c24.payment.credittransferlimit.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

class CloseDailyLimitsAction(
    private val viewModel: IndividualDailyLimitVerificationViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            category = "individualDailyLimitsTSP",
            action = "click",
            name = "closeDailyLimitsTSP"
        )
        viewModel.paymentNavigationDelegate.exitIndividualDailyLimitFlow()
    }
}
