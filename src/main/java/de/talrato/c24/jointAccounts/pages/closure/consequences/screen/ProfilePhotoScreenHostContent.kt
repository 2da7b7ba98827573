/*
 * Builds the profile picture page from one state flow and a set of callback objects. The current
 * state is read on every emission and handed down unchanged, together with the screen width and a
 * local holder for the deleted-picture toast text. ProfilePhotoScreenContent returns a block that
 * draws inside the column's scope. Back navigation from the toolbar goes only to the picture
 * callbacks.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import coil.ImageLoader
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.systeminteractoins.SystemInteractionListener
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener
import de.talrato.c24.pages.profile.picture.screen.ProfilePhotoScreenContent
import de.talrato.c24.pages.profile.picture.viewmodel.PictureBackCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureScreenUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The profile picture page: toolbar with back button, the picture with its edit and delete buttons,
 * and the sheets, pickers, dialogs and toast of the state (see ProfilePhotoScreenContent).
 */
@Composable
fun ProfilePhotoScreenHostContent(
    viewStateFlow: StateFlow<ProfilePictureScreenUiState>,
    pictureCallbacks: PictureBackCallbacks,
    profileActions: ProfileMainMenuListener,
    imageLoader: ImageLoader,
    systemInteractor: SystemInteractionListener,
    modifier: Modifier = Modifier,
) {
    // Reading .value here means every new emission of the flow recomposes the whole page.
    val viewState = viewStateFlow.collectAsState().value
    // The width in dp is passed as a Float; a device 411 dp wide gives 411f.
    val screenSize = LocalConfiguration.current.screenWidthDp.toFloat()
    // Keyed on the toast text: any value written into the holder survives recompositions, but a
    // different text from the flow replaces the holder with a fresh one.
    val messageState = remember(viewState.profilePictureState.pictureDeletedToastText) {
        mutableStateOf(viewState.profilePictureState.pictureDeletedToastText)
    }
    ToolbarScaffold(
        title = "",
        onNavigationClick = pictureCallbacks::onBackPressed,
        modifier = modifier,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The call returns a block that is invoked with the Column's scope, so the content
            // lays out as the column's children.
            ProfilePhotoScreenContent(
                viewState,
                viewState.profilePictureState,
                profileActions,
                systemInteractor,
                screenSize,
                imageLoader,
                messageState,
                pictureCallbacks,
            )(this)
        }
    }
}
