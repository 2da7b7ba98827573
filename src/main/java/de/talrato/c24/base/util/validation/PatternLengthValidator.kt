package de.talrato.c24.base.util.validation

/**
 * Validates the length of a given text and if it contains only certain characters
 * @param regex allowed characters
 * @param minLength minimal length required
 * @param maxLength maximum length allowed
 * @param regexErrorText error text if the value does not match the required regex
 * @param lengthErrorText error text if the length does not match with the required conditions
 */
abstract class PatternLengthValidator(
    private val regex: Regex? = null,
    private val minLength: Int? = null,
    private val maxLength: Int? = null,
    private val regexErrorText: String,
    private val lengthErrorText: String
) : TextValidator {

    /**
     * Checks run in order: null, regex, min, max. The first failure wins, so text failing both
     * regex and length reports regexErrorText. A null regex or bound skips that check.
     */
    override fun validate(value: CharSequence?): ValidationResult {
        if (value == null) {
            return Invalid(errorMessage = lengthErrorText)
        }

        // matches() needs the whole text to fit the pattern, not just a part of it.
        regex?.takeIf { !it.matches(value) }?.let {
            return Invalid(errorMessage = regexErrorText)
        }

        minLength?.takeIf { value.length < it }?.let {
            return Invalid(errorMessage = lengthErrorText)
        }

        maxLength?.takeIf { value.length > it }?.let {
            return Invalid(errorMessage = lengthErrorText)
        }

        return ValidationSuccess
    }
}
