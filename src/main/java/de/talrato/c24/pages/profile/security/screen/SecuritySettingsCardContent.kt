/*
 * Fills the security settings card with rows that forward taps to SecurityScreenCallbacks. The
 * change PIN and change password rows always appear. A biometrics toggle row appears only when the
 * state marks biometrics as visible.
 */
package de.talrato.c24.pages.profile.security.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowWithTitle
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

@Composable
internal fun SecuritySettingsCardContent(
    uiState: ProfileSecurityScreenUiState,
    listener: SecurityScreenCallbacks,
    iconColor: Color,
) {
    // The rows pass method references, so each tap calls the listener directly and this composable
    // keeps no state of its own.
    ActionRow(
        title = stringResource(R.string.profile_security_change_pin_title),
        titleStyle = AppTheme.typography.rowTitle,
        icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.LOCK.code),
        onClick = listener::onChangePinClicked
    )
    ActionRow(
        title = stringResource(R.string.profile_security_change_password_title),
        titleStyle = AppTheme.typography.rowTitle,
        icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.KEY.code),
        onClick = listener::onChangePasswordClicked
    )
    // The row shows as loading whenever the switch is not enabled. For example, isEnabled false
    // with isChecked true renders an active toggle in its loading state, and isEnabled true
    // renders it settled.
    if (uiState.isBiometricsVisible) {
        ActionRowWithTitle(
            title = stringResource(R.string.profile_security_biometrics),
            titleStyle = AppTheme.typography.rowTitle,
            actionIcon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.FINGERPRINT.code),
            toggleIsActive = uiState.biometricsState.isChecked,
            toggleIsLoading = !uiState.biometricsState.isEnabled,
            onToggleClicked = listener::onChangeBiometricsClicked
        )
    }
}
