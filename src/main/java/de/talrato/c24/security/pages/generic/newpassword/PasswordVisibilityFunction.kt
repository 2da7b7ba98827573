/*
 * Shows or masks the confirmation field's text according to the password-visibility flag and swaps
 * the end icon to match.
 */
package de.talrato.c24.security.pages.generic.newpassword

import android.text.method.PasswordTransformationMethod
import de.c24.bankapp.R
import de.talrato.c24.security.databinding.NewSecurityPasswordBinding

internal class PasswordVisibilityFunction(
    private val fragment: NewPasswordFragment<*>,
    private val binding: NewSecurityPasswordBinding,
) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        // The cursor position is read before the transformation method changes, because replacing
        // it can move the cursor, and it is restored afterwards.
        val selectionPosition = binding.confirmSecurityPassword.selectionStart
        val confirmSecurityPasswordContainer = binding.confirmSecurityPasswordContainer
        val confirmSecurityPassword = binding.confirmSecurityPassword

        // True shows plain text with the slashed eye; false masks the text again.
        if (p0) {
            confirmSecurityPasswordContainer.setEndIconDrawable(R.drawable.ic_eye_slash_signup)
            confirmSecurityPassword.transformationMethod = null
        } else {
            confirmSecurityPasswordContainer.setEndIconDrawable(R.drawable.ic_eye_signup)
            confirmSecurityPassword.transformationMethod = PasswordTransformationMethod()
        }

        confirmSecurityPassword.setSelection(selectionPosition)
    }
}
