/*
 * Renders the profile screen from a ProfileState flow. The wrapper turns the flow into Compose
 * state and passes each value, plus its profilePictureState, to ProfileScreen. ProfileScreen
 * stacks a top bar with a back button, a scrolling column of dialogs, info cards and menu items,
 * and a HeaderCard on top. After the stack, picture state opens the bottom sheet, the camera or
 * gallery, and dialogs. Events leave only through callbacks and actions, so visible changes must
 * come back as new state.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.pages.profile.main

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.base.navigation.ShowImageToast
import de.talrato.c24.commonUiCompose.components.buttons.pickImageFromGallery
import de.talrato.c24.commonUiCompose.components.buttons.takePhotoWithCamera
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.systeminteractoins.SystemInteractionListener
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.theme.PlainRippleConfiguration
import de.talrato.c24.pages.profile.main.viewmodel.PictureSource
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler
import de.talrato.c24.pages.profile.main.viewmodel.ProfilePictureState
import de.talrato.c24.pages.profile.main.viewmodel.ProfileState
import coil.ImageLoader
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ProfileScreenWrapper(
    stateFlow: StateFlow<ProfileState>,
    imageLoader: ImageLoader,
    callbacks: ProfileMainNavigationHandler,
    actions: ProfileMainMenuListener,
    systemInteractor: SystemInteractionListener,
    modifier: Modifier = Modifier
) {
    // collectAsState starts from stateFlow.value, so the first frame already shows the current
    // state, and each emission recomposes.
    val state = stateFlow.collectAsState()
    state.value.let {
        ProfileScreen(
            screenState = it,
            uiState = it.profilePictureState,
            callbacks = callbacks,
            actions = actions,
            systemInteractor = systemInteractor,
            imageLoader = imageLoader,
            modifier = modifier
        )
    }
}

/**
 * Both contentPadding, the top bar height, and topPadding, the column offset, default to
 * topSpacing, so the column starts right below the bar.
 */
@Composable
fun ProfileScreen(
    uiState: ProfilePictureState,
    actions: ProfileMainMenuListener,
    systemInteractor: SystemInteractionListener,
    contentPadding: Dp = AppTheme.dimensions.topSpacing,
    topPadding: Dp = AppTheme.dimensions.topSpacing,
    scrollState: ScrollState = rememberScrollState(0),
    screenState: ProfileState,
    imageLoader: ImageLoader,
    avatarSize: Dp = AppTheme.dimensions.onlyMediumIconSize,
    callbacks: ProfileMainNavigationHandler,
    scrolledBottomSpacing: Dp = AppTheme.dimensions.bottomScrolledSpacing,
    bottomSpacing: Dp = AppTheme.dimensions.bottomSpacing,
    routeState: MutableState<String?> = mutableStateOf(null),
    modifier: Modifier = Modifier
) {
    // Box draws children in declaration order, so HeaderCard, declared last, overlays the top bar
    // and the scrolling column.
    Box(
        modifier = Modifier
            .background(color = AppTheme.colors.background)
    ) {
        // Top bar area behind the scrolling content
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier
                .fillMaxWidth()
                .height(contentPadding)
                .background(color = AppTheme.colors.primary)
        ) {
            // Swaps the ripple theme to PlainRippleConfiguration only for the back button inside
            // this provider.
            CompositionLocalProvider(LocalRippleTheme provides PlainRippleConfiguration) {
                IconButton(onClick = { callbacks.onBackClicked() }) {
                    BackButton.Content()
                }
            }
        }
        // The same scrollState drives this column, the bottom padding choice and HeaderCard.
        Column(
            modifier = Modifier
                .padding(top = topPadding)
                .verticalScroll(scrollState)
                .fillMaxSize()
                .testTag("scrollContainer")
                .background(color = AppTheme.colors.background)
        ) {

            // The logout dialog shows while logoutDialogData is non-null; confirm runs
            // ProfileRefreshAction and dismiss runs ProfileBackAction.
            screenState.logoutDialogData?.let {
                showAlertDialog(
                    dialogData = it,
                    onConfirm = ProfileRefreshAction(callbacks),
                    onDismiss = ProfileBackAction(callbacks)
                )
            }
            if (screenState.isLoading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            // Both cards take their visibility from showProfilePictureDeletedInfo, so they appear
            // and hide together.
            ImageToastCard(callbacks = callbacks, visible = screenState.showProfilePictureDeletedInfo)
            NoServiceCard(callbacks = callbacks, visible = screenState.showProfilePictureDeletedInfo)
            // maxValue above zero means the content overflows; with 1200px content in a 1000px
            // viewport, maxValue is 200 and scrolledBottomSpacing applies, otherwise
            // bottomSpacing. maxValue is known only after layout, so the padding may switch on a
            // later recomposition.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = if (scrollState.maxValue > 0) scrolledBottomSpacing else bottomSpacing)
            ) {
                MenuItems(callbacks = callbacks)
            }
            // Keeps the last item clear of the navigation bar
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }

        // HeaderState is rebuilt on every recomposition from screenState and uiState.
        HeaderCard(
            topPadding = topPadding,
            imageLoader = imageLoader,
            actions = actions,
            avatarSize = avatarSize,
            scrollState = scrollState,
            showExistingPicture = uiState.imageRequest,
            headerState = HeaderState(
                userInitials = screenState.userInitials,
                firstName = screenState.firstName,
                lastName = screenState.lastName,
                userPicEditable = uiState.userPicEditable
            )
        )
    }
    // The sheet offers deletion only when a picture name exists, so userPicName null hides that
    // option.
    if (uiState.showUserPicBottomSheet) {
        BottomSheet(
            actions = actions,
            showDeleteOption = uiState.userPicName != null
        )
    }
    // A null or unlisted pictureProvider starts nothing; CAMERA or GALLERY starts the matching
    // system picker from composition while that value holds.
    when (uiState.pictureProvider) {
        PictureSource.CAMERA -> {
            takePhotoWithCamera(
                directoryName = "ProfilePhoto",
                fileProviderAuthority = "de.c24.bankapp.fileprovider",
                systemInteractor = systemInteractor
            )
        }
        PictureSource.GALLERY -> {
            pickImageFromGallery(systemInteractor = systemInteractor)
        }
        else -> {}
    }
    // The rationale dialog stays on screen while rationaleDialogData is non-null, sending its
    // events to actions.
    uiState.rationaleDialogData?.let {
        RationaleDialog(
            data = it,
            callbacks = actions
        )
    }
    // The delete confirmation shows only while deletePicDialogData is non-null.
    uiState.deletePicDialogData?.let {
        DeletePicDialog(data = it, callbacks = actions)
    }
    // routeState defaults to a fresh null state, so this branch runs only when a caller supplies a
    // state holding a value. It then shows the toast and calls onAboutAppClicked.
    routeState.value?.let { tel ->
        ShowImageToast(tel)
        actions.onAboutAppClicked()
    }
}
