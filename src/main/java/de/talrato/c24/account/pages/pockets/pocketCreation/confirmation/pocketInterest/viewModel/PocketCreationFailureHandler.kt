/*
 * Turns a failed pocket creation into a log line and an error event for the confirmation screen.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * A failed creation: logged, and the screen shows the general error.
 */
class PocketCreationFailureHandler(
    private val vm: PocketInterestViewModel
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        vm.logInfo("[PocketInterestViewModel] pocket creation failed: ${exception.message}")
        // Posting through setValueOnMainThread lets this handler run from a background coroutine.
        vm.errorEvent.setValueOnMainThread(ConsumableValue(Unit))
    }
}
