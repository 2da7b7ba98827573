package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.OnBackClickedJob

/** Back-press callback; runs the same job as the toolbar back button. */
class CancelCustomizationAction(private val fragment: PocketCustomizationFragment) : () -> Unit {
    /**
     * Unlike the toolbar back button, this does not hide the keyboard first.
     */
    override fun invoke() {
        with(fragment.viewModel) {
            launchSingleJob(viewModelScope) { OnBackClickedJob() }
        }
    }
}
