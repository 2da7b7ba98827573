/*
 * Renders the profile picture consent screen. PictureScreen collects the nullable UI state and,
 * once a state exists, lays out ConfirmationContent in a themed column. Every user action goes
 * straight to a PictureViewModelCallbacks method. Fields of ProfilePictureConsentState drive
 * enablement, checkbox visibility, dialogs, the toast and the fullscreen progress indicator, so
 * the screen holds no state of its own.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.ImageLoader
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.labelledcheckbox.LabelledCheckbox
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import androidx.compose.material3.TextButton
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState
import de.talrato.c24.base.navigation.ShowImageToast
import de.talrato.c24.base.navigation.UserImage
import de.talrato.c24.base.navigation.NavigationUtils2
import kotlinx.coroutines.flow.StateFlow

@Composable
fun PictureScreen(
    imageLoader: ImageLoader,
    uiState: StateFlow<ProfilePictureConsentState?>,
    callback: PictureViewModelCallbacks,
    modifier: Modifier = Modifier,
) {

    // Nothing is drawn while the flow holds null. Each new state value recomposes the content, and
    // collection pauses while the lifecycle is below started.
    uiState.collectAsStateWithLifecycle().value?.let { state ->
        AppTheme {
            Column {
                ConfirmationContent(
                    imageLoader = imageLoader,
                    state = state,
                    callback = callback
                )
            }
        }
    }
}

/**
 * Declared on ColumnScope so that its children can use align and weight against the parent column.
 */
@Composable
fun ColumnScope.ConfirmationContent(
    imageLoader: ImageLoader,
    state: ProfilePictureConsentState,
    callback: PictureViewModelCallbacks,
) {
    // A tap on the image is forwarded to onCropRequested only while isButtonsClickable is true;
    // otherwise it is dropped.
    UserImage(
        userImageData = state.userImageData,
        imageLoader = imageLoader,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        size = 200.dp,
        editIconSize = 54.dp,
        onClick = { if (state.isButtonsClickable) callback.onCropRequested() },
    )

    Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))

    Text(
        text = stringResource(R.string.profile_picture_confirmation_title),
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.spacing,
                top = AppTheme.dimensions.spacing,
                end = AppTheme.dimensions.spacing
            ),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.title
    )

    Text(
        text = stringResource(R.string.profile_picture_confirmation_description),
        modifier = Modifier
            .padding(AppTheme.dimensions.spacing),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body
    )

    // Takes up all the leftover column height, which pushes the checkbox and buttons to the
    // bottom.
    Spacer(modifier = Modifier.weight(1f))

    // The checkbox is shown only until consent is recorded. Its changes go to setLoading and its
    // highlighted link goes to onCameraClicked.
    if (!state.isConsentGiven) {
        LabelledCheckbox(
            label = stringResource(R.string.profile_picture_confirmation_terms),
            checked = state.isChecked,
            onCheckedChange = { checked -> callback.setLoading(checked) },
            modifier = Modifier
                .padding(AppTheme.dimensions.contentSpacing),
            textLinks = listOf(
                LinkInfo(
                    value = stringResource(R.string.profile_picture_confirmation_terms_highlighted_substring),
                    onClick = { callback.onCameraClicked() }
                )
            ),
            enabled = state.isButtonsClickable
        )
    }
    // Enabled when the box is ticked or consent was already given, so a user who has consented
    // need not tick again. Clicks go to onPermissionDenied.
    ActionButton(
        text = stringResource(R.string.profile_picture_confirmation_btn_upload),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimensions.buttonSpacing),
        isLoading = state.isLoadingUpload,
        enabled = state.isChecked || state.isConsentGiven,
        onClick = { callback.onPermissionDenied() }
    )

    // The text button is disabled whenever isButtonsClickable is false, and its clicks go to
    // onPictureTaken.
    Box(modifier = Modifier.padding(vertical = AppTheme.dimensions.spacing)) {
        TextButton(
            modifier = Modifier
                .height(42.dp)
                .fillMaxWidth(),
            onClick = { callback.onPictureTaken() },
            enabled = state.isButtonsClickable
        ) {
            Text(text = stringResource(R.string.profile_picture_confirmation_btn_privacy))
        }
    }

    // Each dialog is shown only while its data field is non-null. Confirm and dismiss go to
    // separate callbacks, here onRetakeClicked and onGalleryOpened.
    state.closeAlertDialogData?.let { data ->
        showAlertDialog(
            dialogData = data,
            onConfirm = { callback.onRetakeClicked() },
            onDismiss = { callback.onGalleryOpened() }
        )
    }

    // The same pattern applies to imageTooBigDialogData: confirm calls onUploadStarted and dismiss
    // calls onGalleryClicked.
    state.imageTooBigDialogData?.let { data ->
        showAlertDialog(
            dialogData = data,
            onConfirm = { callback.onUploadStarted() },
            onDismiss = { callback.onGalleryClicked() }
        )
    }

    // The toast follows toastText and is requested only while that field is non-null.
    state.toastText?.let {
        ShowImageToast(text = it)
    }

    // The spinner animates in and out as isLoadingFullscreen changes. As a column child, it sits
    // below the other content rather than over it.
    AnimatedVisibility(visible = state.isLoadingFullscreen) {
        CircularProgressIndicator()
    }
}
