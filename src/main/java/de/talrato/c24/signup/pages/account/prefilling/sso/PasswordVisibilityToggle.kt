/*
 * Switches the password field between masked and plain text and swaps the end icon to match. True
 * masks the text and shows the eye icon. False removes the mask and shows the slashed eye icon.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.text.method.PasswordTransformationMethod
import de.c24.bankapp.R
import de.talrato.c24.signup.databinding.PreFillingBinding

internal class PasswordVisibilityToggle(
    private val binding: PreFillingBinding
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            binding.securityPasswordContainer.setEndIconDrawable(R.drawable.ic_eye_signup)
            binding.securityPassword.transformationMethod =
                PasswordTransformationMethod()

            // Puts the caret after the last character, so with 8 characters it goes to index 8.
            // Both branches do this after changing the transformation.
            binding.securityPassword.setSelection(binding.securityPassword.length())
        } else {
            binding.securityPasswordContainer.setEndIconDrawable(R.drawable.ic_eye_slash_signup)
            binding.securityPassword.transformationMethod =
                null

            binding.securityPassword.setSelection(binding.securityPassword.length())
        }
    }
}
