/*
 * Checks only the password length. Under 8 characters it returns false with the localized length
 * error; otherwise it returns true with the password itself. For example, "abcdefg" (7) fails and
 * "abcdefgh" (8) passes.
 */
package de.talrato.c24.security.utils

import android.app.Application
import de.c24.bankapp.R

object PasswordValidator {
    fun validatePassword(
        context: Application,
        password: CharSequence
    ): Pair<Boolean, CharSequence> {
        return if (password.length < 8) {
            Pair(false, context.getString(R.string.security_password_length_error_text))
        } else {
            Pair(true, password)
        }
    }
}
