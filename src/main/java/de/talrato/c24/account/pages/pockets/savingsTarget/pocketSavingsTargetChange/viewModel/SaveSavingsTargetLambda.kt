/*
 * Saves a new savings target for the pocket held by the view model, running as a suspend function
 * within a coroutine scope. It sends the amount to the repository, then on success either shows a
 * confirmation toast and pops back to the pocket settings screen or hands off to
 * navigateAfterSave. Once loadingState is set to true, the finally block resets it on every exit.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pockets.data.PocketSavingsTargetUpdate
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.CoroutineScope

public class SaveSavingsTargetLambda(
    private val viewModel: PocketSavingsTargetChangeViewModel,
    private val targetAmount: Double,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // Without a published pocket the method returns before loading is shown.
        val pocket = viewModel.pocketLiveData.value ?: return
        viewModel.loadingState.value = true

        // Tracking fires before the request, so it counts confirmations even when the save later
        // fails.
        if (viewModel.selectedPocket?.selectedPocketType == PocketType.Pocket && targetAmount > 0.0) {
            viewModel.tracker.trackMatomoEvent(
                "pocketEditSavingsTarget",
                "click",
                "buttonConfirmEditSavingsTarget",
            )
        }

        try {
            val pocketId = pocket.pocketNumber ?: return

            // The amount is sent as Double text, so 500.0 becomes "500.0".
            val data = PocketSavingsTargetUpdate(
                amount = targetAmount.toString(),
            )
            val updateSuccess = viewModel.pocketRepository.updateSavingsTarget(pocketId, data)

            if (updateSuccess) {
                // A zero amount takes the removal path with its own toast instead of
                // navigateAfterSave.
                if (targetAmount == 0.0) {
                    viewModel.toastEvent.value =
                        ConsumableValue(viewModel.textProvider.getString(R.string.saving_target_bottom_sheet_confirmation_toast))
                    viewModel.navigationDelegate.popBackStackTo(R.id.pocketSettingsFragment, false)
                } else {
                    PocketSavingsTargetChangeViewModel.navigateAfterSave(viewModel, pocketId, pocket, targetAmount)
                }
            }
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
