/*
 * Rejects null, empty or whitespace-only text with the localized input_required message. The same
 * check is also offered as a static helper that takes any error text.
 */
package de.talrato.c24.base.util.validation

import de.c24.bankapp.R
import de.talrato.c24.base.util.PluralStringResources

/**
 * Validates that the text to check is not blank
 * @param textProvider provider for error texts
 */
class RequiredValidator(
    private val textProvider: PluralStringResources
) : TextValidator {

    override fun validate(value: CharSequence?): ValidationResult {
        // Looks up the error text on every call, even when the value is valid.
        return validateRequired(
            value = value,
            customErrorMessage = textProvider.getString(
                R.string.input_required
            )
        )
    }

    companion object {
        /**
         * Callable from Java as RequiredValidator.validateRequired without going through
         * Companion.
         */
        @JvmStatic
        fun validateRequired(value: CharSequence?, customErrorMessage: String): ValidationResult {
            return if (value.isNullOrBlank()) {
                Invalid(errorMessage = customErrorMessage)
            } else {
                ValidationSuccess
            }
        }
    }
}
