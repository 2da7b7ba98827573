/*
 * Builds the profile screen in Compose: alert dialogs, a collapsing header, the main content host
 * and its section blocks. ProfileContent reads ProfileState from a StateFlow, shows a loading
 * overlay while loading and hands the scroll state, size limits and callbacks to
 * ProfileScreenContent. In ProfileHeader, the scroll offset shrinks the avatar, top padding and
 * name font down to fixed floors. Clicks and dismissals reach the listener and navigation handlers
 * only through wrapper objects such as ProfileRetryCallback or LogoutCallback.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.BottomSheet
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.base.navigation.UserImage
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors
import de.talrato.c24.commonUiCompose.systeminteractoins.SystemInteractionListener
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.pages.profile.main.enums.ProfileMainMenuItem
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler
import de.talrato.c24.pages.profile.main.viewmodel.ProfileState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun showDialog(dialogData: DialogData, callback: ProfileMainMenuListener) {
    // A null title or negative button becomes an empty string, while positiveButton is passed
    // through unchanged.
    val title = dialogData.title.orEmpty()
    val negativeButton = dialogData.negativeButton.orEmpty()
    NavigationUtils2.showAlertContent(
        message = dialogData.message.toString(),
        onDismiss = ProfileDismissCallback(callback),
        onClick = ProfileRetryCallback(callback),
        positiveButton = dialogData.positiveButton,
        title = title,
        cancelText = negativeButton,
    )
}

/**
 * Same dialog as showDialog except the actions: dismissing goes through RetryClickAction and
 * confirming through ReloadClickAction.
 */
@Composable
fun showAlertDialog(dialogData: DialogData, callback: ProfileMainMenuListener) {
    val title = dialogData.title.orEmpty()
    val negativeButton = dialogData.negativeButton.orEmpty()
    NavigationUtils2.showAlertContent(
        message = dialogData.message.toString(),
        onDismiss = RetryClickAction(callback),
        onClick = ReloadClickAction(callback),
        positiveButton = dialogData.positiveButton,
        title = title,
        cancelText = negativeButton,
    )
}

/**
 * Dismissing the sheet runs ProfileRefreshCallback on the same listener that
 * ProfileContainerContent receives, along with showSheet.
 */
@Composable
fun showProfilePictureMenu(showSheet: Boolean, profilePictureCallback: ProfileMainMenuListener, modifier: Modifier = Modifier) {
    BottomSheet(
        onSheetDismissed = ProfileRefreshCallback(profilePictureCallback)
    ) {
        ProfileContainerContent(showSheet, profilePictureCallback)
    }
}

@Composable
fun ProfileHeader(
    header: ProfileHeaderData,
    imageLoader: ImageLoader,
    profilePictureCallback: ProfileMainMenuListener,
    imageRequest: coil.request.ImageRequest,
    scrollState: ScrollState,
    maxHeight: Dp,
    height: Dp
) {
    // Image, top padding and name font shrink while the content scrolls
    val maxImageSize = 110.dp
    // The scroll offset in pixels is used directly as dp, so each scrolled unit removes one dp: at
    // offset 30 the image is 80dp, and from 66 on it stays at 44dp.
    val imageSize = maxOf(44.dp, maxImageSize - scrollState.value.dp)
    // With maxHeight 180dp the padding starts at 90 - 55 = 35dp, so it reaches the 32dp floor
    // after only 3 units of scroll.
    val topPadding = maxOf(32.dp, maxHeight / 2 - maxImageSize / 2 - scrollState.value.dp)
    // Integer division halves the offset: 24 at rest, 14 at offset 20, and the 12 floor from
    // offset 24 up.
    val fontSize = maxOf(12, 24 - scrollState.value / 2)
    Column(
        modifier = Modifier
            .padding(top = topPadding)
            .height(height),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keying on imageSize rebuilds the avatar subtree whenever the size changes; the edit flag
        // passed in UserImageData is true only at the full 110dp with an editable header.
        key(imageSize) {
            UserImage(
                UserImageData(header.image, imageSize == maxImageSize && header.editable, imageRequest),
                imageLoader,
                size = imageSize,
                onClick = ProfileAvatarContent(profilePictureCallback),
                borderWidth = 2.dp,
                editable = header.editable,
            )
        }
        // Keyed on fontSize so the name text is rebuilt at each font step.
        key(fontSize) {
            // Theme color while the header is more than half expanded, white once collapsed
            val textColor = if (height > maxHeight / 2) AppTheme.colors.headerText else Color.White
            Text(
                text = "${header.firstName} ${header.lastName}",
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .fillMaxWidth(),
                color = textColor,
                style = AppTheme.dimensions.headline,
                fontSize = (fontSize / LocalDensity.current.fontScale).sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

@Composable
fun ProfileContent(
    uiState: StateFlow<ProfileState>,
    imageLoader: ImageLoader,
    callback: ProfileMainNavigationHandler,
    profilePictureCallback: ProfileMainMenuListener,
    chooseImageCallback: SystemInteractionListener,
    modifier: Modifier = Modifier
) {
    // Header height bounds handed on to ProfileScreenContent.
    val maxHeaderHeight = 180.dp
    val minHeaderHeight = 48.dp
    val profileState = uiState.collectAsState().value
    // Taken from the same collected state as profileState, so both always reflect one emission.
    val pictureState = uiState.collectAsState().value.profilePictureState
    // The MutableState is recreated whenever the upstream pictureProvider changes, so any local
    // write to it lasts only until the next different provider arrives.
    val pictureProviderState = remember(pictureState.pictureProvider) {
        mutableStateOf(pictureState.pictureProvider)
    }
    val scrollState = rememberScrollState()
    val maxImageSize = 210.dp
    val minImageSize = 105.dp
    // The image shrinks at twice the scroll rate: 210dp at rest, 110dp at offset 50, and held at
    // 105dp from offset 53 on.
    val imageSize = maxOf(minImageSize, maxImageSize - scrollState.value.dp * 2)

    // The overlay is added in addition to the screen content, which is still composed below while
    // isLoading is true.
    if (profileState.isLoading) {
        NavigationUtils2.showLoadingOverlay(
            Modifier.background(colorResource(R.color.progressbarOverlayBackground), RectangleShape),
            null
        )
    }

    AppTheme {
        ProfileScreenContent(
            pictureState,
            profilePictureCallback,
            chooseImageCallback,
            minImageSize,
            imageSize,
            scrollState,
            profileState,
            imageLoader,
            maxImageSize,
            callback,
            maxHeaderHeight,
            minHeaderHeight,
            pictureProviderState
        )
    }
}

/**
 * Section title followed by an elevated card holding AppSectionContent.
 */
@Composable
fun AppTitleSection(
    callback: ProfileMainNavigationHandler
) {
    val titleFont = AppTheme.dimensions.body
    // Icon size is derived from the body font so the icons inside the card match their row text.
    val iconSize = NavigationUtils2.iconSizeFor(titleFont)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.my_app_title),
            style = AppTheme.dimensions.sectionTitle
        )
        elevatedSurface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp),
        ) {
            AppSectionContent(titleFont, iconSize, callback)
        }
    }
}

