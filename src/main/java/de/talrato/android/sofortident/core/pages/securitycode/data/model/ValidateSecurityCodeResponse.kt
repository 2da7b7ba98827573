/*
 * Decoded result of a security code validation: JSON keys securityCodeState and securityCodeError
 * fill state and errorMessage, and an absent error or redirectUrl decodes as null.
 */
package de.talrato.android.sofortident.core.pages.securitycode.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateSecurityCodeResponse(
    @SerialName("securityCodeState")
    val state: String,
    @SerialName("securityCodeError")
    val errorMessage: String? = null,
    val redirectUrl: String? = null,
)
