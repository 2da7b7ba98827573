/*
 * Drives the next button from the passwords-match flag: the button is enabled only when the flag
 * is true and validatePassword accepts the current password.
 */
package de.talrato.c24.security.pages.generic.newpassword

import de.talrato.c24.security.databinding.NewSecurityPasswordBinding
import de.talrato.c24.security.pages.generic.newpassword.viewmodel.NewPasswordViewModel

internal class ButtonEnabledFunction(
    private val fragment: NewPasswordFragment<*>,
    private val binding: NewSecurityPasswordBinding,
) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        val isPasswordValid = (fragment.viewModel as NewPasswordViewModel)
            .validatePassword(binding.password.text)
        if (isPasswordValid) {
            binding.nextButton.isEnabled = p0
        } else {
            // Even when the passwords match, an invalid first password keeps the button disabled.
            binding.nextButton.isEnabled = false
        }
    }
}
