/*
 * Composable lambda that shows the upgrade-success closure string as a single Text, with its
 * colour and text style taken from AppTheme.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

val ClosureContent: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.account_plan_change_upgrade_success_closure),
        color = AppTheme.colors.primaryText,
        style = AppTheme.dimensions.bodyText,
    )
}
