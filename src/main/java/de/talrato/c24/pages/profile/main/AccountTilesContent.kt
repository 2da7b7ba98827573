/*
 * Draws the account section of the profile menu as three ActionRows: personal data, SSO settings
 * and security. All three rows share the caller's text style and padding, a 64 dp minimum height
 * and the default icon color. Each row takes its icon from a ProfileMainMenuItem and gets a click
 * action object that reports that same item to the navigation handler.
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

class AccountTilesContent(
    private val textStyle: androidx.compose.ui.text.TextStyle,
    private val contentPadding: androidx.compose.ui.unit.Dp,
    private val viewModel: ProfileMainNavigationHandler
) {
    @Composable operator fun invoke() {
        // ActionRow draws no divider, and every row keeps a minimum height of 64 dp whatever its text
        // size.
        ActionRow(
            title = stringResource(id = R.string.profile_personal_data),
            minHeight = 64.dp,
            icon = ActionIcon(IconSet.FA, fa = ProfileMainMenuItem.UserAccount.icon),
            color = AppTheme.colors.iconDefault,
            titleStyle = textStyle,
            onClick = UserAccountClickAction(viewModel),
            padding = contentPadding
        )
        // The icon and the click both use ProfileMainMenuItem.SsoAccount. Changing only one of
        // them would make the row report a different item than its icon shows.
        ActionRow(
            title = stringResource(id = R.string.profile_settings_sso),
            minHeight = 64.dp,
            icon = ActionIcon(IconSet.FA, fa = ProfileMainMenuItem.SsoAccount.icon),
            color = AppTheme.colors.iconDefault,
            titleStyle = textStyle,
            onClick = SsoAccountClickAction(viewModel),
            padding = contentPadding
        )
        // Security comes last because rows appear in the order they are called.
        ActionRow(
            title = stringResource(id = R.string.profile_security),
            minHeight = 64.dp,
            icon = ActionIcon(IconSet.FA, fa = ProfileMainMenuItem.Security.icon),
            color = AppTheme.colors.iconDefault,
            titleStyle = textStyle,
            onClick = SecurityClickAction(viewModel),
            padding = contentPadding
        )
    }
}
