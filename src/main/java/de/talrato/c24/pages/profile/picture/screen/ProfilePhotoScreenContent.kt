/*
 * Composes the contents of a column from two state objects. viewState drives the loading overlay
 * and the initials. profileState drives the bottom sheet, the camera or gallery launch, the
 * rationale and delete dialogs, and the image request. Overlays and dialogs are emitted first,
 * each only when its state asks for it, followed by a spacer, the centred user image, a weighted
 * spacer and the sticky buttons. messageState is shared mutable state that this content clears
 * once it has shown the message, and button clicks reach pictureCallbacks through two small action
 * objects.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ShowImageToast
import de.talrato.c24.base.navigation.UserImage
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.components.buttons.pickImageFromGallery
import de.talrato.c24.commonUiCompose.components.buttons.takePhotoWithCamera
import de.talrato.c24.base.navigation.LoadingOverlay
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.systeminteractoins.SystemInteractionListener
import de.talrato.c24.pages.profile.main.DeletePicDialog as DeletePictureDialog
import de.talrato.c24.pages.profile.main.RationaleDialog
import de.talrato.c24.pages.profile.main.BottomSheet as UserPictureBottomSheet
import de.talrato.c24.pages.profile.main.viewmodel.PictureSource
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener
import de.talrato.c24.pages.profile.main.viewmodel.ProfilePictureState
import de.talrato.c24.pages.profile.picture.viewmodel.PictureBackCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureScreenUiState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Spacer

class ProfilePhotoScreenContent(
    val viewState: ProfilePictureScreenUiState,
    val profileState: ProfilePictureState,
    val profileActions: ProfileMainMenuListener,
    val systemInteractor: SystemInteractionListener,
    val screenSize: Float,
    val imageLoader: ImageLoader,
    val messageState: MutableState<String?>,
    val pictureCallbacks: PictureBackCallbacks,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        val viewState = this@ProfilePhotoScreenContent.viewState
        run {
            // The overlay uses the progressbarOverlayBackground colour over a rectangle and is
            // left out of the composition entirely while isLoading is false.
            if (viewState.isLoading) {
                val modifier = Modifier.background(
                    colorResource(R.color.progressbarOverlayBackground),
                    RectangleShape
                )
                // showProgressOverlay is not in the tree; the compiled call passed the modifier and a
                // null, and left the third argument at its default.
                LoadingOverlay(modifier)
            }
        }
        val uiState = this@ProfilePhotoScreenContent.profileState
        run {
            if (uiState.showUserPicBottomSheet) {
                // Composed only while showUserPicBottomSheet is true, and handed profileActions
                // together with a fixed false argument.
                UserPictureBottomSheet(this@ProfilePhotoScreenContent.profileActions, false)
            }
        }
        val source = uiState.pictureProvider
        run {
            // With CAMERA, takePhotoWithCamera is called with the two fixed strings shown. With
            // GALLERY, pickImageFromGallery is called. A null or any other source launches
            // nothing, and both launches go through systemInteractor.
            when (source) {
                PictureSource.CAMERA -> {
                    takePhotoWithCamera(
                        "ProfilePhoto",
                        "de.c24.bankapp.fileprovider",
                        this@ProfilePhotoScreenContent.systemInteractor
                    )
                }

                PictureSource.GALLERY -> {
                    pickImageFromGallery(
                        this@ProfilePhotoScreenContent.systemInteractor
                    )
                }

                null -> {}

                else -> {}
            }
        }
        val dialogData = uiState.rationaleDialogData
        run {
            // Each dialog is composed only while its data is non-null. The two checks are
            // independent, so the rationale and delete dialogs can both appear in the same pass.
            if (dialogData != null) {
                RationaleDialog(
                    dialogData,
                    this@ProfilePhotoScreenContent.profileActions
                )
            }
        }
        val dialogData2 = uiState.deletePicDialogData
        run {
            if (dialogData2 != null) {
                DeletePictureDialog(
                    dialogData2,
                    this@ProfilePhotoScreenContent.profileActions
                )
            }
        }
        run {
            // The toast and onAboutAppClicked run once for each non-null message, after which
            // messageState is reset to null.
            val message = messageState.value
            if (message != null) {
                ShowImageToast(message)
                // Keying the effect on message restarts it only for a new text. Clearing
                // messageState triggers a recomposition in which the null check drops the toast
                // branch.
                LaunchedEffect(message) {
                    this@ProfilePhotoScreenContent.profileActions.onAboutAppClicked()
                    messageState.value = null
                }
            }
        }

        // With screenSize 400, the top spacer is 0.125 × 400 = 50 dp and the image is 0.4 × 400 =
        // 160 dp. Both scale linearly, and screenSize is used directly as a dp count.
        val profilePhotoSize = .125f * screenSize
        Spacer(Modifier.size(profilePhotoSize.dp))

        val size = screenSize * .4f
        // align is only available inside ColumnScope, so the centring modifier is built from the
        // scope passed to invoke.
        val imageModifier = with(scope) { Modifier.align(androidx.compose.ui.Alignment.CenterHorizontally) }
        // The initials come from viewState and the image request from profileState, so the image
        // combines both states.
        val userImageData = UserImageData(viewState.userInitials, false, uiState.imageRequest)
        UserImage(
            userImageData,
            this@ProfilePhotoScreenContent.imageLoader,
            imageModifier,
            size.dp,
            onClick = NoOpAction,
            borderWidth = 2.dp,
        )

        // Fills the remaining height so the buttons sit at the bottom.
        Spacer(with(scope) { Modifier.weight(1.0f, true) })

        val editString = stringResource(R.string.profile_photo_edit)
        val deleteString = stringResource(R.string.profile_photo_delete)

        // The primary edit button calls ViewModelAction and the delete text button calls
        // ViewModelNavigateAction, both wrapping pictureCallbacks. They are rebuilt on every
        // composition of this content.
        val stateDescription = ViewModelAction(pictureCallbacks)
        val viewModelAction = ViewModelNavigateAction(pictureCallbacks)
        // The compiled call left modifier, height, isLoading, isEnabled, containerColor and
        // textButtonIsLoading at their defaults.
        StickyButton(
            text = editString,
            showPrimaryButton = true,
            onClick = stateDescription,
            showTextButton = true,
            textButtonLabel = deleteString,
            textButtonIsEnabled = true,
            textButtonOnClick = viewModelAction,
        )
    }

}
