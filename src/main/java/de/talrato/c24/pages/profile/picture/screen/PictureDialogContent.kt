package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.runtime.Composable
import coil.ImageLoader
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState

/**
 * Wraps the picture body in a scaffold whose close, dismiss and back-press all depend on
 * isButtonsClickable.
 */
class PictureDialogContent(
    val uiState: ProfilePictureConsentState,
    val pictureActions: PictureViewModelCallbacks,
    val imageLoader: ImageLoader,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Back-press dismissal is allowed only while the buttons are clickable, in line with the
        // close and dismiss guards.
        val dismissOnBackPress = uiState.isButtonsClickable
        val title = ""
        val onClose: () -> Unit = OnCloseIfEnabled(uiState, pictureActions)
        // The close and dismiss callbacks are separate objects built from the same state and
        // callbacks. showScaffold is not in the tree: its defaulted arguments are passed as the
        // compiled call gave them.
        // ($default mask 27356: parameters 2, 3, 4, 6, 7, 9, 11, 13, 14 (0-based) were left at
        // their defaults.)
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
            PictureScreenBody(uiState, imageLoader, pictureActions)
        )
    }
}
