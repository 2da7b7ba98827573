/*
 * Handles clicks on the extended switch by launching ReloadAction through launchSingleJob in
 * viewModelScope. It reads neither the clicked view nor the switch state, and the work is tied to
 * the view model, not to the view.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ReloadAction

class ExtendedToggleClickLambda(
    private val fragment: ContractRecognitionSettingsFragment,
) : (View) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER")p1: View) {
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModelScope.launchSingleJob(block = { ReloadAction(viewModel)() })
        }
    }
}
