package de.talrato.c24.security.pages.generic.pinVerification.viewModel

/**
 * Data class holding the text content for the biometric prompt.
 *
 * @param title The title string for the biometric prompt.
 * @param description The description string for the biometric prompt.
 */
data class BiometricDisplayData(
    val title: String = "",
    val description: String = ""
)
