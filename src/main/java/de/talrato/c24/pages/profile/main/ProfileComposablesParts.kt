package de.talrato.c24.pages.profile.main

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import de.talrato.c24.base.navigation.AppAlertDialog
import de.talrato.c24.base.navigation.LoadingOverlay
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors
import de.talrato.c24.commonUiCompose.systeminteractoins.SystemInteractionListener
import de.talrato.c24.pages.profile.main.viewmodel.PictureSource
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler
import de.talrato.c24.pages.profile.main.viewmodel.ProfilePictureState
import de.talrato.c24.pages.profile.main.viewmodel.ProfileState

/**
 * The members the profile composables (ProfileComposables.kt) call, joined to the pieces the
 * profile screen is built from.
 */

/** The header data of [ProfileHeader] is the header state of the profile screen. */
typealias ProfileHeaderData = HeaderState

/** The avatar shows the user's initials (the picture itself comes with the image request). */
val HeaderState.image: String get() = userInitials

val HeaderState.editable: Boolean get() = userPicEditable

/** An alert with [message] and [title]: [positiveButton] runs [onClick], [cancelText] and a dismissal run [onDismiss]. */
@Composable
fun NavigationUtils2.Companion.showAlertContent(
    message: String,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
    positiveButton: String,
    title: String,
    cancelText: String,
) = AppAlertDialog(
    message = message,
    onDismiss = onDismiss,
    onConfirm = onClick,
    confirmButtonText = positiveButton,
    title = title,
    dismissButtonText = cancelText,
)

/** The full-screen loading indicator on [modifier], with [content] drawn above it if given. */
@Composable
fun NavigationUtils2.Companion.showLoadingOverlay(modifier: Modifier, content: (@Composable () -> Unit)?) {
    LoadingOverlay(modifier)
    content?.invoke()
}

/** An icon as large as the text of [textStyle], so icons scale with the row text. */
@Composable
fun NavigationUtils2.Companion.iconSizeFor(textStyle: TextStyle): Dp =
    if (textStyle.fontSize.isSp) with(LocalDensity.current) { textStyle.fontSize.toDp() } else 16.dp

fun NavigationUtils2.Companion.clickableSingle(modifier: Modifier, onClick: () -> Unit): Modifier =
    de.talrato.c24.base.navigation.clickableSingle(modifier, onClick)

/** [icon] of [size] in [color]; the icon font has one weight, so [bold] changes nothing. */
@Composable
fun NavigationUtils2.Companion.iconView(icon: ActionIcon, color: Color, @Suppress("UNUSED_PARAMETER") bold: Boolean, size: Dp) =
    de.talrato.c24.commonUiCompose.components.ActionIcon(
        content = icon,
        modifier = Modifier.size(size),
        contentColor = color,
    )

/** The app rows (app settings, about the app) of the profile screen. */
@Composable
fun AppSectionContent(titleFont: TextStyle, iconSize: Dp, callback: ProfileMainNavigationHandler) =
    ProfileTilesContent(titleFont, iconSize, callback)()

/** The account rows (personal data, SSO, security) of the profile screen. */
@Composable
fun ProfileSectionContent(titleFont: TextStyle, iconSize: Dp, callback: ProfileMainNavigationHandler) =
    AccountTilesContent(titleFont, iconSize, callback)()

/** Clicking the avatar opens the picture menu, as on the profile screen's header card. */
fun ProfileAvatarContent(callback: ProfileMainMenuListener): () -> Unit = ProfileOpenSettingsCallback(callback)

/** The photo delete row's action, as in the picture menu of the profile screen. */
fun SecurityClickAction(callback: ProfileMainMenuListener): () -> Unit = ProfileBackCallback(callback)

/** The user image with a border of [borderWidth]; an editable image shows the edit icon. */
@Composable
fun UserImage(
    userImageData: UserImageData,
    imageLoader: ImageLoader,
    size: Dp,
    onClick: () -> Unit,
    borderWidth: Dp,
    editable: Boolean,
) = de.talrato.c24.base.navigation.UserImage(
    userImageData,
    imageLoader,
    size = size,
    onClick = onClick,
    onEditClick = if (editable) onClick else null,
    borderWidth = borderWidth,
    showEditIcon = editable,
)

/** Row colors by role: icons in [colorPrimary] and [colorSecondary], disabled parts in the backgrounds. */
fun ActionRowColors(
    middleSection: Color,
    backgroundPrimary: Color,
    colorSecondary: Color,
    colorPrimary: Color,
): ActionRowColors = ActionRowColors(
    iconStartTint = colorPrimary,
    endIconTint = colorSecondary,
    disabledColor = middleSection,
    endIconDisabledTint = backgroundPrimary,
)

/** A row with [actionIcon] and [title], framed in [border]; the row and its end icon run [onPrimaryActionIconClick]. */
@Composable
fun ActionRow(
    title: String,
    titleFont: TextStyle,
    actionIcon: ActionIcon,
    border: Color,
    actionRowColors: ActionRowColors,
    onPrimaryActionIconClick: () -> Unit,
    primaryActionIcon: Painter,
) = ActionRow(
    title = title,
    modifier = Modifier.border(Dp.Hairline, border),
    titleStyle = titleFont,
    icon = actionIcon,
    colors = actionRowColors,
    painter = primaryActionIcon,
    onClick = onPrimaryActionIconClick,
    onEndIconClick = onPrimaryActionIconClick,
)

/**
 * The profile screen for the profile content. ProfileScreen reads the picture provider from
 * [uiState] itself (its pictureProvider, which [pictureProviderState] mirrors), so the screen's
 * route value keeps its default.
 */
@Composable
fun ProfileScreenContent(
    uiState: ProfilePictureState,
    actions: ProfileMainMenuListener,
    systemInteractor: SystemInteractionListener,
    contentPadding: Dp,
    topPadding: Dp,
    scrollState: ScrollState,
    screenState: ProfileState,
    imageLoader: ImageLoader,
    avatarSize: Dp,
    callbacks: ProfileMainNavigationHandler,
    scrolledBottomSpacing: Dp,
    bottomSpacing: Dp,
    @Suppress("UNUSED_PARAMETER") pictureProviderState: MutableState<PictureSource?>,
) {
    ProfileScreen(
        uiState,
        actions,
        systemInteractor,
        contentPadding,
        topPadding,
        scrollState,
        screenState,
        imageLoader,
        avatarSize,
        callbacks,
        scrolledBottomSpacing,
        bottomSpacing,
    )
}
