package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState
import kotlinx.coroutines.flow.StateFlow

/**
 * Re-invokes the picture screen with the captured arguments when it has to be recomposed.
 */
class PictureScreenWrapper(
    val imageLoader: ImageLoader,
    val viewStateFlow: StateFlow<ProfilePictureConsentState>,
    val pictureActions: PictureViewModelCallbacks,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) {

    /**
     * Composes the content again with the captured arguments; the captured flags are not passed on.
     */
    @Composable
    operator fun invoke() {
        PictureScreen(imageLoader, viewStateFlow, pictureActions, modifier)
    }
}
