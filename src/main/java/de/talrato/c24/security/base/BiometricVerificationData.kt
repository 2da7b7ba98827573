/*
 * Holds the title and description text for a biometric verification.
 */
package de.talrato.c24.security.base

data class BiometricVerificationData(
    val title: String,
    val description: String
)
