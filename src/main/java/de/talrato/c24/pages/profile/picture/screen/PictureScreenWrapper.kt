package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.m
import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState
import kotlinx.coroutines.flow.r1

/**
 * Re-invokes the picture screen with the captured arguments when it has to be recomposed.
 */
class PictureScreenWrapper(
    val imageLoader: m,
    val viewStateFlow: r1<ProfilePictureConsentState>,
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
        val updatedChanged = androidx.compose.material.icons.filled.b.M(changed or 1)
        PictureScreen(imageLoader, viewStateFlow, pictureActions, modifier, composer, updatedChanged, defaults)
    }
}
