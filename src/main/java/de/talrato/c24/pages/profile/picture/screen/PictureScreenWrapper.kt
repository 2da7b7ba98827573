package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.updateChangedFlags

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
) : Function2<Composer, Int, Unit> {

    /**
     * The flags given here are ignored. The captured changed flags are used with bit 0 set, and
     * defaults are passed through unchanged.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        PictureScreen(imageLoader, viewStateFlow, pictureActions, modifier, composer, updatedChanged, defaults)
    }
}
