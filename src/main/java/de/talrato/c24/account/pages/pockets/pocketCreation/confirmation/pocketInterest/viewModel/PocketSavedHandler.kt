package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread

/**
 * After pocket is saved: show success toast and hand the pocket
 * and its entry point to the navigation helper.
 */
class PocketSavedHandler(
    private val vm: PocketInterestViewModel
) : (PocketEntity) -> Unit {
    override fun invoke(pocket: PocketEntity) {
        // Show success toast
        vm.toastEvent.setValueOnMainThread(
            ConsumableValue(vm.app.getString(R.string.pocket_interest_confirmation_success_toast))
        )

        // Navigate based on entry point
        val data = vm.customizationData.value
        // When customizationData is null, navigation still runs with a null entry point instead of
        // being skipped.
        vm.pocketCreationNavigationHelper.navigateAfterSave(pocket, data?.entryPoint)
    }
}
