/*
 * Draws one option row as an action row with its title, subtitle and the theme's row styles, and
 * wires both taps to the same handler.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.OptionRowData

@Composable
fun ColumnScope.EmploymentInfoCardContent(
    state: OptionRowData,
    onClick: () -> Unit
) {
    ActionRow(
        title = state.title,
        subtitle = state.subTitle,
        titleStyle = AppTheme.typography.rowTitle,
        subtitleStyle = AppTheme.typography.rowSubtitle,
        onClick = onClick,
        onEndIconClick = onClick
    )
}
