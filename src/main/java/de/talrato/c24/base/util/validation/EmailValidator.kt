/*
 * Accepts an email only if it is non-blank and matches the Android email pattern, and if its local
 * part, cut at the first dot, also matches ValidationRegex.emailPartRegex. Any failure gives one
 * shared error text.
 */
package de.talrato.c24.base.util.validation

import androidx.core.util.PatternsCompat
import de.c24.bankapp.R
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ValidationRegex

/**
 * Validates an email address
 * @param textProvider provider for error texts
 */
class EmailValidator(private val textProvider: PluralStringResources) : TextValidator {

    override fun validate(value: CharSequence?): ValidationResult {
        val nameFromEmail = value
            ?.takeIf { it.isNotBlank() }
            ?.takeIf { PatternsCompat.EMAIL_ADDRESS.matcher(it).matches() }
            ?.split("@")?.first()
            ?.split(".")?.first()

        // A null name compares as not equal to true, so null, blank and non-matching input all end
        // up invalid.
        val isEmailValid = nameFromEmail?.let { ValidationRegex.emailPartRegex.matches(it) } == true

        return if (isEmailValid) {
            ValidationSuccess
        } else {
            Invalid(textProvider.getString(R.string.sso_account_configuration_email_error))
        }
    }
}
