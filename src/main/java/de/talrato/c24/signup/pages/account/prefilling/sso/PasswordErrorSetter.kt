/*
 * Shows the given text as the error on the password container, passing null through unchanged.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import de.talrato.c24.signup.databinding.PreFillingBinding

internal class PasswordErrorSetter(
    private val binding: PreFillingBinding
) : (String?) -> Unit {
    override fun invoke(loginError: String?) {
        binding.securityPasswordContainer.error = loginError
    }
}
