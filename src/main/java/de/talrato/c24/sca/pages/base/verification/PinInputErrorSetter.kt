/*
 * Sets the given non-null error text on the PIN code view.
 */
package de.talrato.c24.sca.pages.base.verification

import de.talrato.c24.sca.databinding.ScaVerificationBinding

class PinInputErrorSetter(
    private val binding: ScaVerificationBinding,
) : (String) -> Unit {
    override fun invoke(error: String) {
        binding.scaVerificationPinCodeView.error = error
    }
}
