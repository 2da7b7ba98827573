/*
 * Nullable outcome fields of a security code check, plus State string constants EXPIRED, INVALID
 * and VALID.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.model

data class ValidateSecurityCodeResult(
    val securityCodeError: String? = null,
    val securityCodeState: String? = null,
    val redirectUrl: String? = null
) {
    object State {
        const val EXPIRED = "EXPIRED"
        const val INVALID = "INVALID"
        const val VALID = "VALID"
    }
}
