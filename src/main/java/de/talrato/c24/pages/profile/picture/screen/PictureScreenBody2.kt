package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import coil.ImageLoader
import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState

/**
 * Scaffold body that shows either the shimmer placeholder or the confirmation content, never both.
 */
class PictureScreenBody2(
    val uiState: ProfilePictureConsentState,
    val imageLoader: ImageLoader,
    val pictureActions: PictureViewModelCallbacks,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // The skeleton flag takes priority, so the confirmation content is not composed at all
        // while it is set.
        if (this@PictureScreenBody2.uiState.isLoadingSkeleton) {
            ShimmerPlaceholder(
                scope,
                composer,
                changed and 0xe
            )
        } else {
            // Keeps only bits 1 to 3 of changed and adds 0x240. For example, 0x1F becomes 0x24E.
            ConfirmationContent(
                scope,
                this@PictureScreenBody2.imageLoader,
                this@PictureScreenBody2.uiState,
                this.pictureActions,
                composer,
                changed and 0xe or 0x240
            )
        }
    }
}
