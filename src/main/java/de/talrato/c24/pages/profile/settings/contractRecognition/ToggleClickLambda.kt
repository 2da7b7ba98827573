/*
 * Handles clicks on the main contract recognition switch. It may clear the extended switch, then
 * launches LegalCommunicationCheck in viewModelScope through launchSingleJob.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonui.views.toggleitem.BlurrableToggleItemView
import de.talrato.c24.databinding.FragmentContractRecognitionSettingsBinding
import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.LegalCommunicationCheck

class ToggleClickLambda(
    private val toggleView: BlurrableToggleItemView,
    private val binding: FragmentContractRecognitionSettingsBinding,
    private val fragment: ContractRecognitionSettingsFragment,
) : (View) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER")p1: View) {
        // The state comes from the toggleView given at construction, not from the clicked view
        // argument.
        val isChecked = toggleView.isChecked

        // When the main switch reads as checked, the extended switch is cleared before the view
        // model work starts.
        if (isChecked) {
            binding.extendedContractRecognitionSwitch.setChecked(checked = false)
        }

        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModelScope.launchSingleJob(block = { LegalCommunicationCheck(viewModel)() })
        }
    }
}
