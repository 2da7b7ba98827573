/*
 * Launches ExitPocketCreationJob on the view model's scope when the dialog's negative button is
 * pressed.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.ExitPocketCreationJob
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.PocketCustomizationViewModel

class CancelCustomizationAction2(
    private val viewModel: PocketCustomizationViewModel,
) : () -> Unit {
    override fun invoke() {
        // launchSingleJob needs viewModel as a receiver, which with supplies.
        with(viewModel) {
            viewModelScope.launchSingleJob(block = { viewModel.ExitPocketCreationJob() })
        }
    }
}
