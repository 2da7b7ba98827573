/*
 * Serializable error body pairing a code with its message; both fields are required.
 */
package de.talrato.android.sofortident.core.pages.securitycode.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SecurityCodeErrorResponse(
    val errorCode: String,
    val errorMessage: String
)
