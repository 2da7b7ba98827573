/*
 * Collects the crop state and keeps the frame's offset and size and the decoded bitmap in
 * remembered local state. CropImage writes the frame as the user moves it and the bitmap once the
 * image loads. The save button reads these values and passes offset and size as x-y and
 * width-height pairs. The state's loading flag, dialog data and retake source decide what is
 * composed on top.
 */
package de.talrato.c24.pages.profile.picture.screen

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.LoadingOverlay
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.components.buttons.pickImageFromGallery
import de.talrato.c24.commonUiCompose.components.buttons.takePhotoWithCamera
import de.talrato.c24.commonUiCompose.systeminteractoins.SystemInteractionListener
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.main.viewmodel.PictureSource
import de.talrato.c24.pages.profile.picture.viewmodel.PictureActionCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureCropState
import kotlinx.coroutines.flow.StateFlow

/**
 * The crop page of a new profile picture: the picture with its movable crop frame, and the save
 * button that hands the picture with the frame's offset and size to showPreview. The close button
 * asks before leaving; the state's dialogs and a retake (camera or gallery) are shown from here.
 */
@Composable
fun ProfilePictureCropScreen(
    uiStateFlow: StateFlow<ProfilePictureCropState>,
    callback: PictureActionCallbacks,
    navigationCallback: SystemInteractionListener,
    modifier: Modifier = Modifier,
) {
    val state by uiStateFlow.collectAsState()
    // Offset and size start at zero and change only through onCropChanged.
    val cropOffset = remember { mutableStateOf(Offset.Zero) }
    val cropSize = remember { mutableStateOf(Size.Zero) }
    // Stays null until CropImage has loaded the picture, which keeps save disabled.
    val loadedBitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Parsed again only when photoFilePath changes; a null path gives no image.
    val imageUri = remember(state.photoFilePath) { state.photoFilePath?.let { Uri.parse(it) } }

    // Tapping save before a bitmap exists does nothing, and the button is also disabled then and
    // while loading; both navigation and close clicks go to onCloseClicked.
    ToolbarScaffold(
        title = "",
        onNavigationClick = callback::onCloseClicked,
        modifier = modifier,
        showNavigationIcon = false,
        showCloseButton = true,
        onCloseClick = callback::onCloseClicked,
        bottomBar = {
            PrimaryButton(
                onClick = {
                    loadedBitmap.value?.let { bitmap ->
                        callback.showPreview(
                            bitmap,
                            cropOffset.value.x to cropOffset.value.y,
                            cropSize.value.width to cropSize.value.height,
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(AppTheme.dimensions.spacing),
                text = stringResource(R.string.save),
                enabled = loadedBitmap.value != null && !state.isLoading,
                isLoading = state.isLoading,
            )
        },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Without a URI no CropImage is composed, so the bitmap stays null and save stays
            // disabled.
            imageUri?.let { uri ->
                CropImage(
                    uri = uri,
                    onCropChanged = { offset, size ->
                        cropOffset.value = offset
                        cropSize.value = size
                    },
                    onImageLoaded = { image -> loadedBitmap.value = image.asAndroidBitmap() },
                )
            }
        }
    }

    // The overlay covers the scaffold while the state is loading.
    if (state.isLoading) {
        LoadingOverlay()
    }
    // Each dialog is composed while the state holds its data and disappears once that field is
    // null.
    state.closeAlertDialogData?.let {
        showAlertDialog(dialogData = it, onConfirm = callback::onRetakeRequested, onDismiss = callback::onGalleryRequested)
    }
    state.rationaleDialogData?.let {
        showAlertDialog(dialogData = it, onConfirm = callback::onDeleteClicked, onDismiss = callback::onUploadClicked)
    }
    // This dialog runs the callbacks carried in its own data; a null callback makes that button
    // call nothing.
    state.imageCannotBeChosenDialogData?.let {
        showAlertDialog(
            dialogData = it,
            onConfirm = { it.positiveCtaCallback?.invoke() },
            onDismiss = { it.negativeCtaCallback?.invoke() },
        )
    }
    // A camera or gallery source composes the matching launcher with the navigation callback; any
    // other value composes nothing.
    when (state.retakePhotoProvider) {
        PictureSource.CAMERA -> takePhotoWithCamera("ProfilePhoto", "de.c24.bankapp.fileprovider", navigationCallback)
        PictureSource.GALLERY -> pickImageFromGallery(navigationCallback)
        else -> Unit
    }
}
