/*
 * Applies a secret type to the PIN security layout. Null changes nothing. PIN shows the PIN code
 * field and its forgotten link, and TSP shows the password container and its forgotten link. Each
 * of those two branches then has the fragment focus the matching input.
 */
package de.talrato.c24.payment.contact.verification

import androidx.core.view.isVisible
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.payment.databinding.PinSecurityBinding

// Shows the input matching the selected secret type and hides the other one.
internal class SecretTypeVisibilityCollector(
    private val binding: PinSecurityBinding,
    private val fragment: ContactMoneySendVerificationFragment
) : suspend (SecretType?) -> Unit {
    override suspend operator fun invoke(secretType: SecretType?) {
        if (secretType != null) {
            // Shows the next button only for TSP. PIN or any other non-null type hides it.
            binding.nextButton.isVisible = secretType == SecretType.TSP
            // Types without their own branch change only the next button; their inputs keep their
            // current visibility.
            when (secretType) {
                SecretType.PIN -> {
                    binding.pinCode.isVisible = true
                    binding.pinForgotten.isVisible = true
                    binding.securityPasswordContainer.isVisible = false
                    binding.passwordForgotten.isVisible = false
                    // The fragment is asked to focus only after the visibility updates, so the PIN
                    // field is already shown.
                    fragment.focusSecretInput(binding, secretType)
                }

                SecretType.TSP -> {
                    binding.securityPasswordContainer.isVisible = true
                    binding.passwordForgotten.isVisible = true
                    binding.pinForgotten.isVisible = false
                    binding.pinCode.isVisible = false
                    fragment.focusSecretInput(binding, secretType)
                }

                SecretType.TSP -> Unit
                else -> Unit
            }
        }
    }
}
