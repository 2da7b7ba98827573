/*
 * Draws the "done" label that the Done buttons in the error and success states use as their
 * content.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun SuccessDoneTitle() {
    // The label uses the theme text colour because the screens use that same colour as their
    // background, so on the white button it shows the screen's colours reversed.
    Text(
        text = stringResource(id = R.string.account_plan_change_upgrade_success_done),
        style = AppTheme.typography.label,
        color = AppTheme.colors.text
    )
}
