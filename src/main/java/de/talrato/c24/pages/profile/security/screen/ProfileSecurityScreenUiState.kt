/*
 * Immutable snapshot of the profile security screen that the content composables read. Visibility
 * flags pick which rows and sheets appear, SwitchState pairs hold each toggle's checked and
 * enabled state, and a non-null dialogData shows an alert.
 */
package de.talrato.c24.pages.profile.security.screen

import de.talrato.c24.base.data.DialogData

/**
 * With every default in place, nothing optional is visible and all switches are unchecked and
 * disabled.
 */
data class ProfileSecurityScreenUiState(
    val showSelfiSharingConsentBottomSheet: Boolean = false,
    val showPhotoSharingConsentBottomSheet: Boolean = false,
    val isLoading: Boolean = false,
    val isBiometricsVisible: Boolean = false,
    val isDataShareVisible: Boolean = false,
    val isProfilePictureShareVisible: Boolean = false,
    val isContactBookVisible: Boolean = false,
    val biometricsState: SwitchState = SwitchState(
        isChecked = false,
        isEnabled = false,
    ),
    val contactBookState: SwitchState = SwitchState(
        isChecked = false,
        isEnabled = false,
    ),
    val profilePictureShareState: SwitchState = SwitchState(
        isChecked = false,
        isEnabled = false,
    ),
    val dataShareState: SwitchState = SwitchState(
        isChecked = false,
        isEnabled = false,
    ),
    val dialogData: DialogData? = null,
    val isFullScreenLoading: Boolean = false,
)
