package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread

/**
 * Posts a close event when the interest campaign is closed.
 */
class ResetInterestEventAction(
    private val vm: PocketInterestViewModel
) : () -> Unit {
    override fun invoke() {
        // Carries no payload; only the arrival of a new value tells the screen to close.
        vm.closeEvent.setValueOnMainThread(ConsumableValue(Unit))
    }
}
