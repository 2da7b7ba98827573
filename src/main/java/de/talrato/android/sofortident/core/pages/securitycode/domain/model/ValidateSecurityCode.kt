/*
 * Pairs a code-validation status with an error message that may be null.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.model

data class ValidateSecurityCode(
    val status: ValidateCodeStatus,
    val errorMessage: String?
)
