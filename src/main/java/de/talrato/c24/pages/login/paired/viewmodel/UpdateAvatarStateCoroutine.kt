/*
 * Sets the avatar in the UI state from the paired-login profile picture request. When a request
 * exists, it shows the picture with initials and no editing. When there is no request, the avatar
 * is cleared.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.commonUiCompose.components.UserImageData
import kotlinx.coroutines.flow.update
import java.util.Locale

internal class UpdateAvatarStateCoroutine(private val viewModel: PairedLoginViewModel) {
    suspend operator fun invoke() {
        val imageRequest = viewModel.getUserProfilePictureForPairedLogin.loadProfilePictureRequest()

        if (imageRequest != null) {
            viewModel._uiState.update {
                it.copy(
                    userImageData = UserImageData(
                        userInitials =
                        viewModel.userData?.let { user ->
                            "${user.userData?.firstName?.firstOrNull() ?: ""}${user.userData?.lastName?.firstOrNull() ?: ""}".uppercase(Locale.getDefault())
                        } ?: "",
                        imageRequest = imageRequest,
                        editable = false,
                    ),
                )
            }
        } else {
            viewModel._uiState.update {
                it.copy(
                    userImageData = null,
                )
            }
        }
    }
}
