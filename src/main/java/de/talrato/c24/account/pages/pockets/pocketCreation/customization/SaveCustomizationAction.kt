/*
 * Positive-button callback of the cancel dialog: it launches ExitPocketCreationJob as a single job
 * in the view model scope of the fragment's view model.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.ExitPocketCreationJob

/**
 * User confirmed the cancel dialog and chose to exit.
 */
class SaveCustomizationAction(private val fragment: PocketCustomizationFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            launchSingleJob(viewModelScope) { ExitPocketCreationJob() }
        }
    }
}
