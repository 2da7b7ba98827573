/*
 * Holds the picture-related part of the profile screen state. The coroutines change it only
 * through copy inside uiState.update, so each change replaces the whole object.
 */
package de.talrato.c24.pages.profile.main.viewmodel

import coil.request.ImageRequest
import de.talrato.c24.base.data.DialogData

data class ProfilePictureState(
    val userPicEditable: Boolean,
    val showUserPicBottomSheet: Boolean,
    val imageRequest: ImageRequest? = null,
    val userPicName: String? = null,
    val userPicByteArray: ByteArray? = null,
    val pictureDeletedToastText: String? = null,
    val pictureProvider: PictureSource? = null,
    val rationaleDialogData: DialogData? = null,
    val deletePicDialogData: DialogData? = null
)
