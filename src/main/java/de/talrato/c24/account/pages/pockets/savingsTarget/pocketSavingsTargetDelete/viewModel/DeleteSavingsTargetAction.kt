/*
 * Clears a pocket's savings target by sending a zero amount to the repository. It flags the view
 * model as submitting, logs a tracking event, and on success posts a confirmation text and pops
 * back to the pocket settings screen. All state it reads and writes belongs to the passed view
 * model.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pockets.data.PocketSavingsTargetUpdate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/** Removes the savings target by setting it to zero and returns to the pocket settings. */
class DeleteSavingsTargetAction(private val viewModel: PocketSavingsTargetDeleteViewModel) {
    suspend operator fun invoke() {
        // Without customization data there is nothing to update, so the action ends before the
        // submitting flag is set.
        val customization = viewModel.pocketCustomization ?: return

        viewModel.isSubmitting.value = true

        viewModel.tracker.trackMatomoEvent(
            "pocketSavingsTargetDelete",
            "click",
            "pocketSavingsTargetDeleteConfirm"
        )

        try {
            // A null pocket number skips the update with no message, though the finally block
            // still resets the flag.
            customization.pocketNumber?.let {
                val result = viewModel.pocketRepository.updateSavingsTarget(
                    it,
                    PocketSavingsTargetUpdate("0.0")
                )
                // A false result leaves the sheet open and shows nothing.
                if (result) {
                    viewModel.messageEvents.value = ConsumableValue(
                        viewModel.textProvider.getString(R.string.saving_target_bottom_sheet_confirmation_toast)
                    )
                    viewModel.navigationDelegate.popBackStackTo(
                        R.id.pocketSettingsFragment,
                        false
                    )
                }
            }
        } finally {
            // Runs even when the update throws, so isSubmitting does not stay true after a failed
            // request.
            viewModel.isSubmitting.value = false
        }
    }
}
