/*
 * Composable pieces of the profile screen: the header with its shrinking avatar, the menu rows,
 * the note about a removed picture with its rules link, the picture bottom sheet and two alert
 * dialogs. None of them keeps state of its own. Taps become calls on the listener or navigation
 * handler passed in, through small wrappers such as ProfileOpenSettingsCallback or LogoutCallback.
 * The visibility flags and showDeleteOption come from the caller, so whether a piece shows is
 * decided where it is composed.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.request.ImageRequest
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.UserAvatar
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.pages.profile.main.enums.ProfileMainMenuItem
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

/**
 * The profile header: the user's picture (or initials) and name. The picture shrinks as the page
 * scrolls; while it may be edited, a tap opens the picture menu.
 */
@Composable
internal fun HeaderCard(
    topPadding: Dp,
    imageLoader: ImageLoader,
    actions: ProfileMainMenuListener,
    avatarSize: Dp,
    scrollState: ScrollState,
    showExistingPicture: ImageRequest?,
    headerState: HeaderState,
) {
    // The avatar shrinks by the scroll offset, whose pixel count is taken as dp, but never below
    // half its full size: with avatarSize 96.dp, a scroll of 30 gives 66.dp, and a scroll of 60
    // would give 36.dp, so the floor of 48.dp is used instead.
    val size = maxOf(avatarSize / 2, avatarSize - scrollState.value.dp)
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = topPadding / 2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only an editable picture gets a click handler; otherwise the plain Modifier leaves taps
        // on the avatar without effect.
        val avatarModifier = if (headerState.userPicEditable) {
            Modifier.clickable(onClick = ProfileOpenSettingsCallback(actions))
        } else {
            Modifier
        }
        // Initials, the editable flag and the image request travel together in UserImageData; the
        // shrunken size goes in as its raw float value.
        UserAvatar(
            avatarData = UserImageData(headerState.userInitials, headerState.userPicEditable, showExistingPicture),
            icon = imageLoader,
            modifier = avatarModifier,
            avatarSize = size.value,
            containerAlpha = 1f,
            containerColor = AppTheme.colors.background,
            contentColor = AppTheme.colors.primary,
            borderColor = AppTheme.colors.background,
        )
        // First and last name are joined with one space and centered, wrapping to at most two
        // lines.
        Text(
            text = "${headerState.firstName} ${headerState.lastName}",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            style = AppTheme.typography.title,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}

/** The menu: personal data, customer account, security, app settings, about, and log out. */
@Composable
internal fun MenuItems(callbacks: ProfileMainNavigationHandler) {
    // The body style and the theme spacing are shared by all rows below: the spacing is the second
    // argument of both tile builders and the padding of the logout row.
    val textStyle = AppTheme.typography.body
    val padding = AppTheme.dimensions.spacing
    Column(modifier = Modifier.fillMaxWidth()) {
        // Each tile builder returns a composable lambda that the trailing () invokes at once, so
        // the account rows come first, then the app rows, then logout.
        AccountTilesContent(textStyle, padding, callbacks)()
        ProfileTilesContent(textStyle, padding, callbacks)()
        // Logout is built here directly rather than by a tile builder, with its icon taken from
        // ProfileMainMenuItem.Logout.
        ActionRow(
            title = stringResource(R.string.logout),
            minHeight = 64.dp,
            icon = ActionIcon(IconSet.FA, fa = ProfileMainMenuItem.Logout.icon),
            color = AppTheme.colors.iconDefault,
            titleStyle = textStyle,
            onClick = LogoutCallback(callbacks),
            padding = padding,
        )
    }
}

/**
 * Shown while the profile picture was removed by the customer service: the note, closed with the
 * close button.
 */
@Composable
internal fun ImageToastCard(callbacks: ProfileMainNavigationHandler, visible: Boolean) {
    // An invisible card composes nothing at all, so it takes no space.
    if (!visible) return
    InfoTile(modifier = Modifier.padding(AppTheme.dimensions.spacing), enabled = true) {
        Text(text = stringResource(R.string.profile_photo_removed_by_customer_service), style = AppTheme.typography.body)
        // The ok button calls CloseAction(callbacks); the card goes away only once the caller
        // passes visible as false.
        TextButton(onClick = CloseAction(callbacks)) {
            Text(text = stringResource(R.string.dialog_ok))
        }
    }
}

/** Beside the removal note: the link to the profile picture rules. */
@Composable
internal fun NoServiceCard(callbacks: ProfileMainNavigationHandler, visible: Boolean) {
    if (!visible) return
    TextButton(onClick = RulesLinkAction(callbacks), modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacing)) {
        Text(text = stringResource(R.string.profile_photo_rules_link))
    }
}

/**
 * The picture menu: take a photo, choose one from the gallery and, with [showDeleteOption], delete
 * the current picture. Closing the sheet hides it.
 */
@Composable
internal fun BottomSheet(actions: ProfileMainMenuListener, showDeleteOption: Boolean) {
    // isVisible is fixed to true and the sheet starts expanded, so it shows whenever it is
    // composed; a dismissal goes to ProfileRefreshCallback(actions).
    ModalBottomSheet(
        initialValue = SheetValue.Expanded,
        isVisible = true,
        onDismissRequest = ProfileRefreshCallback(actions),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            ActionRow(
                title = stringResource(R.string.photo_pick_camera),
                titleStyle = AppTheme.typography.body,
                icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.CAMERA.code),
                onClick = CameraPickCallback(actions),
            )
            ActionRow(
                title = stringResource(R.string.photo_pick_gallery),
                titleStyle = AppTheme.typography.body,
                icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.IMAGE.code),
                onClick = GalleryPickCallback(actions),
            )
            // The delete row uses ProfileBackCallback, the same wrapper SecurityClickAction hands
            // out for the photo delete row.
            if (showDeleteOption) {
                ActionRow(
                    title = stringResource(R.string.profile_photo_delete),
                    titleStyle = AppTheme.typography.body,
                    icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.TRASH.code),
                    onClick = ProfileBackCallback(actions),
                )
            }
        }
    }
}

/** The camera permission rationale: the positive button opens the app settings. */
@Composable
internal fun RationaleDialog(data: DialogData, callbacks: ProfileMainMenuListener) {
    // Texts and buttons come from data; confirm is routed to ReloadClickAction and dismiss to
    // RetryClickAction, both wrapping callbacks.
    showAlertDialog(dialogData = data, onConfirm = ReloadClickAction(callbacks), onDismiss = RetryClickAction(callbacks))
}

/** Asks before deleting the profile picture. */
@Composable
internal fun DeletePicDialog(data: DialogData, callbacks: ProfileMainMenuListener) {
    // Confirming runs ProfileRetryCallback(callbacks), and any dismissal runs
    // ProfileDismissCallback(callbacks).
    showAlertDialog(dialogData = data, onConfirm = ProfileRetryCallback(callbacks), onDismiss = ProfileDismissCallback(callbacks))
}
