/*
 * Enables or disables the PIN view, biometrics icon, password container and next button together
 * from one flag; the retry button is left as it is.
 */
package de.talrato.c24.sca.pages.base.verification

import de.talrato.c24.sca.databinding.ScaVerificationBinding

class VerificationInputsEnabler(
    private val binding: ScaVerificationBinding,
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        binding.scaVerificationPinCodeView.isEnabled = isEnabled
        binding.scaVerificationBiometricsIconView.isEnabled = isEnabled
        binding.securityPassword.securityPasswordContainer.isEnabled = isEnabled
        binding.nextButton.isEnabled = isEnabled
    }
}