/**
 * Action row with a trash icon and a forward arrow; only the arrow's click is wired, to
 * SecurityClickAction.
 */
@Composable
fun PhotoDeleteRow(
    callback: ProfileMainMenuListener
) {
    val actionIcon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.TRASH.code)
    val title = stringResource(R.string.photo_delete)
    val titleFont = AppTheme.dimensions.body
    // Both icon colors use iconPrimary; only the two backgrounds differ.
    val actionRowColors = ActionRowColors(
        middleSection = AppTheme.colors.backgroundSecondary,
        backgroundPrimary = AppTheme.colors.backgroundPrimary,
        colorSecondary = AppTheme.colors.iconPrimary,
        colorPrimary = AppTheme.colors.iconPrimary
    )
    val border = AppTheme.colors.border
    val vector = painterResource(R.drawable.ic_arrow_forward)

    ActionRow(
        title = title,
        titleFont = titleFont,
        actionIcon = actionIcon,
        border = border,
        actionRowColors = actionRowColors,
        onPrimaryActionIconClick = SecurityClickAction(callback),
        primaryActionIcon = vector
    )
}

/**
 * Same layout as AppTitleSection but with horizontal padding only, an 8dp gap above the title and
 * a 16dp gap below the card.
 */
@Composable
fun ProfileSectionTitle(
    callback: ProfileMainNavigationHandler
) {
    val titleFont = AppTheme.dimensions.body
    val iconSize = NavigationUtils2.iconSizeFor(titleFont)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.my_profile_section_title),
            modifier = Modifier.padding(top = 8.dp),
            style = AppTheme.dimensions.sectionTitle,
        )
        elevatedSurface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
        ) {
            ProfileSectionContent(titleFont, iconSize, callback)
        }
    }
}

@Composable
fun LogoutSection(
    callback: ProfileMainNavigationHandler
) {
    // The whole row is one click target; clickableSingle wraps the modifier and runs
    // LogoutCallback.
    Row(
        modifier = NavigationUtils2.clickableSingle(
            Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            onClick = LogoutCallback(callback)
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val actionIcon = ActionIcon(IconSet.FA, fa = ProfileMainMenuItem.Logout.icon)
        // Icon size follows the label style so it lines up with the logout text.
        val iconSize = NavigationUtils2.iconSizeFor(AppTheme.dimensions.label)
        NavigationUtils2.iconView(
            actionIcon,
            color = Color.Cyan,
            bold = false,
            size = iconSize
        )
        Text(
            text = stringResource(id = R.string.profile_logout),
            modifier = Modifier.padding(bottom = 1.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.dimensions.label,
        )
    }
}
