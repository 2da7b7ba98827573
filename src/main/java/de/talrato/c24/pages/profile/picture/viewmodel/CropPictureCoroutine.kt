/*
 * Crops the given bitmap to a float offset and size, saves the result as the profile picture being
 * created, refreshes the share-photo consent check and navigates to editing the picture. The
 * loading flag is set at the start and cleared in finally on every exit path.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import android.graphics.Bitmap
import android.util.Size
import androidx.compose.ui.geometry.Offset
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.BitmapCropMeasurementException
import de.talrato.c24.commonUiCompose.components.buttons.cropBitmap
import kotlinx.coroutines.flow.update
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureCropViewModel.Companion.showErrorDialog

internal suspend fun ProfilePictureCropViewModel.cropPicture(
    croppedBitmap: Bitmap?,
    cropOffset: Pair<Float, Float>,
    cropSize: Pair<Float, Float>,
) {
    try {
        uiState.update { it.copy(isLoading = true) }
        // A null bitmap returns at once; finally still clears the loading flag.
        if (croppedBitmap == null) return
        val croppedImage = croppedBitmap
            .cropBitmap(
                offset = Offset(cropOffset.first, cropOffset.second),
                size = Size(cropSize.first.toInt(), cropSize.second.toInt()),
            )

        updateLocalProfilePictureInCreationUseCase.localProfilePictureInCreationRepository.savePicture(croppedImage)
        // The cropped bitmap is recycled after saving and must not be used after this line.
        croppedImage.recycle()
        refreshSharePhotoConsentUseCase.checkSharePhotoConsent()
        navigationDelegate.navigateToEditProfilePicture()
    } catch (exception: BitmapCropMeasurementException) {
        // Only crop measurement failures are caught and shown as the error dialog; any other
        // exception propagates after finally runs.
        logInfo(
            "ProfilePictureCropViewModel: onPictureCropped: a BitmapCropMeasurementException has been thrown",
        )
        showErrorDialog()
    } finally {
        uiState.update { it.copy(isLoading = false) }
    }
}
