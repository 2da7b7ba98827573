/*
 * Handles the back button of the verification screen by sending a click tracking event and then
 * popping the back stack. It implements a suspend function type, so it can be handed over as a
 * coroutine block. The plain invoke does the same work without a scope.
 */
package de.talrato.c24.payment.credittransferlimit.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo

class ButtonBackAction(
    private val viewModel: IndividualDailyLimitVerificationViewModel,
    private val navigationDelegate: AppNavigator
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            category = "individualDailyLimitsTSP",
            action = "click",
            name = "buttonBack"
        )
        navigationDelegate.popBackStackTo()
    }
}
