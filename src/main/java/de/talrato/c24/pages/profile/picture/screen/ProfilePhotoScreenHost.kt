/*
 * Keeps the state flow, the picture and profile callback objects, the image loader, the system
 * interactor and the modifier as fields, so that a single no-argument invoke can compose
 * ProfilePhotoScreenHostContent with them again. Nothing is transformed on the way.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.commonUiCompose.systeminteractoins.SystemInteractionListener
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ProfilePhotoScreenHostContent
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener
import de.talrato.c24.pages.profile.picture.viewmodel.PictureBackCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureScreenUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Re-invokes the profile photo screen with the captured arguments when it has to be recomposed.
 */
class ProfilePhotoScreenHost(
    val viewStateFlow: StateFlow<ProfilePictureScreenUiState>,
    val pictureCallbacks: PictureBackCallbacks,
    val profileActions: ProfileMainMenuListener,
    val imageLoader: ImageLoader,
    val systemInteractor: SystemInteractionListener,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) {

    @Composable
    operator fun invoke() {
        // Every call passes the same instances held since construction, in the same order.
        // Changing the flow or the callbacks therefore needs a new host object.
        ProfilePhotoScreenHostContent(
            viewStateFlow, pictureCallbacks, profileActions, imageLoader,
            systemInteractor, modifier,
        )
    }
}
