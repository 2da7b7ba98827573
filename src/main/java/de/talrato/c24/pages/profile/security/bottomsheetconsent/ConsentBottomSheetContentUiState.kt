/*
 * Immutable text, flags and consent type for one consent bottom sheet; every field but consentType
 * has a default, so only it must be given.
 */
package de.talrato.c24.pages.profile.security.bottomsheetconsent

data class ConsentBottomSheetContentUiState(
    val title: String = "",
    val text: String = "",
    val linkText: String = "",
    val primaryButtonText: String = "",
    val isRejecting: Boolean = false,
    val secondaryButtonText: String = "",
    val isLoading: Boolean = false,
    val consentType: ConsentType
)
