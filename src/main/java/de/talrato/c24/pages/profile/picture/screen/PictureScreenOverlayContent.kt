package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import coil.ImageLoader
import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-invokes the confirmation content with the captured arguments when it has to be recomposed.
 */
class PictureScreenOverlayContent(
    val layoutScope: ColumnScope,
    val imageLoader: ImageLoader,
    val uiState: ProfilePictureConsentState,
    val pictureActions: PictureViewModelCallbacks,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The flags given here are ignored. The captured changed flags are used with bit 0 set, so for
     * example 0x4 becomes 0x5.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        val uiState = this@PictureScreenOverlayContent.uiState
        val pictureActions = this@PictureScreenOverlayContent.pictureActions
        ConfirmationContent(
            layoutScope,
            imageLoader,
            uiState,
            pictureActions,
            composer,
            updatedChanged
        )
    }
}
