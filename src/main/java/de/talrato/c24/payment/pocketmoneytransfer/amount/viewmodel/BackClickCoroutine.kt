/*
 * Handles the back click on the amount screen: it records a tracking event under the screen's
 * category, then pops the back stack using popBackStackTo's default arguments.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class BackClickCoroutine(
    private val viewModel: PocketMoneyTransferAmountViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /**
     * Tracking runs before navigation, so the event is recorded while the view model is still in
     * use.
     */
    fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            "createPocketPayInAmount",
            "click",
            "backCreatePocketPayInAmount",
        )
        viewModel.navigationDelegate.popBackStackTo()
    }
}
