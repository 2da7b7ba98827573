package de.talrato.android.sofortident.core.pages.entry.data.model

import kotlinx.serialization.Serializable

/**
 * Represents the response to a security code validation.
 *
 * @property securityCodeError Optional error of the security code validation.
 * @property securityCodeState Optional state of the security code validation.
 * @property redirectUrl Optional URL for redirection.
 */
@Serializable
data class ValidateSecurityCodeResponse(
    val securityCodeError: String? = null,
    val securityCodeState: String? = null,
    val redirectUrl: String? = null
)
