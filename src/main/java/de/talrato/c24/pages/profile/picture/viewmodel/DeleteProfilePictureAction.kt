/*
 * Runs the delete flow against ProfilePictureViewModel3's shared mutableState. It first shows
 * loading and clears the delete dialog, then asks
 * deleteProfilePictureUseCase.isProfilePictureShared(). On a true result it sets the success toast
 * text and pops the back stack.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationUtils
import kotlinx.coroutines.flow.update

class DeleteProfilePictureAction(private val viewModel: ProfilePictureViewModel3) {

    suspend operator fun invoke() {
        viewModel.mutableState.update {
            it.copy(
                isLoading = true,
                profilePictureState = it.profilePictureState.copy(deletePicDialogData = null)
            )
        }

        val isSuccess = viewModel.deleteProfilePictureUseCase.isProfilePictureShared()
        if (isSuccess) {
            viewModel.mutableState.update {
                val updatedProfilePictureState = it.profilePictureState.copy(
                    pictureDeletedToastText = viewModel.textProvider.getString(R.string.photo_delete_success)
                )
                it.copy(profilePictureState = updatedProfilePictureState)
            }
            NavigationUtils.popBackStackTo(navigationDelegate = viewModel.navigationDelegate)
        }

        // This runs on both outcomes, so loading always ends false. The delete dialog is cleared a
        // second time after the toast update.
        viewModel.mutableState.update {
            it.copy(
                isLoading = false,
                profilePictureState = it.profilePictureState.copy(deletePicDialogData = null)
            )
        }
    }
}
