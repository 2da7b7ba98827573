/*
 * Launches NavigateToPocketAccountJob on the view model's scope when the dialog's explore action
 * runs.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.NavigateToPocketAccountJob
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.PocketCustomizationViewModel

class MoreInformationAction(
    private val viewModel: PocketCustomizationViewModel,
) : () -> Unit {
    override fun invoke() {
        // launchSingleJob needs viewModel as a receiver, which with supplies.
        with(viewModel) {
            viewModelScope.launchSingleJob(block = { viewModel.NavigateToPocketAccountJob() })
        }
    }
}
