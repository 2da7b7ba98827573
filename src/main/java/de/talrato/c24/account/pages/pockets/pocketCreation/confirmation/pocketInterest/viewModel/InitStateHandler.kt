/*
 * Handles a pocket reported as still being created: it posts a one-shot toast through the view
 * model, then asks the navigator to return to the overview.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread

/**
 * When init pocket: show toast and navigate back to overview.
 */
class InitStateHandler(
    private val vm: PocketInterestViewModel
) : (PocketType) -> Unit {
    override fun invoke(type: PocketType) {
        vm.toastEvent.setValueOnMainThread(
            ConsumableValue(vm.app.getString(R.string.pocket_interest_confirmation_init_state_toast))
        )
        // The pocket type passed in is ignored, and null is passed as the navigation argument.
        vm.navigationDelegate.navigateBackToOverview(null)
    }
}
