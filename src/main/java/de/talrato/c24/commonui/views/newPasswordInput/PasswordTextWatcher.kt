/*
 * Grades the password on every edit and passes the resulting PasswordStrength to the owning
 * NewPasswordInputFieldView; only onTextChanged does any work.
 */
package de.talrato.c24.commonui.views.newPasswordInput

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

internal class PasswordTextWatcher(val view :NewPasswordInputFieldView): TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val password = charSequence.toString()
        // The minimum length of 8 is checked first, so a short password reports NotAcceptedLength
        // even if it also contains passwort.
        val hasMinLength = password.length >= 8
        val containsPassword = password.lowercase(Locale.ROOT).contains("passwort")
        val isLong = password.length >= 12
        val hasLowerCase = password.any { it.isLowerCase() }
        val hasUpperCase = password.any { it.isUpperCase() }
        val hasDigit = password.any { it.isDigit() }
        // Any character that is neither a digit nor a letter counts as special, including spaces.
        val hasSpecialChar = password.any { !it.isDigit() && !it.isLetter() }

        // One point for each fulfilled rule
        var score = 0
        if (hasLowerCase) score++
        if (hasUpperCase) score++
        if (isLong) score++
        if (hasDigit) score++
        if (hasSpecialChar) score++

        val strength = when {
            // Example: Abcdefgh1 has 9 characters with lower case, upper case and a digit, so it
            // scores 3 and gives AcceptedMedium. A score of 0, such as eight uncased letters,
            // falls to the else branch.
            !hasMinLength -> PasswordStrength.NotAcceptedLength
            containsPassword -> PasswordStrength.NotAcceptedRules
            score in 1..2 -> PasswordStrength.AcceptedWeak
            score == 3 -> PasswordStrength.AcceptedMedium
            score == 4 -> PasswordStrength.AcceptedStrong
            score == 5 -> PasswordStrength.AcceptedVeryStrong
            else -> PasswordStrength.NotAcceptedLength
        }
        view.updateStrength(strength)
    }

    override fun afterTextChanged(charSequence: Editable?) {

    }


}
