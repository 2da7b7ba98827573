package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import coil.ImageLoader
import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState

/**
 * Re-invokes the confirmation content with the captured arguments when it has to be recomposed.
 */
class PictureScreenOverlayContent(
    val layoutScope: ColumnScope,
    val imageLoader: ImageLoader,
    val uiState: ProfilePictureConsentState,
    val pictureActions: PictureViewModelCallbacks,
    val changed: Int,
) {

    /**
     * Composes the content again with the captured arguments; the captured flags are not passed on.
     */
    @Composable
    operator fun invoke() {
        val uiState = this@PictureScreenOverlayContent.uiState
        val pictureActions = this@PictureScreenOverlayContent.pictureActions
        with(layoutScope) {
            ConfirmationContent(
                imageLoader,
                uiState,
                pictureActions,
            )
        }
    }
}
