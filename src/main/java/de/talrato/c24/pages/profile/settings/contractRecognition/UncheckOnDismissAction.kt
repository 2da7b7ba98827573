/*
 * Unchecks the extended switch. AlertDialogCollector passes it as the dialog's neutral-button
 * action.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import de.talrato.c24.databinding.FragmentContractRecognitionSettingsBinding

internal class UncheckOnDismissAction(
    private val binding: FragmentContractRecognitionSettingsBinding,
) : () -> Unit {

    override fun invoke() {
        binding.extendedContractRecognitionSwitch.setChecked(checked = false)
    }
}
