/*
 * Immutable UI state for the crop screen: the photo path, a loading flag, the source for retaking
 * a photo and three optional dialogs, each cleared by setting it to null.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.pages.profile.main.viewmodel.PictureSource

data class ProfilePictureCropState(
    val photoFilePath: String?,
    val isLoading: Boolean = false,
    val retakePhotoProvider: PictureSource? = null,
    val rationaleDialogData: DialogData? = null,
    val closeAlertDialogData: DialogData? = null,
    val imageCannotBeChosenDialogData: DialogData? = null,
)
