/*
 * Enables or disables the PIN field, the password container and the biometrics icon from one flag,
 * giving all three the same value.
 */
package de.talrato.c24.payment.moneytransfer.verification

import de.talrato.c24.payment.databinding.PinSecurityBinding

class InputEnabler(val binding: PinSecurityBinding) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        with(binding) {
            pinCode.isEnabled = p0
            securityPasswordContainer.isEnabled = p0
            biometricsIcon.isEnabled = p0
        }
    }
}
