/*
 * Failed validation result that carries the error text to show; isValid is false by default.
 */
package de.talrato.c24.base.util.validation

data class Invalid(
    val errorMessage: String,
    val isValid: Boolean = false
) : ValidationResult()
