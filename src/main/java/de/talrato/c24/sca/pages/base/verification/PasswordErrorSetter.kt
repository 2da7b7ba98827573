/*
 * Copies a nullable error text onto the password container, passing null through unchanged.
 */
package de.talrato.c24.sca.pages.base.verification

import de.talrato.c24.sca.databinding.ScaVerificationBinding

class PasswordErrorSetter(
    private val binding: ScaVerificationBinding,
) : (String?) -> Unit {
    override fun invoke(error: String?) {
        binding.securityPassword.securityPasswordContainer.error = error
    }
}
