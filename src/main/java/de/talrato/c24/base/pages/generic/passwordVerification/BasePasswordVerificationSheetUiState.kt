/*
 * Holds the verification sheet's open, button-loading and image-toast flags, all false by default.
 */
package de.talrato.c24.base.pages.generic.passwordVerification

data class PasswordVerificationSheetUiState(
    val isSheetOpen: Boolean = false,
    val isButtonLoading: Boolean = false,
    val showImageToast: Boolean = false,
)
