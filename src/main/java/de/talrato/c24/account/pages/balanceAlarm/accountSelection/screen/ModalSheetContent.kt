/*
 * Fills a bottom sheet column with the balance alarm info content, followed by theme-defined
 * bottom spacing.
 */
package de.talrato.c24.account.pages.balanceAlarm.accountSelection.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.account.pages.balanceAlarm.info.composables.BalanceAlarmInfoContent
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun ColumnScope.ModalSheetContent(modifier: Modifier) {
    BalanceAlarmInfoContent()
    // The caller's modifier applies only to this spacer, not to the info content.
    Spacer(modifier.padding(bottom = AppTheme.dimensions.bottomSpacing))
}
