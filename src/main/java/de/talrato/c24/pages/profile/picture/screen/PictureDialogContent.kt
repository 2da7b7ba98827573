package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.runtime.Composer
import coil.ImageLoader
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState
import androidx.compose.runtime.internal.composableLambda

/**
 * Wraps the picture body in a scaffold whose close, dismiss and back-press all depend on
 * isButtonsClickable.
 */
class PictureDialogContent(
    val uiState: ProfilePictureConsentState,
    val pictureActions: PictureViewModelCallbacks,
    val imageLoader: ImageLoader,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Back-press dismissal is allowed only while the buttons are clickable, in line with the
        // close and dismiss guards.
        val dismissOnBackPress = uiState.isButtonsClickable
        val title = ""
        val onClose: () -> Unit = OnCloseIfEnabled(uiState, pictureActions)
        // The close and dismiss callbacks are separate objects built from the same state and
        // callbacks.
        NavigationUtils2.showScaffold(
            title,
            onClose,
            null,
            null,
            null,
            false,
            null,
            false,
            dismissOnBackPress,
            false,
            true,
            null,
            OnDismissRequest(uiState, pictureActions),
            null,
            null,
            composableLambda(
                composer,
                1583365328,
                PictureScreenBody2(uiState, imageLoader, pictureActions)
            ),
            composer,
            196614,
            196614,
            27356
        )
    }
}
