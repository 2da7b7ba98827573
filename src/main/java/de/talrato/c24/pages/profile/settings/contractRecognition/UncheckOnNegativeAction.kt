/*
 * Unchecks the extended switch. AlertDialogCollector passes it as the negative-button action, with
 * the same effect as the neutral one.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import de.talrato.c24.databinding.FragmentContractRecognitionSettingsBinding

internal class UncheckOnNegativeAction(
    private val binding: FragmentContractRecognitionSettingsBinding,
) : () -> Unit {

    override fun invoke() {
        binding.extendedContractRecognitionSwitch.setChecked(checked = false)
    }
}
