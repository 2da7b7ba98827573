/*
 * Turns each emitted DialogData into an alert dialog on the settings fragment, with new button
 * actions for each emission. The positive button starts SSO authentication through the view
 * model's navigation delegate. The negative and neutral buttons both uncheck the extended contract
 * recognition switch, so any answer other than the positive one leaves that switch off.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.databinding.FragmentContractRecognitionSettingsBinding
import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ContractRecognitionViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class AlertDialogCollector(
    private val fragment: ContractRecognitionSettingsFragment,
    private val viewModel: ContractRecognitionViewModel,
    private val binding: FragmentContractRecognitionSettingsBinding,
) : FlowCollector<DialogData> {

    override suspend fun emit(value: DialogData) {
        fragment.showAlertDialog(
            dialogData = value,
            onPositive = OpenSsoIntroAction(
                viewModel = viewModel,
            ),
            onNegative = UncheckOnNegativeAction(
                binding = binding,
            ),
            onNeutral = UncheckOnDismissAction(
                binding = binding,
            ),
        )
    }
}
