/*
 * Holds an optional app PIN and biometrics token, both defaulting to null.
 */
package de.talrato.c24.base.data.card

data class RequestCardPinVerificationData(
    val appPin: String? = null,
    val biometricsToken: String? = null
)
