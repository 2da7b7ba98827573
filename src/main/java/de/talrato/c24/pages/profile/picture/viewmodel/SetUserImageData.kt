package de.talrato.c24.pages.profile.picture.viewmodel

import de.talrato.c24.commonUiCompose.components.UserImageData
import kotlinx.coroutines.flow.update

/**
 * Sets the user image data and updates the UI state accordingly.
 * @param image - The image value to set
 */

internal class SetUserImageData(
    private val viewModel: ProfilePictureViewModel,
    private val consentGiven: Boolean,
) {
    /**
     * A null image gives a UserImageData with no local image.
     */
    suspend operator fun invoke(image: ByteArray?) {
        with(viewModel._uiState) {
            // update keeps the toast and dialog fields from the current state. Every emitted image
            // also clears every loading flag and unchecks the box.
            update {
                it.copy(
                    isChecked = false,
                    isConsentGiven = consentGiven,
                    isLoadingSkeleton = false,
                    isLoadingFullscreen = false,
                    isLoadingUpload = false,
                    isButtonsClickable = true,
                    userImageData = UserImageData("", true, null, byteArray = image),
                )
            }
        }
    }
}
