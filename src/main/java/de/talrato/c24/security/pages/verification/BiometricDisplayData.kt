/*
 * Texts passed to requestBiometricVerification as the prompt's title and description.
 */
package de.talrato.c24.security.pages.verification

data class BiometricDisplayData(
    val title: String = "",
    val description: String = ""
)
