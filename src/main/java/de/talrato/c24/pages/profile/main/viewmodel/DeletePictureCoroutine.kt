/*
 * Runs the delete-picture flow on the shared UI state: it shows loading and closes the dialog,
 * asks the use case, sets a success toast when the use case reports true, then clears loading.
 */
package de.talrato.c24.pages.profile.main.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.flow.update

internal class DeletePictureCoroutine(private val viewModel: ProfileOverviewViewModel) {

    suspend operator fun invoke() {
        viewModel.uiState.update {
            it.copy(
                isLoading = true,
                profilePictureState = it.profilePictureState.copy(deletePicDialogData = null)
            )
        }
        // Only a true result sets the toast text; false leaves the picture state untouched apart
        // from the dialog.
        val deleteSuccess = viewModel.deleteProfilePictureUseCase.isProfilePictureShared()

        if (deleteSuccess) {
            viewModel.uiState.update {
                it.copy(
                    profilePictureState = it.profilePictureState.copy(
                        pictureDeletedToastText = viewModel.textProvider.getString(R.string.photo_delete_success)
                    )
                )
            }
        }

        // Clears loading whatever the boolean result was, and sets the dialog data to null again.
        viewModel.uiState.update {
            it.copy(
                isLoading = false,
                profilePictureState = it.profilePictureState.copy(deletePicDialogData = null)
            )
        }
    }
}
