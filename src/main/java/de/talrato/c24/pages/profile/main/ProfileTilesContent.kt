/*
 * Draws the app section of the profile menu as two ActionRows, app settings then about app. Each
 * row has a 64 dp minimum height, the default icon color, and the caller's text style and padding.
 * A tap reports the row's ProfileMainMenuItem to the navigation handler through a small click
 * action object.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.main.enums.ProfileMainMenuItem
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

import androidx.compose.ui.res.stringResource

class ProfileTilesContent(
    private val textStyle: androidx.compose.ui.text.TextStyle,
    private val contentPadding: androidx.compose.ui.unit.Dp,
    private val viewModel: ProfileMainNavigationHandler
) {
    @Composable operator fun invoke() {
        // ActionRow draws no divider. Each icon comes from the same menu item the click sends,
        // so icon and destination stay paired.
        ActionRow(
            title = stringResource(id = R.string.profile_app_settings),
            minHeight = 64.dp,
            icon = ActionIcon(IconSet.FA, fa = ProfileMainMenuItem.AppSettings.icon),
            color = AppTheme.colors.iconDefault,
            titleStyle = textStyle,
            onClick = AppSettingsClickAction(viewModel),
            padding = contentPadding
        )
        // A new click action instance is built on each composition. It holds only the handler, so
        // nothing carries over from one instance to the next.
        ActionRow(
            title = stringResource(id = R.string.profile_about_app),
            minHeight = 64.dp,
            icon = ActionIcon(IconSet.FA, fa = ProfileMainMenuItem.AboutApp.icon),
            color = AppTheme.colors.iconDefault,
            titleStyle = textStyle,
            onClick = AboutAppClickAction(viewModel),
            padding = contentPadding
        )
    }
}
