/*
 * Composes a column body inside the ColumnScope it receives. It shows ShimmerPlaceholder while
 * uiState.isLoadingSkeleton is true and ConfirmationContent otherwise, passing on the captured
 * imageLoader, uiState and pictureActions.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import coil.ImageLoader
import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState

class PictureScreenBody(
    val uiState: ProfilePictureConsentState,
    val imageLoader: ImageLoader,
    val pictureActions: PictureViewModelCallbacks,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Exactly one branch composes per pass, so the placeholder and the confirmation content
        // never appear together.
        if (this@PictureScreenBody.uiState.isLoadingSkeleton) {
            with(scope) { ShimmerPlaceholder() }
        } else {
            with(scope) {
                ConfirmationContent(
                    this@PictureScreenBody.imageLoader,
                    this@PictureScreenBody.uiState,
                    this@PictureScreenBody.pictureActions
                )
            }
        }
    }
}
