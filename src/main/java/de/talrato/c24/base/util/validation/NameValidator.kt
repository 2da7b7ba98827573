package de.talrato.c24.base.util.validation

import de.talrato.c24.base.util.ValidationRegex

/**
 * Validates a name
 * Must be between 2 and 50 characters long
 * @param regexErrorText error text if the name does not match the name pattern
 * @param lengthErrorText error text if name does not match the length conditions
 */
class NameValidator(
    regexErrorText: String,
    lengthErrorText: String
) : PatternLengthValidator(
    regex = ValidationRegex.nameRegex,
    minLength = 2,
    maxLength = 50,
    regexErrorText = regexErrorText,
    lengthErrorText = lengthErrorText
)
