/*
 * Holds an error code and an error message, both required non-null strings, and compares them by
 * value.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.model

data class SecurityCodeError(
    val errorCode: String,
    val errorMessage: String,
)
