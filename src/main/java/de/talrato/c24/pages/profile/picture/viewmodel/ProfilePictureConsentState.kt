/*
 * UI state of the profile picture consent screen. With the defaults nothing is loading, the
 * buttons are clickable, no dialog or toast is pending, and the image is an empty placeholder.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonUiCompose.components.UserImageData

data class ProfilePictureConsentState(
    val isChecked: Boolean = false,
    val isConsentGiven: Boolean = false,
    val isLoadingSkeleton: Boolean = false,
    val isLoadingFullscreen: Boolean = false,
    val isLoadingUpload: Boolean = false,
    val isButtonsClickable: Boolean = true,
    val userImageData: UserImageData = UserImageData("", false, null, byteArray = null),
    val toastText: String? = null,
    val closeAlertDialogData: DialogData? = null,
    val imageTooBigDialogData: DialogData? = null,
)
